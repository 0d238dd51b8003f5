package unnamed;

import java.lang.reflect.Field;

/**
 * The fields declared by a class; each becomes an injection point.
 */
final class FieldLookup implements MemberLookup<Field> {
    @Override
    public Field[] membersOf(Class<?> target) {
        return target.getDeclaredFields();
    }
}
