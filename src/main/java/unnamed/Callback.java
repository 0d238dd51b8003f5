package unnamed;

/**
 * A single-method consumer. accept receives a value and returns nothing.
 */
public interface Callback<T>
{
    public void accept(T t);
}
