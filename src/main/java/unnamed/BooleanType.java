/*
 * Describes the primitive boolean element type. It makes boolean[] arrays, wraps them in
 * BooleanArrayFunction through fold, and builds them through BooleanArrayBuilder. It passes type
 * arguments, matching, equality, hashing and description to shared helpers that the constructor
 * initialises.
 */
package unnamed;

/** Type descriptor for boolean values. */
public final class BooleanType implements Container<Object> {
    @Override public Class<Boolean> getBaseClass() {
        return boolean.class;
    }

    public boolean[] newArray(int length) {
        return new boolean[length];
    }

    /**
     * Returns the boolean[] from newArray as a plain Object, so no Boolean values are boxed.
     */
    @Override public Object get(int length) {
        return newArray(length);
    }

    @Override public AbstractPrimitiveArray<Object> fold(int length) {
        return new BooleanArrayFunction(new boolean[length]);
    }

    @Override public Sequence<TypedMarker2<?>> getChildren() {
        return TypeArgsHelper.typeArguments(this);
    }

    @Override public boolean passes(TypedElement<?> t) {
        return TypeEquality.accepts(this, t);
    }

    @Override public AbstractBuilder<Object> getContent() {
        return new BooleanArrayBuilder();
    }

    @Override public boolean canEqual(Object that) {
        return TypeEquality.canEqual(this, that);
    }

    @Override public String describe() {
        return TypeUtils.describe(this);
    }

    @Override public boolean equals(Object other) {
        return TypeEquality.isEqual(this, other);
    }

    @Override public int hashCode() {
        return TypeEquality.hash(this);
    }

    @Override public String toString() {
        return "Boolean";
    }

    /**
     * Runs the three helper initialisers on this instance, so equality, hashing and type-argument
     * queries work once the constructor returns.
     */
    public BooleanType() {
        TypeUtils.reset(this);
        TypeArgsHelper.init(this);
        TypeEquality.init(this);
    }
}
