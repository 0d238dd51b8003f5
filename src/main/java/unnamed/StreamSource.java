/*
 * Single-method supplier of an InputStream through openStream.
 */
package unnamed;

import java.io.InputStream;

public abstract interface StreamSource {
  public abstract InputStream openStream();
}
