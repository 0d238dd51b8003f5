/*
 * Contract for a scene element with state, style, light listeners and frame callbacks.
 */
package unnamed;

public interface Surface {
	ValueVisitor getState();

	void attach(LocationTable locations, Coordinates context,
			Cursor details);

	void addListener(Light listener);

	void onEvent(Settings2 event);

	void dispatch(Settings2 frameFixedStep,
			Vec3 vectors);

	void setState(ValueVisitor visitor);

	void setStyle(DrawStyle cursor);

	DrawStyle getStyle();

	public void removeListener(Light listener);

	public void onFrame(Settings2 event);

	public void onDestroy(Settings2 event);

	/**
	 * Lights are registered only through addListener, so an implementation's override of
	 * addListener also governs addLight.
	 */
	default void addLight(Light light) {
		addListener(light);
	}
}
