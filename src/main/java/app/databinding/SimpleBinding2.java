/*
 * Abstract base that passes the component, root and local field count unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBinding2 extends ViewDataBinding {
   public static final int NO_ID = 0;

   public SimpleBinding2(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
