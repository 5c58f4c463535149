// Stand-in for Kawa 1.x's gnu.mapping.Environment, written from this app's callers.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A named table of bindings from symbols to values. A name bound to null is bound.
 */
public class Environment {
  private final String name;
  private final Map<Symbol, Object> bindings = new HashMap<>();

  private Environment(String name) {
    this.name = name;
  }

  /**
   * Makes a new, empty environment with the given name.
   */
  public static Environment make(String name) {
    return new Environment(name);
  }

  /**
   * Binds the symbol to the value, replacing an earlier binding.
   */
  public void put(Symbol symbol, Object value) {
    bindings.put(symbol, value);
  }

  /**
   * Answers the value bound to the symbol, or null when it is unbound.
   */
  public Object get(Symbol symbol) {
    // An unbound symbol gives null in this stub, unlike Kawa's Environment, which throws an
    // UnboundLocationException.
    return bindings.get(symbol);
  }

  /**
   * Answers whether the symbol has a binding.
   */
  public boolean isBound(Symbol symbol) {
    return bindings.containsKey(symbol);
  }

  @Override
  public String toString() {
    return "#<environment " + name + ">";
  }
}
