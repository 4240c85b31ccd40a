/*
 * Binds the list_refresh2 layout, which has no variables, so its only work is finding views. The
 * public constructor maps the tree into four slots and passes slots 2, 1 and 3 to the view
 * constructor as title, refresh layout and list. It then clears the root tag, records the binding
 * and calls invalidateAll. executeBindings only clears that initial flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshBindingImpl extends ListRefreshBinding2 {
   /**
    * Maps three view ids to slots 1 to 3, so mapBindings finds those views by id rather than by
    * tag; slot 0 is the root.
    */
   public static final SparseIntArray sparseIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sparseIds.put(2131363152, 1);
      sparseIds.put(2131363175, 2);
      sparseIds.put(2131362493, 3);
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
         // Bit 1 records only the first pass; executeBindings() clears it without changing any view.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIds));
    }

    private ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[2], (SwipeRefreshLayout) bindings[1],
                (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   /**
    * Can also be called directly with views that are already resolved. It neither clears tags nor
    * schedules a first pass.
    */
   public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View view, TextView textView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
      super(bindingComponent, view, textView, swipeRefreshLayout, recyclerView);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
