/*
 * Sets a fixed render state (depth test and culling on, blending off, default operation, stencil
 * actions ignored, stencil function default with reference 0) before each configure pass, then
 * hands control to the inherited configure.
 */
package unnamed;

public final class ConfiguredRenderer extends SecondaryHandler {
    public ConfiguredRenderer(RenderContext context) {
        super(context);
    }

    @Override
    public void configure(Sink builder, Coordinates loc, Cursor ctx) {
        state.setDepthTest(true);
        state.setBlending(false);
        state.setOperation(Operation.DEFAULT);
        state.setCulling(true);
        state.setActions(ActionKind.IGNORE, ActionKind.IGNORE, ActionKind.IGNORE);
        state.setStencilFunction(StencilFunction.DEFAULT, 0);
        // The superclass runs last, so it sees every state value set above.
        super.configure(builder, loc, ctx);
    }
}
