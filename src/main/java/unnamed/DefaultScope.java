/*
 * Scope whose policy is ScopePolicies.DEFAULT; its text is that policy's own string.
 */
package unnamed;

final class DefaultScope extends Scope {

    @Override
    public ScopePolicy getPolicy() {
        return ScopePolicies.DEFAULT;
    }

    @Override
    public String toString() {
        return ScopePolicies.DEFAULT.toString();
    }

}
