/*
 * Describes the Unit element type. It makes Unit[] object arrays, which fold wraps in ItemArray
 * and UnitBuilder builds. It passes type arguments, matching, equality, hashing and description to
 * shared helpers that the constructor initialises.
 */
package unnamed;

/** Class for Unit type. */
public final class UnitType implements Container<Unit> {
    /**
     * The element class is void, while arrays are still made as Unit[].
     */
    @Override public Class<Void> getBaseClass() {
        return void.class;
    }

    public Unit[] newArray(int length) {
        return new Unit[length];
    }

    /**
     * Returns the Unit[] from newArray as a plain Object.
     */
    @Override public Object get(int length) {
        return newArray(length);
    }

    @Override public AbstractPrimitiveArray<Unit> fold(int length) {
        return new ItemArray(new Unit[length]);
    }

    @Override public Sequence<TypedMarker2<?>> getChildren() {
        return TypeArgsHelper.typeArguments(this);
    }

    @Override public boolean passes(TypedElement<?> t) {
        return TypeEquality.accepts(this, t);
    }

    @Override public AbstractBuilder<Unit> getContent() {
        return new UnitBuilder();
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
        return "Unit";
    }

    /**
     * Runs the three helper initialisers on this instance, so equality, hashing and type-argument
     * queries work once the constructor returns.
     */
    public UnitType() {
        TypeUtils.reset(this);
        TypeArgsHelper.init(this);
        TypeEquality.init(this);
    }
}
