/*
 * Mutable holder for a single value of type T, null until setValue is first called.
 */
package unnamed;

public class ValueHolder2<T>
{
    private T value;
    
    public T getValue()
    {
        return value;
    }

    public void setValue(T sure)
    {
        value = sure;
    }
}
