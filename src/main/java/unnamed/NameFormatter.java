/*
 * Declares one method that turns a name source and two ints into text.
 */
package unnamed;

public interface NameFormatter
{
	String format(NameSource source, int first, int second);
}
