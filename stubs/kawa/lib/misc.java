// Stand-in for Kawa 1.x's kawa.lib.misc, written from this app's callers.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

/**
 * Scheme's force, symbol->string and string->symbol.
 */
public class misc {
  /**
   * Answers a promise's value, computing it the first time; any other value passes through.
   */
  public static Object force(Object value) throws Throwable {
    return value instanceof Promise ? ((Promise) value).force() : value;
  }

  public static String symbol$To$String(Symbol symbol) {
    return symbol.getName();
  }

  /**
   * Answers the shared symbol of the name.
   */
  public static SimpleSymbol string$To$Symbol(CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }
}
