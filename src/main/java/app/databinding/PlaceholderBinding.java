/*
 * An abstract ViewDataBinding base that takes an untyped binding component and an explicit local
 * field count and passes both straight to the superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
