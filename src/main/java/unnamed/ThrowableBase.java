/*
 * Abstract checked throwable base with no members of its own.
 */
package unnamed;

public abstract class ThrowableBase extends Throwable {}
