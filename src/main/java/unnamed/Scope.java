/*
 * Scopes are compared by identity against four shared constants; of and ofAnnotation return the
 * shared constant for the ALL policy or the ScopeMarker annotation and a new instance otherwise.
 * As written here, getPolicy and getAnnotation return null, so isPublic is false unless a subclass
 * overrides them.
 */
package unnamed;

import java.lang.annotation.Annotation;

public abstract class Scope {

    public static final Scope SCOPE_NONE = new DefaultScope();
    public static final Scope SCOPE_ANNOTATED = new AnnotatedTypeScope();
    public static final Scope SCOPE_ALL = new PrototypeScope();
    public static final Scope SCOPE_FORCED = new EagerSingletonScope();

    Scope() {
    }

    public static Scope of(ScopePolicy f) {
        return f == ScopePolicies.ALL ? SCOPE_ALL : new  InstanceScope(f);
    }

    public static Scope ofAnnotation(Class<? extends Annotation> ann) {
        return ann == ScopeMarker.class ? SCOPE_ANNOTATED : new ClassScope(ann);
    }

    public boolean isRestricted() {
        return this != SCOPE_NONE;
    }

    /**
     * Example: SCOPE_ALL gives true in PRODUCTION and false in any other mode, SCOPE_FORCED gives
     * true in every mode, and a scope built by of or ofAnnotation gets false from this body.
     */
    public boolean appliesTo(RunMode mode) {
        boolean applies = false;
        if (this == SCOPE_FORCED) {
            applies = true;
        } else if (mode ==RunMode.PRODUCTION) {
            applies = this == SCOPE_ANNOTATED || this == SCOPE_ALL;
        }
        return applies;
    }

    public boolean isPublic() {
        return getPolicy() == ScopePolicies.PUBLIC;
    }

    public ScopePolicy getPolicy() {
        return null;
    }

    public Class<? extends Annotation> getAnnotation() {
        return null;
    }
}
