/*
 * Passes the component, root view and local field count straight to ViewDataBinding and adds
 * nothing else.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBindingBase extends ViewDataBinding {
   public ViewBindingBase(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }
}
