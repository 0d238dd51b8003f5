package unnamed;

/**
 * Base of a fixed set of operations applied to a target.
 */
public abstract class Operation {
    public abstract void perform(OperationTarget o);

    public static final Operation first;
    public static final Operation second;
    public static final Operation third;
    public static final Operation fourth;
    public static final Operation fifth;

    static {
        first = new FirstOperation();
        second = new SecondOperation();
        third = new ThirdOperation();
        fourth = new FourthOperation();
        fifth = new FifthOperation();
    }

    /**
     * Package-private constructor, so subclasses can only be declared in this package. The five
     * instances are created once, at class initialization.
     */
    Operation() {
    }

    /** The texture environment GL starts with (GL_MODULATE). */
    public static final Operation DEFAULT = first;
}
