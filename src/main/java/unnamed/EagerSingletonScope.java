/*
 * Scope reporting the SHARED policy but describing itself as eager singleton.
 */
package unnamed;

final class EagerSingletonScope extends Scope {

    @Override
    public ScopePolicy getPolicy() {
        return ScopePolicies.SHARED;
    }

    @Override
    public String toString() {
        return "eager singleton";
    }

}
