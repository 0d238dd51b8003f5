/*
 * Every method except the constructor calls its own FunctionCombinators helper with this as the
 * first argument and returns that helper's result unchanged. The constructor first passes the new
 * instance to consumeFunction. The class keeps no state, so all composition, primitive apply and
 * toString behaviour depends on those helpers. Each suffixed method is paired with the helper
 * whose name matches its position in the list, and a change to one method must keep that pairing.
 */
package unnamed;

public abstract class FunctionBase<T1, R> implements UnaryFunction2<T1, R> {
	/**
	 * This runs before any subclass constructor body, so consumeFunction receives the object
	 * before subclass fields are assigned.
	 */
	public FunctionBase() {
		FunctionCombinators.consumeFunction(this);
	}

	/**
	 * this is passed first and g second. The types show that this produces R, which g then
	 * consumes to give A.
	 */
	@Override
	public <A> UnaryFunction2<T1, A> andThen(UnaryFunction2<R, A> g) {
		return FunctionCombinators.pair(this, g);
	}

	/**
	 * Each suffixed andThen takes and returns functions typed on Object rather than on T1 and R.
	 * The variants call andThenA through andThenX in declaration order, so this one uses andThenA
	 * and the ZJ form uses andThenX.
	 */
	public <A> UnaryFunction2<Object, A> andThen$mcDD$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenA(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcDF$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenB(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcDI$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenC(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcDJ$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenD(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcFD$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenE(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcFF$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenF(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcFI$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenG(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcFJ$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenH(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcID$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenI(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcIF$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenJ(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcII$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenK(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcIJ$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenL(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcJD$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenM(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcJF$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenN(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcJI$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenO(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcJJ$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenP(this, g);
	}

	/**
	 * The four V suffixes are the only andThen variants whose parameter function takes Unit
	 * instead of Object. Their result type is still UnaryFunction2<Object, A>.
	 */
	public <A> UnaryFunction2<Object, A> andThen$mcVD$sp(
			UnaryFunction2<Unit, A> g) {
		return FunctionCombinators.andThenQ(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcVF$sp(
			UnaryFunction2<Unit, A> g) {
		return FunctionCombinators.andThenR(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcVI$sp(
			UnaryFunction2<Unit, A> g) {
		return FunctionCombinators.andThenS(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcVJ$sp(
			UnaryFunction2<Unit, A> g) {
		return FunctionCombinators.andThenT(this, g);
	}

	/**
	 * The Z suffixes use andThenU through andThenV and the last two letters, and their parameter
	 * type is Object.
	 */
	public <A> UnaryFunction2<Object, A> andThen$mcZD$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenU(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcZF$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenV(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcZI$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenW(this, g);
	}

	public <A> UnaryFunction2<Object, A> andThen$mcZJ$sp(
			UnaryFunction2<Object, A> g) {
		return FunctionCombinators.andThenX(this, g);
	}

	/**
	 * Each apply variant passes its primitive argument straight to a helper named for its argument
	 * and result types. For example, apply$mcDF$sp takes a float, calls mapFloatToDouble and
	 * returns a double.
	 */
	public double apply$mcDD$sp(double v1) {
		return FunctionCombinators.mapDoubleToDouble(this,
				v1);
	}

	public double apply$mcDF$sp(float v1) {
		return FunctionCombinators.mapFloatToDouble(this,
				v1);
	}

	public double apply$mcDI$sp(int v1) {
		return FunctionCombinators.mapIntToDouble(this,
				v1);
	}

	public double apply$mcDJ$sp(long v1) {
		return FunctionCombinators.mapLongToDouble(this,
				v1);
	}

	public float apply$mcFD$sp(double v1) {
		return FunctionCombinators.mapDoubleToFloat(this,
				v1);
	}

	public float apply$mcFF$sp(float v1) {
		return FunctionCombinators.mapFloatToFloat(this,
				v1);
	}

	/**
	 * The int-to-float form has the same shape as the others: one primitive in, the helper's
	 * primitive result out.
	 */
	public float apply$mcFI$sp(int v1) {
		return FunctionCombinators.mapIntToFloat(this, v1);
	}

	public float apply$mcFJ$sp(long v1) {
		return FunctionCombinators.mapLongToFloat(this,
				v1);
	}

	public int apply$mcID$sp(double v1) {
		return FunctionCombinators.mapDoubleToInt(this,
				v1);
	}

	public int apply$mcIF$sp(float v1) {
		return FunctionCombinators.mapFloatToInt(this,
				v1);
	}

	@Override
	public int apply$mcII$sp(int v1) {
		return FunctionCombinators.mapIntToInt(this, v1);
	}

	public int apply$mcIJ$sp(long v1) {
		return FunctionCombinators.mapLongToInt(this,
				v1);
	}

	public long apply$mcJD$sp(double v1) {
		return FunctionCombinators.mapDoubleToLong(this,
				v1);
	}

	public long apply$mcJF$sp(float v1) {
		return FunctionCombinators.mapFloatToLong(this,
				v1);
	}

	public long apply$mcJI$sp(int v1) {
		return FunctionCombinators.mapIntToLong(this,
				v1);
	}

	public long apply$mcJJ$sp(long v1) {
		return FunctionCombinators.mapLongToLong(this,
				v1);
	}

	/**
	 * The V forms return void, so they only call the invoke helpers and return nothing.
	 */
	public void apply$mcVD$sp(double v1) {
		FunctionCombinators.invokeDouble(this, v1);
	}

	public void apply$mcVF$sp(float v1) {
		FunctionCombinators.invokeFloat(this, v1);
	}

	@Override
	public void apply$mcVI$sp(int v1) {
		FunctionCombinators.invokeInt(this, v1);
	}

	public void apply$mcVJ$sp(long v1) {
		FunctionCombinators.invokeLong(this, v1);
	}

	/**
	 * The Z forms return the boolean from the test helpers, for example testDouble for a double
	 * argument.
	 */
	public boolean apply$mcZD$sp(double v1) {
		return FunctionCombinators.testDouble(this, v1);
	}

	public boolean apply$mcZF$sp(float v1) {
		return FunctionCombinators.testFloat(this, v1);
	}

	@Override
	public boolean apply$mcZI$sp(int v1) {
		return FunctionCombinators.testInt(this, v1);
	}

	public boolean apply$mcZJ$sp(long v1) {
		return FunctionCombinators.testLong(this, v1);
	}

	/**
	 * The types show that g maps A to T1, which this function then takes. The helper is sequence,
	 * with this passed before g.
	 */
	@Override
	public <A> UnaryFunction2<A, R> compose(UnaryFunction2<A, T1> g) {
		return FunctionCombinators.sequence(this, g);
	}

	/**
	 * Each suffixed compose takes UnaryFunction2<A, Object> and calls the helper whose name ends
	 * in the same two letters. For example, compose$mcDF$sp calls composeDF.
	 */
	public <A> UnaryFunction2<A, Object> compose$mcDD$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeDD(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcDF$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeDF(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcDI$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeDI(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcDJ$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeDJ(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcFD$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeFD(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcFF$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeFF(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcFI$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeFI(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcFJ$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeFJ(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcID$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeID(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcIF$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeIF(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcII$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeII(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcIJ$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeIJ(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcJD$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeJD(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcJF$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeJF(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcJI$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeJI(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcJJ$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeJJ(this, g);
	}

	/**
	 * The V compose forms are the only ones that return UnaryFunction2<A, Unit>. The rest return a
	 * function with an Object result.
	 */
	public <A> UnaryFunction2<A, Unit> compose$mcVD$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeVD(this, g);
	}

	public <A> UnaryFunction2<A, Unit> compose$mcVF$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeVF(this, g);
	}

	public <A> UnaryFunction2<A, Unit> compose$mcVI$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeVI(this,
				g);
	}

	public <A> UnaryFunction2<A, Unit> compose$mcVJ$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeVJ(
				this, g);
	}

	/**
	 * The Z compose forms follow the same suffix-to-helper naming, from composeZD to composeZJ.
	 */
	public <A> UnaryFunction2<A, Object> compose$mcZD$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeZD(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcZF$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeZF(this, g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcZI$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeZI(this,
				g);
	}

	public <A> UnaryFunction2<A, Object> compose$mcZJ$sp(
			UnaryFunction2<A, Object> g) {
		return FunctionCombinators.composeZJ(this,
				g);
	}

	/**
	 * A subclass that does not override toString gets whatever text describeFunction builds.
	 */
	@Override
	public String toString() {
		return FunctionCombinators.describeFunction(this);
	}
}
