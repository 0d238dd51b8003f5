/*
 * Accepts a GenericType only when its reflected Type is a plain Class, and then defers to the
 * predicate; toString shows the predicate.
 */
package unnamed;

import java.lang.reflect.Type;

class TypeFilter extends ItemFilter<GenericType<?>> {
	
	TypeFilter(final ConverterRegistrar parent, final MatchPredicate<? super Class<?>> predicate) {
		this.parent = parent;
		this.predicate = predicate;
	}

	final ConverterRegistrar parent;
	final MatchPredicate<? super Class<?>> predicate;

	/** Returns true if the specified item is acceptable. */
	@Override
	public boolean accepts(final GenericType<?> converter) {
		final Type conversionType = converter.getType();
		// Parameterized types and type variables are not Class instances and are rejected without
		// asking the predicate: List<String> fails, while String.class reaches the predicate.
		if( !(conversionType instanceof Class<?>) ){
			return false;
		}
		
		final Class<?> conversionClass = (Class<?>) conversionType;
		return this.predicate.matches(conversionClass);
	}

	@Override
	public String toString() {
		return this.predicate.toString();
	}
}
