/*
 * Lookup tables between primitive classes, their wrapper classes, primitive type names and
 * single-letter type codes. The static initialiser fills them all once from one table of
 * primitive/wrapper pairs. Queries are plain map reads and return null, false or 0 for any class
 * or name not in the tables.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PrimitiveWrappers {

	/**
	 * Keys are primitive classes such as int.class and values are the matching wrapper such as
	 * Integer.class; wrapperToPrimitive holds the same pairs reversed.
	 */
	private static final Map primitiveToWrapper = new HashMap();
	private static final Map wrapperToPrimitive = new HashMap();
	/**
	 * Keyed by Class.getName of each primitive, so the keys are "int", "long", "void" and so on.
	 */
	private static final Map nameToPrimitive = new HashMap();

	/**
	 * Despite its name, keyed by primitive class; the values are JVM type descriptor letters, with
	 * null for void.
	 */
	private static final Map wrapperChars = new HashMap();

	/**
	 * These fields are null at first, so the conditionals in the static block load each wrapper
	 * through loadClass and keep it in its field.
	 */
	static Class byteClass;
	static Class charClass;
	static Class shortClass;
	static Class intClass;
	static Class longClass;
	static Class floatClass;
	static Class doubleClass;
	static Class booleanClass;
	static Class voidClass;

	static {
		// pairs of primitive type and wrapper type
		Class[][] pairs = {
			{ byte.class, byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte")) },
			{ char.class, charClass != null ? charClass : (charClass = loadClass("java.lang.Character")) },
			{ short.class, shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short")) },
			{ int.class, intClass != null ? intClass : (intClass = loadClass("java.lang.Integer")) },
			{ long.class, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")) },
			{ float.class, floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float")) },
			{ double.class, doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double")) },
			{ boolean.class, booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")) },
			{ void.class, voidClass != null ? voidClass : (voidClass = loadClass("java.lang.Void")) } };
		// Aligned by index with pairs: entry i is the code for pairs[i][0], so index 4 pairs long
		// with 'J'. The last entry is null, so void has no code.
		Character[] chars = { Character.valueOf('B'), Character.valueOf('C'), Character.valueOf('S'), Character.valueOf('I'),
				Character.valueOf('J'), Character.valueOf('F'), Character.valueOf('D'), Character.valueOf('Z'), null };
		for (int i = 0; i < pairs.length; i++) {
			Class primitive = pairs[i][0];
			Class wrapper = pairs[i][1];
			primitiveToWrapper.put(primitive, wrapper);
			wrapperToPrimitive.put(wrapper, primitive);
			nameToPrimitive.put(primitive.getName(), primitive);
			wrapperChars.put(primitive, chars[i]);
		}
	}

	public static Class getWrapper(Class type) {
		// Returns null for anything that is not a primitive class, including wrapper classes.
		return (Class) primitiveToWrapper.get(type);
	}

	public static Class forName(String name) {
		// Only primitive names resolve: forName("int") gives int.class, while
		// forName("java.lang.Integer") gives null.
		return (Class) nameToPrimitive.get(name);
	}

	static Class loadClass(String clazz) {
		try {
			return Class.forName(clazz);
		} catch (ClassNotFoundException nfex) {
			// A missing core wrapper class becomes an error during class initialisation.
			throw new NoClassDefFoundError(nfex.getMessage());
		}
	}

	public static boolean isWrapper(Class type) {
		// True for the nine wrapper classes, including Void.
		return wrapperToPrimitive.containsKey(type);
	}

	public static char getTypeChar(Class type) {
		Character c = (Character) wrapperChars.get(type);
		// Example: getTypeChar(int.class) is 'I', while getTypeChar(Integer.class) and
		// getTypeChar(void.class) both give 0, because lookups are by primitive class and void
		// maps to null.
		return c == null ? 0 : c.charValue();
	}
}
