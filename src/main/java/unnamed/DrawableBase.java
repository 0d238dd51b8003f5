package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Asks for its Android context only when it draws: each draw builds a GlContextRenderer on the
 * given GL with the context the provider gives at that moment, so a long-lived instance does not
 * hold on to a context.
 */
public class DrawableBase {
    private final InstanceProvider<Context> model;

    public DrawableBase(InstanceProvider<Context> model) {
        this.model = model;
    }

    public RenderContext2 draw(GL10 gl) {
        return new GlContextRenderer(gl, model.get());
    }
}
