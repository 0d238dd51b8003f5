package unnamed;

/**
 * <p>
 * Lays out the blocks of a container when drawing on a {@link Graphics2D}.
 * </p>
 */
public interface Dispatcher
{
	/**
	 * <p>
	 * Arranges the blocks of the container and returns the size they take.
	 * </p>
	 *
	 * @param id the container whose blocks are arranged.
	 * @param widget the canvas the blocks will be drawn on.
	 * @param data the limits on the size.
	 * @return the size of the arranged blocks.
	 */
	Size create( LayoutContainer id, Graphics2D widget, SizeConstraint data );
	/**
	 * <p>
	 * Clears what the arrangement knows of earlier blocks.
	 * </p>
	 */
	void start();
	/**
	 * <p>
	 * Tells the arrangement about a block added to its container.
	 * </p>
	 *
	 * @param source the block.
	 * @param data the key the block was added with.
	 */
	void dispatch( LayoutItem source, Object data );
}
