/*
 * Exposes a primary pipe and a secondary matrix stack of A.
 */
package unnamed;

public interface Source<A>
{
	Pipe<A> getPrimary();
	MatrixStack<A> getSecondary();
}
