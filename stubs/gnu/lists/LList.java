// Stand-in for Kawa 1.x's gnu.lists.LList, written from this app's callers.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A Scheme list: Empty, or a Pair whose cdr is a list.
 */
public class LList {
  /** The empty list. */
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list1(Object first) {
    return new Pair(first, Empty);
  }

  public static Pair list2(Object first, Object second) {
    return new Pair(first, list1(second));
  }

  public static Pair list4(Object first, Object second, Object third, Object fourth) {
    return new Pair(first, new Pair(second, list2(third, fourth)));
  }

  /**
   * Makes a list of the array's elements from start on.
   */
  public static LList makeList(Object[] values, int start) {
    LList list = Empty;
    for (int index = values.length - 1; index >= start; index--) {
      list = new Pair(values[index], list);
    }
    return list;
  }

  /**
   * Reverses the list by relinking its pairs, and answers the new head.
   */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /**
   * Answers the list's elements in order.
   */
  public Object[] toArray() {
    List<Object> elements = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
      elements.add(((Pair) rest).car);
    }
    return elements.toArray();
  }
}
