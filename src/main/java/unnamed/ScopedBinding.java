/*
 * Binding element that ties an annotation type to a scope and records where it came from. Source,
 * annotation type and scope must all be non-null, which Checks enforces. accept hands this binding
 * to the visitor's visit and returns its result.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ScopedBinding implements BindingElement {

    private final Object source;
    private final Class<? extends Annotation> annotationType;
    private final Scope scope;

    ScopedBinding(Object source, Class<? extends Annotation> annotationType, Scope scope) {
        this.source = Checks.checkNotNull(source, "source");
        this.annotationType = Checks.checkNotNull(annotationType, "annotationType");
        this.scope = Checks.checkNotNull(scope, "scope");
    }

    public Class<? extends Annotation> getAnnotationType() {
        return annotationType;
    }

    @Override public <T> T accept(BindingVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public Scope getScope() {
        return scope;
    }

    @Override public Object getSource() {
        return source;
    }

}
