/*
 * Binds a layout with no variables whose only captured view is one TextView, which is handed to
 * the TitleBinding2 constructor. The two-argument constructor maps the tree into two slots, clears
 * the root tag, records the binding on the root and calls invalidateAll. executeBindings then only
 * clears the flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SingleLabelBinding extends TitleBinding2 {
   public static final SparseIntArray sparseIds = new SparseIntArray();
   /**
    * Starts at 0 and holds only bit 1 between invalidateAll and the next executeBindings.
    */
   public long dirtyFlags;

   static {
      // One view id maps to slot 1, the TextView; slot 0 is the root.
      sparseIds.put(2131363156, 1);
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
         // Bit 1 marks the one initial pass; executeBindings() just clears it, because nothing is bound.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    public SingleLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sparseIds));
    }

    private SingleLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   /**
    * Passes the TextView on without clearing tags or scheduling a pass; only the mapping
    * constructor does those steps.
    */
   public SingleLabelBinding(DataBindingComponent bindingComponent, View view, TextView titleText) {
      super(bindingComponent, view, titleText);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
