/*
 * Finds instance fields annotated with InjectView on a type and its superclasses, and registers
 * one FieldObserver per field with the given subscribable. Each observer receives the scanner's
 * context provider and scope manager, so these constructor arguments are shared by every field
 * found in one scan.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class InjectedFieldScanner implements ClassScanner
{
	protected InstanceProvider<Context> contextProvider;
	protected Application application;
	protected ContextScopeManager settings;

	public InjectedFieldScanner(InstanceProvider<Context> contextProvider, Application application, ContextScopeManager settings)
	{
		this.contextProvider = contextProvider;
		this.application = application;
		this.settings = settings;
	}

	@Override
	public <I> void scan(GenericType<I> scope, Subscribable<I> subscribable)
	{

        Class targetType = scope.getRawType();

        while (targetType != null) {
            final Field[] fields = targetType.getDeclaredFields();

            for (final Field field : fields) {
                // Only non-static fields get an observer; because getDeclaredFields is used,
                // fields of every visibility are considered, but only those declared by the class
                // at this level.
                if (!Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(InjectView.class)) {
                    // Inject the field.
                    subscribable.subscribe(new FieldObserver<I>(field, contextProvider, field.getAnnotation(InjectView.class), settings));
                }
            }

            // Stepping to the superclass until null picks up inherited annotated fields that
            // getDeclaredFields on the subclass does not return; for an interface type the loop
            // ends after one pass.
            targetType = targetType.getSuperclass();
        }
	}
}
