/*
 * Builds a display name for a binding key: the key's type alone, or, when an annotation type is
 * set, the type plus " annotated with " and the annotation instance, else its type.
 */
package unnamed;

final class AnnotatedNameResolver extends AbstractNameResolver<BindingKey>
{
    AnnotatedNameResolver(final Class clz) {
        super(clz);
    }
    
    @Override
    public String toName(final BindingKey annotated) {
        if (annotated.getAnnotationType() != null) {
            return new StringBuilder().append(annotated.getType()).append(" annotated with ").append((annotated.getAnnotation() != null) ? (Object)annotated.getAnnotation() : (Object)annotated.getAnnotationType()).toString();
        }
        return annotated.getType().toString();
    }
}
