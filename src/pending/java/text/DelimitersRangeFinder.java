/*
 * Kotlin two-argument function that finds the earliest position, from a start index, where any
 * listed delimiter string matches in a char sequence. It returns a Pair of that index and the
 * delimiter's length, or null. A one-element list delegates to StringUtils.indexOf. Other lists
 * are scanned position by position, trying the delimiters in list order, with
 * StringMatching.regionMatches for String input and StringUtils.regionMatches for other char
 * sequences.
 */
package text;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntProgression;
import ranges.IntRange;

public final class DelimitersRangeFinder implements Function2 {
  public final List delimiters;

  public DelimitersRangeFinder(List delimiters) {
    this.delimiters = delimiters;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    CharSequence charSequence = (CharSequence) obj;
    int intValue = ((Integer) obj2).intValue();
    Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
    List delimiters = this.delimiters;
    Pair match = null;
    // Only a list of exactly one delimiter takes this path, so the switch always reaches case 1.
    // An empty list goes to the scan below and finds nothing.
    if (delimiters.size() == 1) {
      Object targetString = null;
      switch (delimiters.size()) {
        case 0:
          throw new NoSuchElementException("List is empty.");
        case 1:
          targetString = delimiters.get(0);
          break;
        default:
          throw new IllegalArgumentException("List has more than one element.");
      }
      String str = (String) targetString;
      int indexOf = StringUtils.indexOf((CharSequence) charSequence, str, intValue, false, 4);
      if (indexOf >= 0) {
        match = new Pair(Integer.valueOf(indexOf), str);
      }
    } else {
      // A negative start is clamped to 0. The inclusive range runs up to the length, so for "ab"
      // from 0 the positions 0, 1 and 2 are tested.
      intValue = intValue < 0 ? 0 : intValue;
      IntProgression progression = new kotlin.ranges.IntRange(intValue, charSequence.length());
      boolean isString = charSequence instanceof String;
      int step = progression.getStep();
      int last = progression.getLast();
      if (isString) {
        if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
          while (true) {
            // The iterator restarts at each position, so the first listed delimiter that matches
            // wins: with ["a", "ab"] on "ab" the result is index 0 with length 1.
            Iterator iterator = delimiters.iterator();
            Object candidate;
            String delimiter;
            do {
              if (!iterator.hasNext()) {
                candidate = null;
                break;
              }
              candidate = iterator.next();
              delimiter = (String) candidate;
            } while (!StringMatching.regionMatches(0, intValue, delimiter.length(), delimiter, (String) charSequence, false));
            String str2 = (String) candidate;
            if (str2 != null) {
              match = new Pair(Integer.valueOf(intValue), str2);
              break;
            }
            if (intValue == last) {
              break;
            }
            intValue += step;
          }
        }
      } else if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
        while (true) {
          Iterator iterator = delimiters.iterator();
          Object candidate;
          String delimiter;
          do {
            if (!iterator.hasNext()) {
              candidate = null;
              break;
            }
            candidate = iterator.next();
            delimiter = (String) candidate;
          } while (!StringUtils.regionMatches(delimiter, 0, charSequence, intValue, delimiter.length(), false));
          String str3 = (String) candidate;
          if (str3 != null) {
            match = new Pair(Integer.valueOf(intValue), str3);
            break;
          }
          if (intValue == last) {
            break;
          }
          intValue += step;
        }
      }
    }
    if (match != null) {
      // Converts (index, delimiter) to (index, length), so a match of "ab" at 3 becomes (3, 2).
      return new Pair(match.a, Integer.valueOf(((String) match.b).length()));
    }
    return null;
  }
}
