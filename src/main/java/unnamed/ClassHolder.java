package unnamed;

/**
 * Holds a Class reference, read through getType.
 */
public class ClassHolder {
    private Class type;

    public Class getType() {
        return this.type;
    }
}
