/*
 * Event object pairing its source with a Registrar payload kept in a private field.
 */
package unnamed;

import java.util.EventObject;

public class NotificationEvent extends EventObject {

    private Registrar payload;

    public NotificationEvent(final Object source, final Registrar payload) {
        super(source);
        this.payload = payload;
    }

}
