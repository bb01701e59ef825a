/*
 * Wraps a list of interpreter values, storing the given list as is. indices yields 0 up to size
 * minus one, computed when it is called, and get reads by position, throwing for an index out of
 * range.
 */
package values;

import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

/** A list of values, read by index. */
public class ListValue extends Value {
    public final List<Value> items;

    public ListValue(List<Value> items) {
        this.items = items;
    }

    public Iterator<Integer> indices() {
        return IntStream.range(0, items.size()).iterator();
    }

    public Value get(int index) {
        return items.get(index);
    }
}
