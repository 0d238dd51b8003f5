/*
 * A LogResolver that ignores the name and always returns the shared NopLogger.
 */
package unnamed;

public class DefaultResolver implements LogResolver {
   @Override
   public LogSink resolve(String name) {
      return NopLogger.INSTANCE;
   }
}
