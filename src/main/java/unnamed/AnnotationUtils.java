/*
 * Finds the annotation or annotation type that qualifies a member or a class, recognising
 * candidates by a meta-annotation on their type: BindingQualifier for members, ClassLevelMarker
 * for classes. When several qualify, the first is kept and each extra one is reported to the
 * ErrorCollector instead of thrown. Only resolveAnnotation turns such reports into an exception,
 * and processAnnotations passes the class-level type on to the collector for scoping.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Member;

public class AnnotationUtils {
    /**
     * The key is built from the annotations passed in, not read from the member; the member only
     * labels conflict reports. Without a qualifier the key holds the type alone.
     */
    public static BindingKey<?> resolveAnnotation(
        GenericType<?> resolverType, Member member, 
        Annotation[] fallbackAnnotations, ErrorCollector context) throws LookupException {
        
        // The context is marked before the search, and a conflict the search reports is thrown.
        final int fromIndex2 = context.size();
        final Annotation annotation = findMemberAnnotation(
            context, member, fallbackAnnotations
        );
        context.throwIfNewErrors(fromIndex2);
        return annotation == null
            ? BindingKey.of(resolverType)
            : BindingKey.ofAnnotated(resolverType, annotation);
    }

    public static Class<? extends Annotation> findClassAnnotationType(
        ErrorCollector context, Class<?> type) {
        
        return findAnnotationType(context, type.getAnnotations());
    }

    public static Class<? extends Annotation> findAnnotationType(
        ErrorCollector context, Annotation[] annotations) {
        
        Class<? extends Annotation> annType = null;
        for (final Annotation ann : annotations) {
            if (ann.annotationType().isAnnotationPresent(ClassLevelMarker.class)) {
                if (annType != null)
                    context.reportConflict(annType, ann.annotationType());
                else {
                    annType = ann.annotationType();
                }
            }
        }
        return annType;
    }

    /**
     * Returns the first annotation whose type carries BindingQualifier, or null when none does.
     * Each later match is reported as a conflict, together with the member and the first
     * annotation's type.
     */
    public static Annotation findMemberAnnotation(
        ErrorCollector context, Member member, Annotation[] annotations) {
        
        Annotation annotation = null;
        for (final Annotation ann : annotations) {
            if (ann.annotationType().isAnnotationPresent(BindingQualifier.class)) {
                if (annotation != null)
                    context.reportConflict(member, annotation.annotationType(), ann.annotationType());
                else
                    annotation = ann;
            }
        }
        return annotation;
    }


    public static void processAnnotations(
        Class<?> type, Object instance, ErrorCollector context) {
        
        // Excluded types are skipped before any search, so they produce neither conflict reports
        // nor scoping.
        if(!TypeChecks.isExcluded(type)) {
            final Class<? extends Annotation> classAnnotationType = 
                findClassAnnotationType(context, type);
            if(classAnnotationType != null) {
                // Scoping goes through the collector returned by withSource(type), and happens
                // only when a class-level annotation type was found.
                context.withSource(
                    (Object)type).scopeOnAbstractType(classAnnotationType, type, instance);
            }
        }
    }

    public static boolean isRuntimeRetained(Class<? extends Annotation> annotationType) {
        final Retention retention = annotationType.getAnnotation(Retention.class);
        // A missing @Retention means CLASS retention in Java, so it yields false just like an
        // explicit CLASS or SOURCE.
        return retention != null && retention.value() == RetentionPolicy.RUNTIME;
    }

    public static boolean hasTypeAnnotation(Class<? extends Annotation> annotationType) {
        // Uses the same meta-annotation test that findAnnotationType applies to each candidate.
        return annotationType.isAnnotationPresent(ClassLevelMarker.class);
    }
    
}
