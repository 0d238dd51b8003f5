/*
 * Annotation for fields, parameters and methods, retained at run time so that reflection can read
 * it; name must be given and required defaults to false.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation @Retention(RetentionPolicy.RUNTIME) @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface Labeled {
    
    public boolean required() default false;
    
    public String name();
    
}
