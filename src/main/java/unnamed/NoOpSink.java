/*
 * Static sink whose consume method accepts an Event and discards it.
 */
package unnamed;

public abstract class NoOpSink {

    public static void consume(Event message) {}
    
}
