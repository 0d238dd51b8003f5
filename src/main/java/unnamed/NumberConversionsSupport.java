package unnamed;

/**
 * Bodies of the numeric-conversions trait for wrapped numbers: the toX conversions, the isValidX
 * range tests and the equality and hash that agree with the primitive values.
 */
public final class NumberConversionsSupport {
    private NumberConversionsSupport() {
    }

    public static void initConversions(AbstractNumericValue self) {
    }

    public static byte toByte(AbstractNumericValue self) {
        return self.byteValue();
    }

    public static short toShort(AbstractNumericValue self) {
        return self.shortValue();
    }

    public static int toInt(AbstractNumericValue self) {
        return self.intValue();
    }

    public static long toLong(AbstractNumericValue self) {
        return self.longValue();
    }

    public static float toFloat(AbstractNumericValue self) {
        return self.floatValue();
    }

    public static double toDouble(AbstractNumericValue self) {
        return self.doubleValue();
    }

    /** Whole and equal to its byte value. */
    public static boolean isValidByte(AbstractNumericValue self) {
        return self.computeBoolean() && self.intValue() == self.byteValue();
    }

    public static boolean isValidShort(AbstractNumericValue self) {
        return self.computeBoolean() && self.intValue() == self.shortValue();
    }

    public static boolean isValidInt(AbstractNumericValue self) {
        return self.computeBoolean() && self.longValue() == self.intValue();
    }

    public static boolean isValidChar(AbstractNumericValue self) {
        int i = self.intValue();
        return self.computeBoolean() && i >= Character.MIN_VALUE && i <= Character.MAX_VALUE;
    }

    /** Equal to a boxed primitive when the value fits that primitive's type and is the same number. */
    public static boolean primitiveEquals(AbstractNumericValue self, Object x) {
        if (x instanceof Character) {
            return isValidChar(self) && self.intValue() == (Character) x;
        }
        if (x instanceof Byte) {
            return isValidByte(self) && self.byteValue() == (Byte) x;
        }
        if (x instanceof Short) {
            return isValidShort(self) && self.shortValue() == (Short) x;
        }
        if (x instanceof Integer) {
            return isValidInt(self) && self.intValue() == (Integer) x;
        }
        if (x instanceof Long) {
            return self.computeBoolean() && self.longValue() == (Long) x;
        }
        if (x instanceof Float) {
            return self.floatValue() == (Float) x;
        }
        if (x instanceof Double) {
            return self.doubleValue() == (Double) x;
        }
        return false;
    }

    /** A value that fits an int hashes as that int; larger ones hash like their long. */
    public static int primitiveHashCode(AbstractNumericValue self) {
        long lv = self.longValue();
        return lv >= Integer.MIN_VALUE && lv <= Integer.MAX_VALUE ? (int) lv : Long.hashCode(lv);
    }
}
