/*
 * Runs a deferred value's resolver with that value's context set as the current dependency.
 */
package unnamed;

class ResultCallable implements ContextCallable
{
    final DeferredValue operation;
    final ErrorCollector context;
    
    ResultCallable(final DeferredValue future, final ErrorCollector build) {
        this.operation = future;
        this.context = build;
    }
    
    @Override
    public Object call(final ResolutionContext resolution) throws LookupException {
        resolution.setDependency(this.operation.context);
        try {
            return this.operation.resolver.resolve(this.context, resolution, this.operation.context);
        }
        finally {
            resolution.setDependency(null);
        }
    }
}
