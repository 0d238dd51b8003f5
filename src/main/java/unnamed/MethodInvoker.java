/*
 * Injects into one method: the constructor makes the method reflectively callable and binds its
 * dependencies; invoke resolves every argument, then calls the method on a target object,
 * reporting lookup and invocation failures to an error collector.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

class MethodInvoker implements MemberInjector
{
    final InjectionPoint methodInfo;
    final MethodAccessor accessor;
    final Binding2<?>[] arguments;
    
    public MethodInvoker(final InjectorCore classInfo, final InjectionPoint methodInfo, final ErrorCollector network) throws LookupException {
        this.methodInfo = methodInfo;
        this.accessor = this.makeAccessible((Method)methodInfo.getMember());
        this.arguments = classInfo.createBindings(methodInfo.getDependencies(), network);
    }
    
    private MethodAccessor makeAccessible(final Method m) {
        final int modifiers = m.getModifiers();
        if (!Modifier.isPrivate(modifiers) && !Modifier.isProtected(modifiers)) {}
        // Non-public methods are opened so the later reflective call does not fail on access.
        if (!Modifier.isPublic(modifiers)) {
            m.setAccessible(true);
        }
        return new ReflectiveMethodAccessor(this, m);
    }
    
    @Override
    public InjectionPoint getMethodInfo() {
        return this.methodInfo;
    }
    
    @Override
    public void invoke(final ErrorCollector network, final ResolutionContext scope, final Object object) {
        Object[] args;
        try {
            args = Binding2.resolveAll(network, scope, this.arguments);
        }
        catch (LookupException ea) {
            network.merge(ea.getReason());
            return;
        }
        try {
            this.accessor.invoke(object, args);
        }
        catch (IllegalAccessException e) {
            // Access was granted in makeAccessible, so this is treated as a broken invariant.
            throw new AssertionError(e);
        }
        catch (InvocationTargetException e2) {
            // Reports the method's own exception, or the wrapper when it has no cause, tagged with
            // this injection point.
            final Throwable t = (e2.getCause() != null) ? e2.getCause() : e2;
            network.withSource(this.methodInfo).recordFailure(t);
        }
    }
}
