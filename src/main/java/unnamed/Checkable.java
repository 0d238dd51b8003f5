package unnamed;

/**
 * A Filter over any object, with an extra readiness check.
 */
public interface Checkable extends Filter<Object> {

	/**
	 * Prüfmethode
	 * @return true, wenn Prüfung erfüllt
	 */
	boolean isReady();

}
