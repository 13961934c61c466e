/* Stand-in for the Play Billing library's read-only list. */
package immutable;

import java.util.AbstractList;

public class ReadOnlyList extends AbstractList {
    private final Object[] items;

    private ReadOnlyList(Object[] items) {
        this.items = items.clone();
    }

    public static ReadOnlyList fromArray(Object[] items) {
        return new ReadOnlyList(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
