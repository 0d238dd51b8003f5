/*
 * Static helpers taking a Value receiver: noop does nothing, and identity returns the receiver.
 */
package unnamed;

public abstract class ValueOps {

    public static void noop(Value receiver) {
    }

    public static Value identity(Value receiver) {
        return receiver;
    }

}
