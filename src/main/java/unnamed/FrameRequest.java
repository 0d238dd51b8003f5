package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A request to inject the static fields and methods of a type.
 */
public final class FrameRequest {
    private final Object source;
    private final Class<?> type;

    FrameRequest(Object source, Class<?> type) {
        this.source = Checks.notNull(source, "source");
        this.type = Checks.notNull(type, "type");
    }

    public Object getSource() {
        return source;
    }

    /** The static fields and methods marked {@link Flagged} in the type and its superclasses. */
    public Set<InjectionPoint> getInjectionPoints() {
        Set<InjectionPoint> points = new LinkedHashSet<InjectionPoint>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Flagged.class) && Modifier.isStatic(field.getModifiers())) {
                    points.add(new InjectionPoint(field));
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Flagged.class) && Modifier.isStatic(method.getModifiers())) {
                    points.add(new InjectionPoint(method));
                }
            }
        }
        return points;
    }
}
