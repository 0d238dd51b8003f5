package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A constructor, method or field where a dependency is injected.
 */
public final class InjectionPoint {
    private final Member member;

    public InjectionPoint(Member member) {
        this.member = member;
    }

    /**
     * The non-static fields and methods marked {@link Flagged} in type and its superclasses,
     * superclass members first, fields before methods within each class.
     */
    public static Set<InjectionPoint> typesOf(Class<?> type) {
        List<Class<?>> hierarchy = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(c);
        }
        Collections.reverse(hierarchy);
        Set<InjectionPoint> points = new LinkedHashSet<InjectionPoint>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Flagged.class) && !Modifier.isStatic(field.getModifiers())) {
                    points.add(new InjectionPoint(field));
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Flagged.class) && !Modifier.isStatic(method.getModifiers())) {
                    points.add(new InjectionPoint(method));
                }
            }
        }
        return points;
    }

    /** The injectable fields and methods of the type's class, as {@link #typesOf} finds them. */
    public static Set<InjectionPoint> forType(GenericType<?> type) {
        return typesOf(type.getRawType());
    }

    /**
     * The constructor the key's type is built with: the one marked {@link Flagged}, else the
     * no-argument one. A type with neither fails with a ConfigurationException.
     */
    public static InjectionPoint of(BindingKey<?> key) {
        Class<?> type = key.getType();
        Constructor<?> noArgs = null;
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            if (c.isAnnotationPresent(Flagged.class)) {
                return new InjectionPoint(c);
            }
            if (c.getParameterCount() == 0) {
                noArgs = c;
            }
        }
        if (noArgs == null || (type.getEnclosingClass() != null && !Modifier.isStatic(type.getModifiers()))) {
            throw new ConfigurationException(Collections.singletonList(new Failure(type,
                    "Could not find a suitable constructor in " + type.getName()
                    + ". Classes must have either one (and only one) constructor annotated with @Flagged or a zero-argument constructor.")));
        }
        return new InjectionPoint(noArgs);
    }

    /** True when the member's {@link Flagged} annotation is enabled: a missing binding is then skipped. */
    public boolean isOptional() {
        Flagged flagged = ((AnnotatedElement) member).getAnnotation(Flagged.class);
        return flagged != null && flagged.enabled();
    }

    /** One dependency for a field, one per parameter for a method or constructor. */
    public List<Dependency<?>> getDependencies() {
        List<Dependency<?>> dependencies = new ArrayList<Dependency<?>>();
        if (member instanceof Field) {
            dependencies.add(new Dependency<>(this, BindingKey.get(((Field) member).getType())));
        } else {
            for (Class<?> type : ((Executable) member).getParameterTypes()) {
                dependencies.add(new Dependency<>(this, BindingKey.get(type)));
            }
        }
        return dependencies;
    }

    public List<Dependency<?>> dependencies() {
        return getDependencies();
    }

    public Member getMember() {
        return member;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InjectionPoint && member.equals(((InjectionPoint) o).member);
    }

    @Override
    public int hashCode() {
        return member.hashCode();
    }

    @Override
    public String toString() {
        return member.toString();
    }
}
