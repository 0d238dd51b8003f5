/*
 * Scope using the SHARED policy and describing itself by that policy's string.
 */
package unnamed;

final class PrototypeScope extends Scope {

    @Override
    public ScopePolicy getPolicy() {
        return ScopePolicies.SHARED;
    }

    @Override
    public String toString() {
        return ScopePolicies.SHARED.toString();
    }
    
}
