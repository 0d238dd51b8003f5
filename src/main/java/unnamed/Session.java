/*
 * Contract for a write session: begin and writeAll may throw NotActiveException, while write, end
 * and close declare no checked exceptions.
 */
package unnamed;

import java.io.NotActiveException;
import java.util.Map;

public abstract interface Session {
  public abstract void begin() throws NotActiveException;
  public abstract void write(Object paramObject);
  public abstract void writeAll(Map paramMap) throws NotActiveException;
  public abstract void end();
  public abstract void close();
}
