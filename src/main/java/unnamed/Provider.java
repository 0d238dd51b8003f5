/*
 * Returns an Invoker for type T whenever get is called.
 */
package unnamed;

interface Provider<T> {

    Invoker<T> get();
}
