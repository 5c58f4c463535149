// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol, written from this app's callers.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A symbol with no namespace. readResolve answers the one shared symbol of a name.
 */
public class SimpleSymbol extends Symbol {
  private static final ConcurrentMap<String, SimpleSymbol> table = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /**
   * Answers the shared symbol of this name: the first one resolved under it.
   */
  public Object readResolve() {
    return table.computeIfAbsent(getName(), name -> this);
  }
}
