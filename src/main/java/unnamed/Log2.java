/*
 * Logging helpers that emit nothing. The format methods still run String.format and discard the
 * result, so a malformed pattern throws IllegalFormatException.
 */
package unnamed;

public abstract class Log2 {  public static void logFormat(String tag, String msg, Object o1) {
    String.format(msg, o1);

  }

  public static void logFormatVarargs(String tag, String formatMessage, Object... args) {
    String.format(formatMessage, args);
  }

  public static void logError(String tag, String msg, Throwable t) {

  }

  /** Returns "TransportRuntime." + tag. */
  public static String tagFor(String tag) {
    return "TransportRuntime." + tag;

  }

  public static void logMessage(String tag, String msg) {

  }

  public static void logFormatObject(String tag, String msg, Object obj) {
    String.format(msg, obj);

  }
}
