/*
 * Kotlin two-argument function that takes a char sequence and a start index and finds the next
 * occurrence of any delimiter character. It returns a Pair of that index and length 1, or null
 * when there is none.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;

public final class DelimiterRangeFinder implements Function2 {
  public final char[] delimiters;

  public DelimiterRangeFinder(char[] delimiters) {
    this.delimiters = delimiters;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    CharSequence charSequence = (CharSequence) obj;
    int startIndex = ((Integer) obj2).intValue();
    Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
    char[] delimiters = this.delimiters;
    int indexOfAny = StringsKt.indexOfAny(charSequence, delimiters, startIndex, false);
    if (indexOfAny < 0) {
      return null;
    }
    // For example, delimiters {','} on "a,b" from index 0 yield (1, 1).
    return new Pair(Integer.valueOf(indexOfAny), 1);
  }
}
