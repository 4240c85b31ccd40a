/*
 * Extends BaseBinding for a layout with no variables; executeBindings only clears the dirty flag
 * that invalidateAll sets. The constructor just forwards to BaseBinding, so it maps no views and
 * requests no first pass, and dirtyFlags stays 0 until invalidateAll is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SingleLabelBindingImpl extends BaseBinding {
   public static final SparseIntArray sparseIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Registers one view id for slot 1.
      sparseIds.put(2131363157, 1);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // A single bit for the first pass; executeBindings() clears it without touching any views.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public SingleLabelBindingImpl(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for every id; nothing is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
