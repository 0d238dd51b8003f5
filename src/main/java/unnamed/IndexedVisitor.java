/*
 * Callback that receives a Marshaller together with an int index.
 */
package unnamed;

public interface IndexedVisitor {
	public void accept(Marshaller marshaller, int index);
}
