/*
 * Holds one static handle method whose body is empty, so calling it leaves the event untouched.
 */
package unnamed;

public abstract class NoOpHandler4 {

  public static void handle(Event event) {
    }

}
