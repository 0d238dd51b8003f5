/*
 * register accepts a listener and does nothing with it.
 */
package unnamed;

public abstract class Registrar2
{
	public static void register(Registrant listener)
	{
	}
}
