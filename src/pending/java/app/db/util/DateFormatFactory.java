/*
 * Builds US-locale SimpleDateFormat instances from a date style code and a time style code, and
 * separately acts as a flag value supplier.
 */
package app.db.util;

import app.callbacks.PostImageLoader;

import com.google.android.gms.internal.measurement.W4_2;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class DateFormatFactory implements FlagValueSupplier {
  /**
   * Style code 0 selects the longest date pattern and the time pattern that includes the zone.
   */
  public static final int defaultStyle = 0;

  /**
   * i2 picks the date part and i3 the time part, joined by one space. Codes outside 0–3 throw
   * IllegalArgumentException. For example, (1, 3) gives "MMMM d, yyyy h:mm a". Time codes 0 and 1
   * produce the same pattern.
   */
  public static SimpleDateFormat createDateFormat(int i2, int i3) {
    String format;
    StringBuilder formatBuilder = new StringBuilder();
    if (i2 == 0) {
      format = "EEEE, MMMM d, yyyy";
    } else if (i2 == 1) {
      format = "MMMM d, yyyy";
    } else if (i2 == 2) {
      format = "MMM d, yyyy";
    } else if (i2 == 3) {
      format = "M/d/yy";
    } else {
      throw new IllegalArgumentException(PostImageLoader.appendIndex(i2, "Unknown DateFormat style: "));
    }
    formatBuilder.append(format).append(" ");
    if (i3 == 0 || i3 == 1) {
      format = "h:mm:ss a z";
    } else if (i3 == 2) {
      format = "h:mm:ss a";
    } else if (i3 == 3) {
      format = "h:mm a";
    } else {
      throw new IllegalArgumentException(PostImageLoader.appendIndex(i3, "Unknown DateFormat style: "));
    }
    format = formatBuilder.append(format).toString();
    return new SimpleDateFormat(format, Locale.US);
  }

  @Override
  public final Object get() {
    List list = ExperimentFlags.ALL;
    return W4_2.b.get().n0();
  }
}
