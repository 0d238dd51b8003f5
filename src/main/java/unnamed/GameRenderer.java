/*
 * A GLSurfaceView renderer that builds its scene from a factory when the GL surface is created and
 * forwards size changes to that scene; drawing a frame does nothing here.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {
	private SceneFactory factory;
	private RenderContext2 scene;

	public GameRenderer(SceneFactory sceneFactory) {
		this.factory = sceneFactory;
	}

	protected RenderContext2 getScene() {
		return this.scene;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// scene stays null until onSurfaceCreated has run, so this relies on GLSurfaceView calling
		// that method first.
		this.scene.resize(width, height);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		this.scene = this.factory.create(gl);
	}
}
