package unnamed;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class AnnotatedFieldScanner implements FieldScanner
{
	protected Provider<Context> contextProvider;
	protected Application application;
	protected ContextScopeManager settings;

	public AnnotatedFieldScanner(Provider<Context> contextProvider, Application application, ContextScopeManager settings)
	{
		this.contextProvider = contextProvider;
		this.application = application;
		this.settings = settings;
	}

	@Override
	public <I> void scanFields(TypeRef<I> scope, Subscribable<I> subscribable)
	{

        Class targetType = scope.rawType();

        // getDeclaredFields lists only the fields of one class, so the loop climbs the hierarchy
        // to include inherited fields.
        while (targetType != null) {
            final Field[] fields = targetType.getDeclaredFields();

            for (final Field field : fields) {
                // Only instance fields get injectors; static fields are skipped even if annotated.
                if (!Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(InjectedField.class)) {
                    // Inject the field.
                    subscribable.subscribe(new FieldInjector(field, contextProvider, field.getAnnotation(InjectedField.class), settings));
                }
            }

            // Becomes null after Object, which ends the loop.
            targetType = targetType.getSuperclass();
        }
	}
}
