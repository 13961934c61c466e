/* Stand-in for the Play Billing library's immutable list iterator. */
package billingutil;

import java.util.Iterator;

public class ImmutableListIterator implements Iterator {
    private final Iterator items;

    ImmutableListIterator(Iterator items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
