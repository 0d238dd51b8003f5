package unnamed;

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
