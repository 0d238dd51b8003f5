/*
 * Scope wrapping a policy supplied at construction; getPolicy and toString both defer to it.
 */
package unnamed;

final class InstanceScope extends Scope {

    final ScopePolicy scope;

    InstanceScope(ScopePolicy scope) {
        this.scope = scope;
    }

    @Override
    public ScopePolicy getPolicy() {
        return scope;
    }

    @Override
    public String toString() {
        return scope.toString();
    }

}
