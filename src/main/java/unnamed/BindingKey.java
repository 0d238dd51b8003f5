package unnamed;

import java.lang.annotation.Annotation;

/**
 * Identifies a binding: a type and, optionally, the annotation that qualifies it.
 */
public final class BindingKey<T> {
    private final Class<T> type;
    private final Class<? extends Annotation> annotationType;

    private BindingKey(Class<T> type, Class<? extends Annotation> annotationType) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        this.type = type;
        this.annotationType = annotationType;
    }

    public static <T> BindingKey<T> get(Class<T> type) {
        return new BindingKey<>(type, null);
    }

    /** The key of the type's class, without an annotation. */
    @SuppressWarnings("unchecked")
    public static <T> BindingKey<T> of(GenericType<T> type) {
        return new BindingKey<>((Class<T>) type.getRawType(), null);
    }

    /** The key of the type's class, qualified by the annotation's type. */
    @SuppressWarnings("unchecked")
    public static <T> BindingKey<T> ofAnnotated(GenericType<T> type, Annotation annotation) {
        return new BindingKey<>((Class<T>) type.getRawType(), annotation.annotationType());
    }

    public Class<T> getType() {
        return type;
    }

    public Class<? extends Annotation> getAnnotationType() {
        return annotationType;
    }

    /** The annotation instance the key holds: none, since a key is qualified by annotation type only. */
    public Annotation getAnnotation() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BindingKey)) {
            return false;
        }
        BindingKey<?> other = (BindingKey<?>) o;
        return type.equals(other.type)
                && (annotationType == null ? other.annotationType == null : annotationType.equals(other.annotationType));
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (annotationType == null ? 0 : annotationType.hashCode());
    }

    @Override
    public String toString() {
        return "Key[type=" + type.getName() + ", annotation=" + (annotationType == null ? "[none]" : "@" + annotationType.getName()) + "]";
    }
}
