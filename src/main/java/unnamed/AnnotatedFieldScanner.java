/*
 * Finds each Rank-annotated field on the scanned type and its superclasses and attaches a
 * ResourceInjector for it to the future.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Field;

public class AnnotatedFieldScanner implements ClassScanner {

	protected Application application;

	public AnnotatedFieldScanner(Application app) {
		this.application = app;
	}

	@Override
	public <I> void scan(GenericType<I> token, Subscribable<I> future) {
		Class<?> clazz = token.getRawType();
		// The walk stops before Object, and a subclass's fields are registered before the fields
		// it inherits.
		while (clazz != Object.class) {
			for (Field field : clazz.getDeclaredFields()) {
				if (field.isAnnotationPresent(Rank.class)) {
					future.addListener(new ResourceInjector(field, application, field.getAnnotation(Rank.class)));
				}
			}
			clazz = clazz.getSuperclass();
		}
	}
}
