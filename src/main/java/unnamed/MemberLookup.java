package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * M must be both a Member and an AnnotatedElement, so implementations can read annotations from
 * it.
 */
interface MemberLookup<M extends Member & AnnotatedElement> {

    /** Returns the members of the given class. */
    M[] membersOf(Class<?> target);

    /** The lookup object for methods. */
    public static final MemberLookup<Method> METHOD = new MethodLookup();

    /** The lookup object for fields. */
    public static final MemberLookup<Field> FIELD = new FieldLookup();

}
