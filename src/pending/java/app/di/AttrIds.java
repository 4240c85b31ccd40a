/*
 * Lists five attribute resource ids in a fixed order.
 */
package app.di;

import com.gardenor.app.R;

public final class AttrIds {
  public static final int[] attrIds = { 
      R.attr.animationDelay, R.attr.autoStart, R.attr.cornerRadius, R.attr.minTime, R.attr.waveSpeed
  };
}
