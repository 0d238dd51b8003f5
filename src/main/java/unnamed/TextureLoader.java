/*
 * Loads a named resource as an OpenGL ES texture. load asks the BitmapSource for a resource,
 * decodes it and hands the bitmap to loadTexture. loadTexture allocates a texture name, binds it,
 * sets repeat wrapping with linear magnification and nearest-mipmap minification, then uploads the
 * full mipmap chain. Each GL call in loadTexture and generateMipmaps is followed by an error check
 * on the shared context.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

public class TextureLoader extends TextureCache {
  private static final AppLogger log = LogProvider.getLogger(TextureLoader.class);
  /**
   * Per-thread one-element array that receives the names generated by glGenTextures.
   */
  private ThreadLocal<int[]> textureIds;
  private Resources resources;
  private BitmapSource bitmapProvider;
  /**
   * Halves with integer division but never goes below 1, since a plain division would turn 1 into
   * 0: 5 becomes 2, and 1 stays 1.
   */
  private int halveDimension(int dimension) {
    int res = 1;
    if (dimension != 1) {
      res = dimension / 2;
    }
    return res;
  }
  
  // uploads every mipmap level down to 1x1, recycling each bitmap once it has been uploaded
  private void generateMipmaps(Bitmap texture) {
    int level = 0;
    while (true) {
      GLUtils.texImage2D(GL10.GL_TEXTURE_2D, level++, texture, 0);
      context.checkError("GLUtils.texImage2D");
      if ((texture.getWidth() == 1) && (texture.getHeight() == 1)) {
        texture.recycle();
        return;
      }
      // Each axis is halved on its own, so an 8x2 bitmap goes to 4x1, 2x1 and then 1x1, giving
      // four levels in all.
      Bitmap newBitmap = Bitmap.createScaledBitmap(texture, halveDimension(texture.getWidth()), halveDimension(texture.getHeight()), true);
      texture.recycle();
      texture = newBitmap;
    }
  }
  
  protected TextureHandle loadTexture(String key, Bitmap texture) {
    int textureHandle = generateTextureId();
    context.gl.glBindTexture(GL10.GL_TEXTURE_2D, textureHandle);
    context.checkError("glBindTexture");
    context.gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
    context.checkError("glTexParameterx(GL_TEXTURE_WRAP_S)");
    context.gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
    context.checkError("glTexParameterx(GL_TEXTURE_WRAP_T)");
    context.gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    context.checkErrors();
    context.gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_NEAREST);
    context.checkErrors();
    generateMipmaps(texture);
    return new TextureHandle(key, texture.getWidth(), texture.getHeight(), context, textureHandle);
  }
  
  @Override
  protected int generateTextureId() {
    // glGenTextures writes the new name into index 0 of this thread's array, and it is read back
    // from there.
    context.gl.glGenTextures(1, this.textureIds.get(), 0);
    return this.textureIds.get()[0];
  }
  
  @Override
  protected TextureHandle load(String name) {
    return loadTexture(name, BitmapLoader.decodeResource(resources, bitmapProvider.resourceFor(name)));
  }
  
  public TextureLoader(Resources resources, BitmapSource bitmapProvider) {
    this.textureIds = new TextureIdBuffer(this);
    this.resources = resources;
    this.bitmapProvider = bitmapProvider;
  }
}
