/*
 * Supplier that returns a CharsetDecoderBuilder on each get call.
 */
package unnamed;

public interface ResultSupplier {
	public CharsetDecoderBuilder get();
}
