/*
 * Fills {} placeholders in a message pattern with argument values, left to right, and picks out a
 * trailing Throwable argument. arrayFormat walks the pattern, and deepAppend renders each
 * argument, recursing into arrays with a map that marks the object arrays currently being printed.
 * safeAppend keeps a failing toString from breaking the output. The result is a FormattedMessage
 * holding the text, the arguments and possibly the throwable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final public class MessageFormatter {

    /**
     * Only the last argument is considered; a Throwable elsewhere in the array is formatted like
     * any other value.
     */
    final static Throwable extractThrowable(Object[] argArray)
    {
      Throwable throwableCandidate = null;
      if (argArray != null && argArray.length != 0) {
        final Object lastEntry = argArray[argArray.length - 1];
        throwableCandidate = (lastEntry instanceof Throwable) ? (Throwable) lastEntry : null;
      }
      
      return throwableCandidate;
    }
    

	final public static FormattedMessage format(String messagePattern, Object arg1, Object arg2) {
		return arrayFormat(messagePattern, new Object[] { arg1, arg2 });
	}

	final public static FormattedMessage arrayFormat(String	messagePattern, Object[] argArray) {

		Throwable throwableCandidate = extractThrowable(argArray);

		// A null pattern yields null text, while a null argument array yields a message built from
		// the pattern alone.
		if (messagePattern == null) return new FormattedMessage(null, argArray, throwableCandidate);
		if (argArray == null)       return new FormattedMessage(messagePattern);
		
		int patternLength = messagePattern.length();

		// The extra 50 characters are only the initial capacity; the buffer grows as needed.
		StringBuffer sbuf = new StringBuffer(patternLength + 50);

		int i = 0;
		int j = 0;
		int aI;

		for (aI = 0; aI < argArray.length; aI++) {
			i = messagePattern.indexOf("{}", j);
			// no more variables
			if (i == -1) {
				// There are fewer placeholders than arguments. If none has been replaced yet, the
				// pattern is returned as is; otherwise the rest of the pattern is copied. Both
				// returns keep the throwable candidate.
				if (j == 0) // if i=-1 then j=0 function was called with no variable replacements
					return new FormattedMessage(messagePattern, argArray, throwableCandidate);
				else { // This is a no more inputs, no more variable replacements case, write the the rest of the string to the buffer
					sbuf = sbuf.append(messagePattern.substring(j, messagePattern.length()));
					return new FormattedMessage(sbuf.toString(), argArray, throwableCandidate);
				}
			}
			
			else { 
				// A single backslash before {} makes it literal. The backslash is dropped, '{' is
				// written, scanning resumes at the '}', and aI-- keeps the same argument for the
				// next placeholder. Example: pattern a \{} b {} with argument x gives a {} b x.
				if (isEscaped(messagePattern, i)) {
					if (!isDoubleEscaped(messagePattern, i)) {
						aI--; // we need to pair {} with an object, but we didn't really use an object here.
						sbuf.append(messagePattern.substring(j, i - 1));
						sbuf.append('{');
						j = i + 1;
						continue;
					}
					else {
						// With two backslashes, the first is kept, the second is dropped, and the
						// placeholder is filled. Example: C:\\{} with x gives C:\x.
						sbuf.append(messagePattern.substring(j, i - 1));
						deepAppend(sbuf, argArray[aI], new HashMap()); // We are paired with escape, so we can use an object
						j = i + 2;
					}
				} 
				else {
					sbuf.append(messagePattern.substring(j, i));
					deepAppend(sbuf, argArray[aI], new HashMap());
					j = i + 2;
				}
			}
		}

		sbuf.append(messagePattern.substring(j, messagePattern.length()));
		if (aI < argArray.length - 1) 	return new FormattedMessage(sbuf.toString(), argArray, throwableCandidate);
		else 							return new FormattedMessage(sbuf.toString(), argArray, null);
	}

	private static void safeAppend(StringBuffer stringbuffer, Object obj) {
		try {
			// Any Throwable from toString is caught and reported on standard error with the
			// object's class name. A fixed marker replaces it in the text, so one bad argument
			// does not abort formatting.
			stringbuffer.append(obj.toString());
		} catch (Throwable throwable) {
			System.err.println("SLF4J: Failed toString() invocation on an object of type ["+	obj.getClass().getName() + "]");
			throwable.printStackTrace();
			stringbuffer.append("[FAILED toString()]");
		}
	}

	/**
	 * null prints as the word null, and non-arrays go through safeAppend. Each primitive array
	 * type gets its own appendArray overload, and any other array is treated as Object[].
	 */
	private static void deepAppend(StringBuffer stringbuffer, Object obj, Map map) {
		if (obj == null) {
			stringbuffer.append("null");
			return;
		}

		if (!obj.getClass().isArray()) {
			safeAppend(stringbuffer, obj);
		} else if (obj instanceof boolean[]) {
			appendArray(stringbuffer, (boolean[]) obj);
		} else if (obj instanceof byte[]) {
			appendArray(stringbuffer, (byte[]) obj);
		} else if (obj instanceof char[]) {
			appendArray(stringbuffer, (char[]) obj);
		} else if (obj instanceof short[]) {
			appendArray(stringbuffer, (short[]) obj);
		} else if (obj instanceof int[]) {
			appendArray(stringbuffer, (int[]) obj);
		} else if (obj instanceof long[]) {
			appendArray(stringbuffer, (long[]) obj);
		} else if (obj instanceof float[]) {
			appendArray(stringbuffer, (float[]) obj);
		} else if (obj instanceof double[]) {
			appendArray(stringbuffer, (double[]) obj);
		} else {
			appendObjects(stringbuffer, (Object[]) obj, map);
		}

	}

	private static void appendArray(StringBuffer stringbuffer, byte[] byteAr) {
		stringbuffer.append('[');
		int len = byteAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(byteAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, char[] charAr) {
		stringbuffer.append('[');
		int len = charAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(charAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, double[] doubleAr) {
		stringbuffer.append('[');
		int len = doubleAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(doubleAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, float[] floatAr) {
		stringbuffer.append('[');
		int len = floatAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(floatAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, int[] intAr) {
		stringbuffer.append('[');
		int len = intAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(intAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, long[] longAr) {
		stringbuffer.append('[');
		int len = longAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(longAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendObjects(StringBuffer stringbuffer,
			Object[] objectAr, Map map) {
		stringbuffer.append('[');
		// The map holds the object arrays on the current path. An array that contains itself
		// prints [...] at the repeat, so {1, self} gives [1, [...]]. Removing the entry afterwards
		// lets the same array appear twice side by side and print in full both times.
		if (!map.containsKey(objectAr)) {
			map.put(objectAr, null);
			int len = objectAr.length;
			for (int i = 0; i < len; i++) {
				Object obj = objectAr[i];
				deepAppend(stringbuffer, obj, map);
				if (i != len - 1)
					stringbuffer.append(", ");
			}
			map.remove(objectAr);
		} else {
			stringbuffer.append("...");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, short[] shortAr) {
		stringbuffer.append('[');
		int len = shortAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(shortAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	private static void appendArray(StringBuffer stringbuffer, boolean[] boolAr) {
		stringbuffer.append('[');
		int len = boolAr.length;
		for (int i = 0; i < len; i++) {
			stringbuffer.append(boolAr[i]);
			if (i != len - 1)
				stringbuffer.append(", ");
		}
		stringbuffer.append(']');
	}

	/**
	 * True when the character before the placeholder is a backslash; index 0 has no preceding
	 * character.
	 */
	static final boolean isEscaped(final String messagePattern, final int i) 	{
		return (i != 0) && (messagePattern.charAt(i - 1) == '\\');
	}

	/**
	 * Called only after isEscaped is true, so it means two backslashes precede the placeholder.
	 */
	static final boolean isDoubleEscaped(final String messagePattern, final int i) 	{
		return (i >= 2) && (messagePattern.charAt(i - 2) == '\\');
	}
}
