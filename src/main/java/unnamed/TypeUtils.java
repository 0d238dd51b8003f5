/*
 * Static type-descriptor helpers, each taking the TypedElement as $this. They cover hashing, array
 * creation and wrapping, equality, an assignability check and a bracketed description. sameType
 * first rules out special descriptors. With equal element classes it matches child descriptors
 * pairwise with TypeArgumentMatcher. When only the other descriptor has no children, it searches
 * this element class's superclass and interface graph for the other's class. equalsType compares
 * only element classes and ignores children.
 */
package unnamed;

import java.lang.reflect.Array;

public abstract class TypeUtils {

public static int hashOf(TypedElement $this) {
    Class element = $this.getElementType();
    // A null element type hashes to 0.
    return element == null ? 0 : (Object) element instanceof Number ? NumberUtils.hashNumber((Number) (Object) element) : element.hashCode();
}

public static Object newArray(TypedElement $this, int size) {
    // A negative size throws NegativeArraySizeException, and a null element type throws
    // NullPointerException.
    return Array.newInstance($this.getElementType(), size);
}

private static final boolean hasSuperType(TypedElement $this, HashSetNode to_visit, HashSetNode visited, Class target) {
    while (to_visit.hasElements()) {
        Class super_type = (Class) to_visit.first();
        HashSetNode interfaces = HashSetNode.of((Object[]) super_type.getInterfaces()).plusAll(OptionalFactory.INSTANCE.unwrap(OptionalFactory.INSTANCE.wrap(super_type.getSuperclass())));
        if (interfaces.containsElement(target)) {
            return true;
        }
        // Removing the current class and excluding visited ones stops shared supertypes from being
        // searched twice, so the loop ends once the graph is exhausted.
        to_visit = to_visit.plusAll(interfaces).excluding(visited).minus(super_type);
        visited = visited.plus(super_type);
    }
    return false;
}

public static boolean sameType(TypedElement $this, TypedElement other) {
    if (isSpecialType($this, other)) {
        return false;
    }
    Class cls1 = $this.getElementType();
    Class cls2 = other.getElementType();
    // Null-safe comparison of the two element classes.
    if (cls1 == null ? cls2 == null : cls1.equals(cls2)) {
        return matchesWith($this, $this.getChildren(), other.getChildren());
    }
    // Different classes match only when the other has no children and its class is reachable as a
    // supertype or interface of this class.
    return other.getChildren().isEmpty() && matchesClasses($this, $this.getElementType(), other.getElementType());
}

private static boolean matchesWith(TypedElement $this, Sequence actual, Sequence expected) {
    return corresponds(actual, expected, new TypeArgumentMatcher($this));
}

/**
 * Whether both sequences have the same length and test holds for each pair of elements at the
 * same position.
 */
private static boolean corresponds(Sequence actual, Sequence expected, Folder test) {
    while (actual.nonEmpty() && expected.nonEmpty()) {
        if (!NumberUtils.unboxBoolean(test.apply(actual.head(), expected.head()))) {
            return false;
        }
    }
    // Reaching here with only one sequence still non-empty means the lengths differ, so the result
    // is false.
    return !actual.nonEmpty() && !expected.nonEmpty();
}

private static boolean matchesClasses(TypedElement $this, Class actual, Class expected) {
    return hasSuperType($this, HashSetNode.of((Object[]) new Class[]{actual}), HashSetNode.empty(), expected);
}

public static boolean isTypeOps(TypedElement $this, Object o) {
    // Ignores $this; null gives false.
    return o instanceof TypedElement;
}

public static AbstractBuilder asSpecOps(TypedElement $this) {
    return new TypedElementBuilder<>($this);
}

public static AbstractPrimitiveArray wrapArray(TypedElement $this, int count) {
    // The cast requires $this.get(count) to return an Object[]; a primitive array throws
    // ClassCastException.
    return new ObjectArrayWrapper<>((Object[]) $this.get(count));
}

private static final boolean isSpecialType(TypedElement $this, TypedElement other) {
    // Identity checks against the three ServiceRegistry factories; any Container also counts, and
    // sameType then answers false.
    return other instanceof Container ? true : other == ServiceRegistry.INSTANCE.getLoaderFactory3() || other == ServiceRegistry.INSTANCE.getNothingLoaderFactory() || other == ServiceRegistry.INSTANCE.getNullLoaderFactory();
}

public static boolean equalsType(TypedElement $this, Object that) {
    if (that instanceof TypedElement) {
        TypedElement tc = (TypedElement) that;
        // tc may refuse the comparison through canEqual, giving false; children are never compared
        // here.
        if (tc.canEqual($this)) {
            Class cls1 = $this.getElementType();
            Class cls2 = tc.getElementType();
            return cls1 == null ? cls2 == null : cls1.equals(cls2);
        }
        return false;
    }
    return false;
}

public static String describe(TypedElement $this) {
    // With children the result comes from mkString, such as "[x, y]". Without children, an array
    // element type gives "[" plus the loader text for its component type plus "]". Anything else
    // gives an empty string.
    return $this.getChildren().nonEmpty() ? Delegates.mkString($this.getChildren(), "[", ", ", "]") : $this.getElementType().isArray() ? new TextBuilder().append("[").append(ServiceRegistry.INSTANCE.createLoader($this.getElementType().getComponentType()).toString()).append("]").toString() : "";
}

public static void reset(final TypedElement $this) {
}
}
