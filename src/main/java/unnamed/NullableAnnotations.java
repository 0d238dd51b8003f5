/*
 * Reports whether any annotation in an array has the simple name Nullable, whatever its package;
 * an empty array yields false.
 */
package unnamed;

import java.lang.annotation.Annotation;

public class NullableAnnotations {
	private NullableAnnotations() {
	}

	public static boolean hasNullable(Annotation[] annotations) {
		boolean result = false;
		for (Annotation annotation : annotations) {
			if ("Nullable".equals(annotation.annotationType().getSimpleName())) {
				result = true;
				break;
			}
		}
		return result;
	}
}
