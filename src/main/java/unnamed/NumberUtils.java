package unnamed;

/**
 * Holds cross-type numeric helpers. The hashes give equal numbers of different box types the same
 * value. Equality compares Integer, Long, Float, Double, Short, Byte and Character by numeric
 * value. The box and unbox shortcuts turn null into zero or false when unboxing. numbersEqual and
 * numberEqualsChar compare at the larger numericRank of their operands, and numberEquals
 * dispatches to one of them by the type of its second argument.
 */
public final class NumberUtils {
    public static int hashDouble(Double d) {
        // A double holding a whole int value hashes to that int: 3.0 gives 3, the same as Integer
        // 3's hash.
        int result = d.intValue();
        if (result != d.doubleValue()) {
            long l = d.longValue();
            // Whole values beyond int range hash as the equal Long does: 1e10 gives the hash of
            // Long 10000000000.
            if (l == d.doubleValue()) {
                result = Long.valueOf(l).hashCode();
            } else {
                // Fractions, NaN and infinities fall through to Double.hashCode. NaN's intValue 0
                // and longValue 0 both differ from NaN.
                result = d.hashCode();
            }
        }
        return result;
    }

    public static int hashFloat(Float f) {
        // Follows the same three steps as hashDouble, with the comparisons done in float.
        int result = f.intValue();
        if (result != f.floatValue()) {
            long l = f.longValue();
            if (l == f.floatValue()) {
                result = Long.valueOf(l).hashCode();
            } else {
                result = f.hashCode();
            }
        }
        return result;
    }

    public static int hashLong(Long l) {
        int result = l.intValue();
        // A Long within int range hashes to its int value, so 5L gives 5. A larger value keeps
        // Long.hashCode.
        return result != l.longValue() ? l.hashCode() : result;
    }

    public static int hashNumber(Number n) {
        if (n instanceof Long) {
            return hashLong((Long) n);
        }
        if (n instanceof Double) {
            return hashDouble((Double) n);
        }
        if (n instanceof Float) {
            return hashFloat((Float) n);
        }
        // Integer, Short and Byte already hash to their own value, so they need no special case.
        return n.hashCode();
    }

    public static Boolean boxBoolean(boolean b) {
        return Boolean.valueOf(b);
    }

    public static Byte boxByte(byte b) {
        return Byte.valueOf(b);
    }

    public static Character boxCharacter(char c) {
        return Character.valueOf(c);
    }

    public static Double boxDouble(double d) {
        return Double.valueOf(d);
    }

    public static Float boxFloat(float f) {
        return Float.valueOf(f);
    }

    public static Integer boxInteger(int i) {
        return Integer.valueOf(i);
    }

    public static Long boxLong(long l) {
        return Long.valueOf(l);
    }

    public static Short boxShort(short s) {
        return Short.valueOf(s);
    }

    public static boolean charEquals(Character character, Object other) {
        boolean result = true;
        // A Character matches another Character by char value, and matches a Number by comparing
        // that number with the char's code.
        if (other instanceof Character) {
            if (character.charValue() != ((Character) other).charValue()) {
                result = false;
            }
        } else if (other instanceof Number) {
            result = numberEqualsChar((Number) other, character);
        } else if (character == null) {
            if (other != null) {
                result = false;
            }
        } else {
            result = character.equals(other);
        }
        return result;
    }

    private static boolean numberEqualsChar(Number number, Character character) {
        boolean result = true;
        char c = character.charValue();
        // The char is compared at the number's own width: Double 97.0 against the char with code
        // 97 compares 97.0 == 97.0 and is true.
        switch (numericRank(number)) {
            case 3:
                if (number.intValue() != c) {
                    result = false;
                    break;
                }
                break;
            case 4:
                if (number.longValue() != c) {
                    result = false;
                    break;
                }
                break;
            case 5:
                if (number.floatValue() != c) {
                    result = false;
                    break;
                }
                break;
            case 6:
                if (number.doubleValue() != c) {
                    result = false;
                    break;
                }
                break;
            // Rank 7 is a Number outside the handled types, whose own equals decides.
            default:
                if (number == null) {
                    if (character != null) {
                        result = false;
                        break;
                    }
                } else {
                    result = number.equals(character);
                    break;
                }
                break;
        }
        return result;
    }

    public static boolean numbersEqual(Number op1, Number op2) {
        boolean result = true;
        int rank1 = numericRank(op1);
        int rank2 = numericRank(op2);
        // Compares at the wider rank. Integer 1 against Double 1.0 ranks 6 and compares 1.0 ==
        // 1.0, so they are equal, though Integer.equals would say no.
        switch (rank2 > rank1 ? rank2 : rank1) {
            case 3:
                if (op1.intValue() != op2.intValue()) {
                    result = false;
                    break;
                }
                break;
            case 4:
                // Integer against Long widens both to long, so Integer 7 equals Long 7.
                if (op1.longValue() != op2.longValue()) {
                    result = false;
                    break;
                }
                break;
            case 5:
                if (op1.floatValue() != op2.floatValue()) {
                    result = false;
                    break;
                }
                break;
            case 6:
                // Float 0.1f against Double 0.1 is false here, because the float widens to a
                // different double.
                if (op1.doubleValue() != op2.doubleValue()) {
                    result = false;
                    break;
                }
                break;
            // Rank 7 also covers null operands, since numericRank gives null 7.
            default:
                // When only op2 is an AbstractNumericValue, its equals decides, so that type
                // governs the comparison from either side.
                if ((op2 instanceof AbstractNumericValue) && !(op1 instanceof AbstractNumericValue)) {
                    result = op2.equals(op1);
                    break;
                } else if (op1 == null) {
                    if (op2 != null) {
                        result = false;
                        break;
                    }
                } else {
                    result = op1.equals(op2);
                    break;
                }
                break;
        }
        return result;
    }

    public static boolean numberEquals(Number number, Object other) {
        // Checks Number before Character, then falls back to equals that treats two nulls as
        // equal.
        return other instanceof Number ? numbersEqual(number, (Number) other) : other instanceof Character ? numberEqualsChar(number, (Character) other) : number == null ? other == null : number.equals(other);
    }

    public static boolean unboxBoolean(Object o) {
        // null unboxes to false here and to zero in the numeric unboxers below. An object of
        // another box type throws ClassCastException.
        return o == null ? false : ((Boolean) o).booleanValue();
    }

    public static char unboxCharacter(Object o) {
        return o == null ? (char) 0 : ((Character) o).charValue();
    }

    // 3 = int-sized, 4 = long, 5 = float, 6 = double, 7 = anything else
    private static int numericRank(Number number) {
        // null fails every instanceof test and ranks 7.
        if ((number instanceof Integer) || (number instanceof Byte)) {
            return 3;
        }
        if (number instanceof Long) {
            return 4;
        }
        if (number instanceof Double) {
            return 6;
        }
        if (number instanceof Short) {
            return 3;
        }
        if (number instanceof Float) {
            return 5;
        }
        return 7;
    }

    public static byte unboxByte(Object o) {
        return o == null ? (byte) 0 : ((Byte) o).byteValue();
    }

    public static short unboxShort(Object o) {
        return o == null ? (short) 0 : ((Short) o).shortValue();
    }

    public static int unboxInteger(Object o) {
        return o == null ? 0 : ((Integer) o).intValue();
    }

    public static long unboxLong(Object o) {
        return o == null ? 0 : ((Long) o).longValue();
    }

    public static float unboxFloat(Object o) {
        return o == null ? 0.0f : ((Float) o).floatValue();
    }

    public static double unboxDouble(Object o) {
        return o == null ? 0.0d : ((Double) o).doubleValue();
    }
}
