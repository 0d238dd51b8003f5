/*
 * Resolver that ignores its collector, scope and dependency and returns the object given at
 * construction.
 */
package unnamed;

final class FixedResolver implements Resolver
{
    final Object result;
    
    FixedResolver(final Object trycatch) {
        this.result = trycatch;
    }
    
    @Override
    public Object resolve(final ErrorCollector context, final ResolutionContext scope, final Dependency path) {
        return this.result;
    }
}
