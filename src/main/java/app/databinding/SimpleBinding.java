/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or expressions. Its
 * binding work is only the bookkeeping the base expects: invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleBinding extends RootLayoutBinding {
   /**
    * One view id without a binding expression, given slot 1 of the two slots that mapBindings
    * fills.
    */
   public static final SparseIntArray viewIdsMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdsMap.put(2131362506, 1);
   }

   public SimpleBinding(DataBindingComponent component, View view, ConstraintLayout layout) {
      super(component, view, layout);
   }

   public SimpleBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 2, null, viewIdsMap));
   }

   private SimpleBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The root ConstraintLayout is the binding's layout field.
      this(component, view, (ConstraintLayout)bindings[0]);
      this.rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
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
         // True from construction until the first executeBindings, since invalidateAll is the only
         // method here that sets the flag.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field, so no change notice causes a rebind.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
