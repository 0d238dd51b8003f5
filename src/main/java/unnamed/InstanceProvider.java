package unnamed;

/**
 * Supplies instances of T; what each call returns (a new or a shared instance) depends on the
 * binding's scope.
 */
public interface InstanceProvider<T> {
    T get();
}
