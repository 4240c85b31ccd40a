/*
 * Binds a list screen layout that has no variables of its own and includes two layouts,
 * item_loading and layout_toolbar_home, held by the base as footer and header. The constructor
 * maps the views, registers both included bindings as children and invalidates everything. After
 * that, every executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner call is
 * passed on to footer and header. onFieldChange turns the children's change notices into dirty
 * bits, but executeBindings only clears those bits and flushes the children.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeBinding extends ListFragmentBinding {
   /**
    * Seven binding slots: layout index 0 includes item_loading into slot 3, and index 1 includes
    * layout_toolbar_home into slot 2, each with its layout resource id.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
   /**
    * View ids without binding expressions, given slots 4 to 6.
    */
   public static final SparseIntArray viewIdsMap;
   /**
    * Bit 1 is a change from local field 0, bit 2 a change from local field 1, and bit 4 a full
    * invalidation.
    */
   public long dirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"item_loading"}, new int[]{3}, new int[]{2131558573});
      INCLUDES.setIncludes(1, new String[]{"layout_toolbar_home"}, new int[]{2}, new int[]{2131558609});
      viewIdsMap = new SparseIntArray();
      viewIdsMap.put(2131363152, 4);
      viewIdsMap.put(2131363066, 5);
      viewIdsMap.put(2131362491, 6);
   }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, viewIdsMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[6], (RecyclerView) bindings[5],
                (LoadingBinding) bindings[3], (SwipeRefreshLayout) bindings[4], (MediaControlsBinding) bindings[2]);
        // Registering the included bindings as contained routes the rebinds they request through
        // this binding.
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public HomeBinding(DataBindingComponent component, View view, TextView textView, RecyclerView recyclerView, LoadingBinding loadingBinding, SwipeRefreshLayout refreshLayout, MediaControlsBinding controlsBinding) {
      super(component, view, textView, recyclerView, loadingBinding, refreshLayout, controlsBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There are no expressions of its own, so the flags are simply cleared and then each
         // child runs its own pending bindings.
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.footer);
      executeBindingsOn(this.header);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if this binding or either child has unbound changes; the first one found returns
      // true.
      if (this.footer.hasPendingBindings()) {
         return true;
      }

      if (this.header.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 marks the full invalidation, and both children are invalidated too so the next
         // pass rebinds them as well.
         this.dirtyFlags = 4L;
      }

      this.footer.invalidateAll();
      this.header.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 goes to onChangeLoading, local field 1 sets bit 2 only for field id 0, and
      // anything else returns false. Example: (1, x, 0) sets bit 2 and returns true, while (1, x,
      // 3) returns false.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }

         return false;
      }

      return this.onChangeLoading(fieldId);
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The children get the same owner so any LiveData they observe follows this screen's
      // lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.footer.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
   }

   public final boolean onChangeLoading(int fieldId) {
      // Only field id 0, the whole-object change, sets bit 1.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see any variable as accepted even though nothing
        // is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
