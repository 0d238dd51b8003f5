/*
 * Generic holder of one value; only subclasses can set it, anyone can read it, and it is null
 * until set.
 */
package unnamed;

public class ValueHolder<T> {
    private T value;

    protected ValueHolder() {
    }

    protected ValueHolder(T value) {
        this.value = value;
    }

    protected void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }
}
