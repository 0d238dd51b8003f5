package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A LoggerProvider for creating AndroidLogger instances.
 */
public class LoggerRegistry {
  /**
   * This is do denote the period.
   */
  private final static String DOT = ".";

  /**
   * This is the cache for creating one logger instance per name.
   */
  private final Map<String, AndroidLogger> loggers = new HashMap<>();

  /**
   * This is the same as the original name but does not exceed 23 characters.
   *
   * @param name This is the unabbreviated name.
   *
   * @return This is the possibly abbreviated name that does not exceed 23 characters.
   */
  private final String truncateName(String name) {
    String truncateName = name;

    // Android log tags are limited to 23 characters. For example, "org.demo.network.HttpClient"
    // (27) becomes "o*.d*.n*.HttpClient" (19), and single-letter segments are kept as they are.
    if ((name != null) && (name.length() > 23)) {
      StringTokenizer tokenizer = new StringTokenizer(name, LoggerRegistry.DOT);

      if (tokenizer.hasMoreTokens()) {
        StringBuilder builder = new StringBuilder();

        do {
          String token = tokenizer.nextToken();

          if (token.length() == 1) {
            builder.append(token);
            builder.append('.');

            continue;
          }

          if (tokenizer.hasMoreTokens()) {
            builder.append(token.charAt(0));
            builder.append("*.");
          } else {
            builder.append(token);
          }
        } while (tokenizer.hasMoreTokens());

        truncateName = builder.toString();
      }

      // Still too long: keep 22 characters and add "*", giving exactly 23.
      if (truncateName.length() > 23) {
        truncateName =
            truncateName.substring(0, 22) + "*";
      }
    }

    return truncateName;
  }

  public AndroidLogger getLogger(String name) {
    String truncateName = this.truncateName(name);

    // Lookup and insert share one lock so each truncated name gets one logger; names that truncate
    // alike share that logger.
    synchronized (this) {
      AndroidLogger logger = this.loggers.get(truncateName);

      if (logger == null) {
        if (!truncateName.equals(name)) {
          Log.i(LoggerRegistry.class.getSimpleName(), "Logger name '" + name
              + "' exceeds maximum length of 23 characters, using '" + truncateName
              + "' instead.");
        }

        logger = new AndroidLogger(truncateName);

        this.loggers.put(truncateName, logger);
      }

      return logger;
    }
  }
}
