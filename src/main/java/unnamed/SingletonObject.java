package unnamed;

/** Single shared instance, created when the class loads. */
public final class SingletonObject extends Holder {
  public SingletonObject() {
        super(null);
        INSTANCE = this;
    }

    public static SingletonObject INSTANCE = null;

    static {
        // This block must stay below the INSTANCE declaration, or its null initializer would
        // overwrite the instance.
        new SingletonObject();
    }
}
