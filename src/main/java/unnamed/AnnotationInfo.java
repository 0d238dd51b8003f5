/*
 * Declares access to an annotation's type, presence, instance and delegate AnnotationInfo.
 */
package unnamed;

import java.lang.annotation.Annotation;

interface AnnotationInfo {
	
	Class<? extends Annotation> getAnnotationType();
	
	boolean isPresent();
	
	Annotation getAnnotation();
	
	AnnotationInfo getDelegate();
	
}
