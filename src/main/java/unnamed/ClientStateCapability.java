/*
 * Turns a client-state capability on or off through the render context's GL object, then calls
 * logError with the matching call text.
 */
package unnamed;

/** Defines bindings to client state capabilities. */
public class ClientStateCapability extends GlCapability {
    final RenderContext renderContext;

    public ClientStateCapability(RenderContext rc, int cap, String capName) {
        super(rc, cap, capName);
        renderContext = rc;
        // Both labels are built once here and reused on every toggle.
        enableCall = "glEnableClientState(" + capName + ")";
        disableCall = "glDisableClientState(" + capName + ")";
    }

    @Override
    protected void enable() {
        renderContext.gl.glEnableClientState(capability);
        renderContext.logError(enableCall);
    }

    @Override
    protected void disable() {
        renderContext.gl.glDisableClientState(capability);
        renderContext.logError(disableCall);
    }
}
