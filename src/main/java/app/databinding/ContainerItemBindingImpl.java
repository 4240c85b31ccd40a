/*
 * Backs ContainerItemBinding for a layout with no binding expressions. The constructor fills four
 * slots and keeps slots 1 and 3 as the public views, and every pass only clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerItemBindingImpl extends ContainerItemBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // Three view ids map to slots 1 to 3; slot 0 is the root, whose binding tag the constructor
      // clears.
      viewIds.put(2131362630, 1);
      sViewIds.put(2131362629, 2);
      sViewIds.put(2131363088, 3);
   }

   public ContainerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
   }

   private ContainerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[1], (TextView)bindings[3]);
      // The -1 is overwritten at once by invalidateAll, which leaves the word at 1.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // With nothing bound, a pass just marks the binding clean, so hasPendingBindings returns
      // false until the next invalidateAll.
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
         // In this class bit 0 is the full-rebind bit, whereas several other bindings in this
         // package use the value 2.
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
