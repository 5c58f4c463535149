// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual, written from this app's callers.
package gnu.kawa.functions;

import gnu.lists.Pair;

/**
 * Scheme's equal?: the same object, strings with the same characters, lists with equal elements,
 * or values that Java calls equal.
 */
public class IsEqual {
  public static boolean apply(Object first, Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence) {
      return first.toString().equals(second.toString());
    }
    if (first instanceof Pair && second instanceof Pair) {
      Pair firstPair = (Pair) first;
      Pair secondPair = (Pair) second;
      return apply(firstPair.getCar(), secondPair.getCar()) && apply(firstPair.getCdr(), secondPair.getCdr());
    }
    return first == null ? second == null : first.equals(second);
  }
}
