/*
 * Static sink whose record method accepts an Event2 and does nothing with it.
 */
package unnamed;

public abstract class NoOpRecorder {

    public static void record(Event2 event) {}

}
