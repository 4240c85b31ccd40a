/*
 * Binds a LinearLayout holding three text views, which it hands to TripleTextBinding. It declares
 * no variables, so the dirty flags only record whether a pass is pending: invalidateAll() sets bit
 * 1 and executeBindings() clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelsBinding extends TripleTextBinding {
   /**
    * Maps each key to the bindings slot where mapBindings stores the found view; slot 0 is left
    * for the root.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * All bits start set, so the first executeBindings() takes every branch, even if it runs before invalidateAll() narrows
    * the flags.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(2131363506, 1);
      viewsWithIds.put(2131362882, 2);
      viewsWithIds.put(2131362319, 3);
   }

   public LabelsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
   }

   private LabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots go in reverse: slot 3 becomes firstText, slot 2 secondText and slot 1 thirdText.
      super(bindingComponent, root, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There is nothing to bind; clearing the flags under the lock makes hasPendingBindings()
      // return false afterwards.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag. It stays set until executeBindings() runs.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No local fields are observed, so no change reported here ever marks the binding dirty.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
