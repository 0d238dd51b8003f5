package unnamed;

final class FixedResolver implements Resolver
{
    final ProvidedValue result;
    
    FixedResolver(final ProvidedValue trycatch) {
        this.result = trycatch;
    }
    
    /**
     * Ignores all three arguments and returns the same result every time.
     */
    @Override
    public ProvidedValue resolve(final Scope context, final ResolutionContext scope, final Dependency path) {
        return this.result;
    }
}
