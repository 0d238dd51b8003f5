/*
 * Base for one-argument functions that forwards chaining, the int-specialized apply variants and
 * toString to FunctionCombinators, passing this instance first; the constructor hands the new
 * instance to FunctionCombinators.consumeFunction before any subclass constructor body runs.
 */
package unnamed;

public abstract class AbstractFunction<From, To> implements UnaryFunction2<From, To>, ScalaObjectMarker {
    public AbstractFunction() {
        FunctionCombinators.consumeFunction(this);
    }

    @Override
    public <A> UnaryFunction2<From, A> andThen(UnaryFunction2<To, A> f) {
        return FunctionCombinators.pair(this, f);
    }

    @Override
    public int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    @Override
    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    @Override
    public <A> UnaryFunction2<A, To> compose(UnaryFunction2<A, From> f) {
        // By the types, f's output feeds this function, the reverse order of andThen, which runs
        // this function first and then f.
        return FunctionCombinators.sequence(this, f);
    }

    @Override
    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    @Override
    public String toString() {
        return FunctionCombinators.describeFunction(this);
    }
}
