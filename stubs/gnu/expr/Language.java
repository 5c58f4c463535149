// Stand-in for Kawa 1.x's gnu.expr.Language, written from this app's callers.
package gnu.expr;

/**
 * A programming language that Kawa runs; one of them is the default.
 */
public class Language {
  private static Language defaultLanguage;

  /**
   * Makes the language the default one.
   */
  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
