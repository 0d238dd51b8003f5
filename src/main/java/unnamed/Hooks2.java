/*
 * Offers a registration hook whose body is empty, so calling it has no effect.
 */
package unnamed;

public abstract class Hooks2 {

	public static void register(Sequence2 element) {
	}
}
