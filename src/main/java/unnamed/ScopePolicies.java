package unnamed;

/**
 * The shared scope instances. SHARED (also ALL) hands out one instance per binding; DEFAULT (also
 * PUBLIC) asks the unscoped provider on every lookup.
 */
public final class ScopePolicies {
    public static final ScopePolicy SHARED = new SingletonScope();
    public static final ScopePolicy ALL = SHARED;
    public static final ScopePolicy DEFAULT = new NoScope();
    public static final ScopePolicy PUBLIC = DEFAULT;

    private ScopePolicies() {
    }
}
