package unnamed;

/**
 * A function from long to long.
 */
public interface LongTransform {
    /**
     * Applies this operator to the given operand.
     *
     * @param operand the operand
     * @return the operator result
     */
    long transform(long operand);
}
