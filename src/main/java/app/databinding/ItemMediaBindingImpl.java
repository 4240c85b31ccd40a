/*
 * Backs ProfileRowBindingBase for a layout with no binding expressions. The constructor maps nine
 * slots and hands seven of them to the base class, and every pass only clears the dirty word.
 * hasPendingBindings and invalidateAll share that single word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemMediaBindingImpl extends ProfileRowBindingBase {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // Eight view ids map to slots 1 to 8; slot 0 is the root ConstraintLayout, whose tag the
      // constructor clears.
      viewIds.put(2131363479, 1);
      sViewIds.put(2131362438, 2);
      sViewIds.put(2131362443, 3);
      sViewIds.put(2131362298, 4);
      sViewIds.put(2131363296, 5);
      sViewIds.put(2131363439, 6);
      sViewIds.put(2131363201, 7);
      sViewIds.put(2131363108, 8);
   }

   public ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
   }

   private ItemMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the base constructor in its parameter order, not in slot order: 4, 3, 8, 7, 5,
      // 6, then 1.
      super(bindingComponent, root, (ImageView)bindings[4], (ImageView)bindings[3], (ProgressBar)bindings[8], (TextView)bindings[7], (ImageView)bindings[5], (TextView)bindings[6], (ImageView)bindings[1]);
      // The -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         pending = this.mDirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 0 is the full-rebind bit in this class; requestRebind then schedules a pass that
         // simply clears it.
         this.mDirtyFlags = (long)1;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
