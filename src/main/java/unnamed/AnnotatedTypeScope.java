/*
 * Scope fixed to the ScopeMarker annotation, whose class name also serves as its text.
 */
package unnamed;

import java.lang.annotation.Annotation;

final class AnnotatedTypeScope extends Scope {

    @Override
    public Class<? extends Annotation> getAnnotation() {
        return ScopeMarker.class;
    }

    @Override
    public String toString() {
        return ScopeMarker.class.getName();
    }

}
