/*
 * Scope built around an annotation type supplied at construction; getAnnotation returns that type
 * and toString prints its class name.
 */
package unnamed;

import java.lang.annotation.Annotation;

final class ClassScope extends Scope {

    final Class annotationType;

    ClassScope(Class annotationType) {
        this.annotationType = annotationType;
    }

    @Override
    public Class<? extends Annotation> getAnnotation() {
        return annotationType;
    }

    @Override
    public String toString() {
        return annotationType.getName();
    }

}
