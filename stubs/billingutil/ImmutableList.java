/* Stand-in for the Play Billing library's immutable list. */
package billingutil;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImmutableList extends AbstractList {
    private final List items;

    private ImmutableList(List items) {
        this.items = items;
    }

    /**
     * Null elements are kept here, whereas Guava's ImmutableList.copyOf rejects them.
     */
    public static ImmutableList copyOf(Collection items) {
        return new ImmutableList(new ArrayList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ImmutableListIterator iterator() {
        return new ImmutableListIterator(items.iterator());
    }
}
