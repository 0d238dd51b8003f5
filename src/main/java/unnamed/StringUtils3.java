package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

public abstract class StringUtils3 {

	/**
	 * Check that the given String is neither <code>null</code> nor of length 0. Note: Will return <code>true</code> for a String that purely consists of whitespace.
	 * 
	 * @param str
	 *            the String to check (may be <code>null</code>)
	 * @return <code>true</code> if the String is not null and has length
	 * @see #hasText(String)
	 */
	public static boolean hasLength(CharSequence str) {
		return (str != null && str.length() > 0);
	}

	public static boolean hasLength(String string) {
		return hasLength((CharSequence) string);
	}

	 public static String[] split(String string, String delimiter) {
		 // Defaults to trimming tokens and dropping empty ones.
		 return split(string,delimiter,true, true);
	}

	 public static String[] split(String string, String delimiters, boolean trimTokens, boolean ignoreEmptyTokens) {
		// Null input gives null, not an empty array.
		if(string==null){
			return null;
		}
		// Each character of delimiters is a separate delimiter, and the tokenizer itself never
		// yields empty tokens.
		StringTokenizer tokenizer = new StringTokenizer(string, delimiters);
		List<String> tokens = new ArrayList<String>();
		while(tokenizer.hasMoreTokens()){
			String next = tokenizer.nextToken();
			if(trimTokens){
				next = next.trim();
			}
			// Empties can appear only after trimming. For example, " a , ,b" split on "," gives
			// ["a", "b"], or ["a", "", "b"] when empties are kept.
			if(!ignoreEmptyTokens || next.length()>0){
				tokens.add(next);
			}
		}
		return toArray(tokens);
	 }

	 public static  String[] toArray(Collection<String> collection) {
			// Null gives null, and an empty collection gives an empty array.
			return collection == null ? null : collection.toArray(new String[collection.size()]);
		}


	 public static boolean hasText(CharSequence str) {
			// Null, empty and whitespace-only input all give false.
			if (!hasLength(str)) {
				return false;
			}
			int strLen = str.length();
			for (int i = 0; i < strLen; i++) {
				if (!Character.isWhitespace(str.charAt(i))) {
					return true;
				}
			}
			return false;
		}


		public static boolean hasText(String string) {
			return hasText((CharSequence) string);
		}

}
