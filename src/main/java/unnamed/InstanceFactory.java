/*
 * The static initializer builds the single instance, whose constructor stores it in instance;
 * create returns a fresh ResolutionContext.
 */
package unnamed;

public final class InstanceFactory {
    public static InstanceFactory instance = null;

    static {
        new InstanceFactory();
    }

    private InstanceFactory() {
        instance = this;
    }

    public ResolutionContext create() {
        return new ResolutionContext();
    }
}
