package unnamed;

/**
 * An argument offered to a constructor, with the type it is matched by.
 */
class ArgHolder {
    final Class type;
    final Object value;

    ArgHolder(Class type, Object value) {
        this.type = type;
        this.value = value;
    }
}
