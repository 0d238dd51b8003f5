/*
 * Matches a Class that can be assigned to the stored superclass, and bases equality and hash on
 * that superclass.
 */
package unnamed;

import java.io.Serializable;

class SubclassOfMatcher extends MatchPredicate<Class> implements Serializable
{
	private final Class<?> superclass;
	public SubclassOfMatcher(final Class<?> superclass)
	{
		this.superclass = Checks.checkNotNull(superclass, "superclass");
	}
	@Override
	public boolean matches(final Class target)
	{
		// True for superclass itself, for its subclasses and, when it is an interface, for classes
		// that implement it.
		return superclass.isAssignableFrom(target);
	}
	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof SubclassOfMatcher && ((SubclassOfMatcher) obj).superclass.equals(superclass);
	}
	@Override
	public int hashCode()
	{
		int result;
		result = superclass.hashCode();
		result = 37 * result;
		return result;
	}
	@Override
	public String toString()
	{
		return "subclassesOf(" + superclass.getSimpleName() + ".class)";
	}
}
