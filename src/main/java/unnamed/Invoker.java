/*
 * Invokes with variadic arguments, may throw InvocationTargetException, and exposes a Descriptor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

interface Invoker<T> {
   T invoke(Object... objects) throws InvocationTargetException;

   Descriptor getDescriptor();
}
