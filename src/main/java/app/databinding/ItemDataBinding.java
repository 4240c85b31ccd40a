/*
 * Holds a TimestampHolder in itemData and leaves setItemData to subclasses; it has no view fields
 * or inflate helpers.
 */
package app.databinding;

import android.view.View;

import app.dto.TimestampHolder;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public TimestampHolder itemData;

   public ItemDataBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setItemData(TimestampHolder itemData);
}
