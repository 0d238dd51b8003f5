/*
 * An IndentingWriter whose endOfLine hook does nothing; the constructors only forward to the
 * superclass.
 */
package unnamed;

import java.io.Writer;

public class PrettyWriter extends IndentingWriter {
  @Override
  protected void endOfLine()
  {
  }

  public PrettyWriter(Writer writer) {
    super(writer);
  }

  public PrettyWriter(Writer writer, StringTransform stringTransform) {
    super(writer, stringTransform);
  }
}
