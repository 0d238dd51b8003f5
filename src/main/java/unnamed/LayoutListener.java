package unnamed;

/**
 * Defines the callbacks for the sizing events of widgets.
 */
public interface LayoutListener
{
	/**
	 * Notifies the listener that the size of the widget has changed.
	 *
	 * @param widget
	 *            is the widget that has changed.
	 * @param oldBounds
	 *            is the previous bounds of the widget.
	 */
	void onSizeChanged( Widget widget, Bounds oldBounds, int srcWidth, int srcHeight );
}
