/*
 * Bundles a GL10 handle and an Android Context, with a ContextResourceLoader for that context,
 * into the GlEnvironment given to RendererHost.
 */
package unnamed;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

public class GlContextRenderer extends RendererHost {
	public GlContextRenderer(GL10 gl, Context context) {
		super(new GlEnvironment(gl, context, new ContextResourceLoader(context)));
	}

}
