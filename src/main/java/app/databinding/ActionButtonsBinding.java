/*
 * Binds an action button and two text views, found by mapBindings, into the fields of
 * ButtonTextsBinding. It declares no variables, so its single dirty bit only records that a pass
 * is pending: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonsBinding extends ButtonTextsBinding {
   /**
    * Maps each key to its slot in the bindings array that mapBindings fills; slots 1 to 3 become
    * the two texts and the button.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, so nothing is pending until invalidateAll() sets bit 1.
    */
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131362645, 1);
      viewsWithIds.put(2131362379, 2);
      viewsWithIds.put(2131362225, 3);
   }

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 slots. Slot 0 is the root and slots 1 to 3 come from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the fields and root tag are set, so the pass it schedules finds every
        // view in place.
        invalidateAll();
    }

   public ActionButtonsBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, TextView primaryText, TextView secondaryText) {
      super(bindingComponent, root, actionButton, primaryText, secondaryText);
   }

   @Override
   public final void executeBindings() {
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The superclass registers 0 local fields, so no observed change ever marks this binding
      // dirty.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although nothing is stored, so no variable is ever reported as
        // rejected.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
