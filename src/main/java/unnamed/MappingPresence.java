/*
 * Reports, as a boxed boolean, whether an applied Mapping is non-null; the collision node given to
 * the constructor is not kept.
 */
package unnamed;

public final class MappingPresence extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public MappingPresence(CollisionNode map) {
    }

    public final boolean isPresent(Mapping y) {
        return y != null;
    }

    @Override
    public final Object apply(Object obj) {
        return NumberUtils.boxBoolean(isPresent((Mapping) obj));
    }
}
