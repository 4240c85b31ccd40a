package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends n0.g_2 {
   /**
    * Passes the field count through unchanged.
    */
   public ViewBindingBase(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }
}
