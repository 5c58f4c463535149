// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written from this app's callers.
package gnu.kawa.functions;

/**
 * Formats text in the manner of Common Lisp's format.
 */
public class Format {
  /**
   * Answers the format string, its first argument, with each ~A replaced by the display form of
   * the next argument in turn. The first parameter selects the output form; only 0, plain text, is
   * used.
   */
  public static String formatToString(int form, Object... args) {
    String format = args[0].toString();
    StringBuilder text = new StringBuilder();
    int next = 1;
    int start = 0;
    // Only ~A is replaced; other directives such as ~S or ~% stay as they are, which Kawa's Format
    // interprets.
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
      text.append(format, start, at).append(args[next++]);
      start = at + 2;
    }
    return text.append(format.substring(start)).toString();
  }
}
