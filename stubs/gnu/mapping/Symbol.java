// Stand-in for Kawa 1.x's gnu.mapping.Symbol, written from this app's callers.
package gnu.mapping;

/**
 * A name. Symbols are compared by identity, so each name has one shared symbol.
 */
public abstract class Symbol {
  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * A symbol's display form is its name.
   */
  @Override
  public String toString() {
    return name;
  }
}
