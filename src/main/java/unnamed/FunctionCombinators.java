/*
 * Groups static forwarders around UnaryFunction2. Composition helpers delegate to the function's
 * own andThen or compose. Primitive wrappers box the argument through NumberUtils, apply the
 * function and unbox its result. Object-receiver methods hand off to UnaryFunctionSupport. The
 * class has no fields, so each call depends only on its arguments, and three methods have empty
 * bodies.
 */
package unnamed;

/**
 * Static helpers for composing one-argument functions and applying them to primitive values.
 */
public abstract class FunctionCombinators {
  /**
   * Delegates to function.andThen(composer), passing the arguments in the order given and
   * returning what that call returns.
   */
  public static UnaryFunction2 andThenA(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenB(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenC(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenD(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenE(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenF(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenG(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenH(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenI(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenJ(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenK(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenL(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenM(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenN(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenO(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenP(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenQ(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenR(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenS(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenT(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenU(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenV(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenW(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Same delegation as andThenA: function.andThen(composer).
   */
  public static UnaryFunction2 andThenX(UnaryFunction2 function, UnaryFunction2 composer) {
    return function.andThen(composer);
  }

  /**
   * Ignores its argument and returns the same fixed text for every function.
   */
  public static String describeFunction(UnaryFunction2 function) {
    return "<function1>";
  }

  /**
   * Delegates to function.compose(other); every composeXY method below has this same body.
   */
  public static UnaryFunction2 composeDD(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeDF(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeDI(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Builds a ComposedFunction from first and second in the given order; pair below builds an
   * AndThenFunction from the same two arguments instead.
   */
  public static UnaryFunction2 sequence(UnaryFunction2 first, UnaryFunction2 second) {
    return new ComposedFunction(first, second);
  }

  /**
   * Builds an AndThenFunction from first and second in that order.
   */
  public static UnaryFunction2 pair(final UnaryFunction2 first, final UnaryFunction2 second) {
    return new AndThenFunction(first, second);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeDJ(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeFD(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeFF(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeFI(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeFJ(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeID(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeIF(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeII(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeIJ(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeJD(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeJF(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeJI(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeJJ(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeVD(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeVF(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeVI(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeVJ(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeZD(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeZF(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeZI(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Same as composeDD.
   */
  public static UnaryFunction2 composeZJ(UnaryFunction2 function, UnaryFunction2 other) {
    return function.compose(other);
  }

  /**
   * Boxes arg through NumberUtils, applies p, and unboxes the reply as a boolean, so p must return
   * something unboxBoolean accepts.
   */
  public static boolean testInt(UnaryFunction2 p, int arg) {
    return NumberUtils.unboxBoolean(p.apply(NumberUtils.boxInteger(arg)));
  }

  /**
   * Same path as testInt, with a boxed long.
   */
  public static boolean testLong(UnaryFunction2 p, long arg) {
    return NumberUtils.unboxBoolean(p.apply(NumberUtils.boxLong(arg)));
  }

  /**
   * Same path as testInt, with a boxed float.
   */
  public static boolean testFloat(UnaryFunction2 p, float arg) {
    return NumberUtils.unboxBoolean(p.apply(NumberUtils.boxFloat(arg)));
  }

  /**
   * Same path as testInt, with a boxed double.
   */
  public static boolean testDouble(UnaryFunction2 p, double arg) {
    return NumberUtils.unboxBoolean(p.apply(NumberUtils.boxDouble(arg)));
  }

  /**
   * Applies f to the boxed argument and discards what f returns, so only f's side effects remain.
   */
  public static void invokeInt(UnaryFunction2 f, int arg) {
    f.apply(NumberUtils.boxInteger(arg));
  }

  /**
   * Same as invokeInt, for a long argument.
   */
  public static void invokeLong(UnaryFunction2 f, long arg) {
    f.apply(NumberUtils.boxLong(arg));
  }

  /**
   * Same as invokeInt, for a float argument.
   */
  public static void invokeFloat(UnaryFunction2 f, float arg) {
    f.apply(NumberUtils.boxFloat(arg));
  }

  /**
   * Same as invokeInt, for a double argument.
   */
  public static void invokeDouble(UnaryFunction2 f, double arg) {
    f.apply(NumberUtils.boxDouble(arg));
  }

  /**
   * Boxes the argument as Integer, applies f, and unboxes the result as int.
   */
  public static int mapIntToInt(UnaryFunction2 f, int arg) {
    return NumberUtils.unboxInteger(f.apply(NumberUtils.boxInteger(arg)));
  }

  /**
   * Boxes a Long but unboxes the result as int; f alone decides how the value changes type.
   */
  public static int mapLongToInt(UnaryFunction2 f, long arg) {
    return NumberUtils.unboxInteger(f.apply(NumberUtils.boxLong(arg)));
  }

  /**
   * Boxes a Float and unboxes the result as int.
   */
  public static int mapFloatToInt(UnaryFunction2 f, float arg) {
    return NumberUtils.unboxInteger(f.apply(NumberUtils.boxFloat(arg)));
  }

  /**
   * Boxes a Double and unboxes the result as int.
   */
  public static int mapDoubleToInt(UnaryFunction2 f, double arg) {
    return NumberUtils.unboxInteger(f.apply(NumberUtils.boxDouble(arg)));
  }

  /**
   * Boxes an Integer and unboxes the result as long.
   */
  public static long mapIntToLong(UnaryFunction2 f, int arg) {
    return NumberUtils.unboxLong(f.apply(NumberUtils.boxInteger(arg)));
  }

  /**
   * Boxes a Long and unboxes the result as long.
   */
  public static long mapLongToLong(UnaryFunction2 f, long arg) {
    return NumberUtils.unboxLong(f.apply(NumberUtils.boxLong(arg)));
  }

  /**
   * Boxes a Float and unboxes the result as long.
   */
  public static long mapFloatToLong(UnaryFunction2 f, float arg) {
    return NumberUtils.unboxLong(f.apply(NumberUtils.boxFloat(arg)));
  }

  /**
   * Boxes a Double and unboxes the result as long.
   */
  public static long mapDoubleToLong(UnaryFunction2 f, double arg) {
    return NumberUtils.unboxLong(f.apply(NumberUtils.boxDouble(arg)));
  }

  /**
   * Boxes an Integer and unboxes the result as float.
   */
  public static float mapIntToFloat(UnaryFunction2 f, int arg) {
    return NumberUtils.unboxFloat(f.apply(NumberUtils.boxInteger(arg)));
  }

  /**
   * Boxes a Long and unboxes the result as float.
   */
  public static float mapLongToFloat(UnaryFunction2 f, long arg) {
    return NumberUtils.unboxFloat(f.apply(NumberUtils.boxLong(arg)));
  }

  /**
   * Boxes a Float and unboxes the result as float.
   */
  public static float mapFloatToFloat(UnaryFunction2 f, float arg) {
    return NumberUtils.unboxFloat(f.apply(NumberUtils.boxFloat(arg)));
  }

  /**
   * Boxes a Double and unboxes the result as float.
   */
  public static float mapDoubleToFloat(UnaryFunction2 f, double arg) {
    return NumberUtils.unboxFloat(f.apply(NumberUtils.boxDouble(arg)));
  }

  /**
   * Boxes an Integer and unboxes the result as double.
   */
  public static double mapIntToDouble(UnaryFunction2 f, int arg) {
    return NumberUtils.unboxDouble(f.apply(NumberUtils.boxInteger(arg)));
  }

  /**
   * Boxes a Long and unboxes the result as double.
   */
  public static double mapLongToDouble(UnaryFunction2 f, long arg) {
    return NumberUtils.unboxDouble(f.apply(NumberUtils.boxLong(arg)));
  }

  /**
   * Boxes a Float and unboxes the result as double.
   */
  public static double mapFloatToDouble(UnaryFunction2 f, float arg) {
    return NumberUtils.unboxDouble(f.apply(NumberUtils.boxFloat(arg)));
  }

  /**
   * Boxes a Double and unboxes the result as double.
   */
  public static double mapDoubleToDouble(UnaryFunction2 f, double arg) {
    return NumberUtils.unboxDouble(f.apply(NumberUtils.boxDouble(arg)));
  }

  /**
   * Empty body; the argument is ignored.
   */
  public static void consumeFunction(UnaryFunction2 function) {
  }

    /**
     * Empty body; the argument is ignored.
     */
    public static void init(Object self) {
    }


    /**
     * Empty body; the argument is ignored.
     */
    public static void install(Object self) {
    }


    /**
     * Forwards self and v1 unchanged to UnaryFunctionSupport.applyIntToInt.
     */
    public static int applyIntToInt(Object self, int v1) {
        return UnaryFunctionSupport.applyIntToInt(self, v1);
    }


    /**
     * Forwards to UnaryFunctionSupport.applyIntToVoid; nothing is returned.
     */
    public static void applyIntToVoid(Object self, int v1) {
        UnaryFunctionSupport.applyIntToVoid(self, v1);
    }


    /**
     * Same call as applyIntToVoid.
     */
    public static void applyDiscarding(Object self, int v1) {
        UnaryFunctionSupport.applyIntToVoid(self, v1);
    }


    /**
     * Forwards self and v1 to UnaryFunctionSupport.applyIntToBoolean.
     */
    public static boolean applyIntToBoolean(Object self, int v1) {
        return UnaryFunctionSupport.applyIntToBoolean(self, v1);
    }


    /**
     * Same call as applyIntToBoolean.
     */
    public static boolean applyAsBoolean(Object self, int v1) {
        return UnaryFunctionSupport.applyIntToBoolean(self, v1);
    }

    /** x -> self(g(x)). */
    public static UnaryFunction2 compose(Object self, UnaryFunction2 g) {
        return UnaryFunctionSupport.compose(self, g);
    }
}
