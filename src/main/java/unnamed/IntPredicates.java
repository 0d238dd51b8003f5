/*
 * Static forms of int predicate operations, each taking the predicate as an explicit receiver.
 * test, compose and andThen call the receiver's int-specialized methods, while and and or wrap the
 * receiver and the next function in an AndFunction or an OrFunction. noop does nothing.
 */
package unnamed;

/**
 * Int base predicate builders
 */
public abstract class IntPredicates {

    public static void noop(IntPredicateFunction receiver) {
    }

    public static boolean test(IntPredicateFunction receiver, int obj) {
        return receiver.apply$mcZI$sp(obj);
    }

    public static UnaryFunction2 and(IntPredicateFunction receiver, UnaryFunction2 next) {
        return new AndFunction(receiver, next);
    }
    
    public static UnaryFunction2 or(IntPredicateFunction receiver, UnaryFunction2 next) {
        return new OrFunction(receiver, next);
    }

    public static UnaryFunction2 compose(IntPredicateFunction receiver, UnaryFunction2 g) {
        return receiver.compose$mcZI$sp(g);
    }

    public static UnaryFunction2 andThen(IntPredicateFunction receiver, UnaryFunction2 g) {
        return receiver.andThen$mcZI$sp(g);
    }
}
