/*
 * An Object function with an extra primitive int test and int-to-boolean specialised andThen and
 * compose variants.
 */
package unnamed;

public interface IntPredicateFunction extends UnaryFunction2<Object, Object> {
	boolean test(int value);

	public abstract <A> UnaryFunction2<Object, A> andThen$mcZI$sp(
			UnaryFunction2<Object, A> after);

	public abstract <A> UnaryFunction2<A, Object> compose$mcZI$sp(
			UnaryFunction2<A, Object> before);
}
