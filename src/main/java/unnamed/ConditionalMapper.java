/*
 * Function that appends its input to the held builder when the predicate returns true, returning
 * append's result, and returns Unit for any other input.
 */
package unnamed;

public final class ConditionalMapper extends FunctionBase implements SerializableMarker {
    public ConditionalMapper(TraversableRepr seqBase, UnaryFunction2 function2, CanBuild canBuild) {
        this.predicate = function2;
        this.mapper = canBuild;
    }

    @Override
    public final Object apply(Object obj) {
        return NumberUtils.unboxBoolean(predicate.apply(obj)) ? mapper.append(obj) : Unit.INSTANCE;
    }

    private final UnaryFunction2 predicate;
    private final CanBuild mapper;
    
    public static final long serialVersionUID = 0;
}
