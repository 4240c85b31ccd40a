/*
 * Backs ListScreenBinding2 by wiring two included layouts, layout_toolbar_settings and
 * add_root_comment_layout, in as child bindings. Invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to both children. The dirty word uses bit 0 for a change in
 * includeLayout, bit 1 for a change in childBinding and bit 2 for a full rebind. The layout has no
 * expressions of its own, so a pass only clears the word and runs the children.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ListScreenBindingImpl extends ListScreenBinding2 {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      IncludedLayouts includes = new IncludedLayouts(6);
      sIncludes = includes;
      // Under root index 0, the first include fills slot 1 and the second fills slot 2; the
      // constructor casts slot 1 to ProfileRowBindingBase and slot 2 to
      // AddRootCommentLayoutBinding.
      includes.setIncludes(0, new String[]{"layout_toolbar_settings", "add_root_comment_layout"}, new int[]{1, 2}, new int[]{2131558615, 2131558430});
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      // Three view ids map to slots 3 to 5. Slot 6, the ConstraintLayout, is not listed here;
      // mapBindings fills it from a tagged view, and the constructor then clears that tag.
      viewIds.put(2131362979, 3);
      sViewIds.put(2131362916, 4);
      sViewIds.put(2131363108, 5);
   }

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AddRootCommentLayoutBinding) bindings[2], (ConstraintLayout) bindings[6],
                (TextView) bindings[3], (RecyclerView) bindings[4], (ProgressBar) bindings[5],
                (ProfileRowBindingBase) bindings[1]);
        // Both children are registered as contained, so their rebind requests are routed through
        // this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, AddRootCommentLayoutBinding includeLayout, ConstraintLayout rootLayout, TextView titleView, RecyclerView recyclerView, ProgressBar progressBar, ProfileRowBindingBase childBinding) {
      super(bindingComponent, root, includeLayout, rootLayout, titleView, recyclerView, progressBar, childBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // childBinding runs before includeLayout. The flags were cleared first, so a change reported
      // during these runs leaves a bit for the next pass.
      executeBindingsOn(this.childBinding);
      executeBindingsOn(this.includeLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.childBinding.hasPendingBindings()) {
         return true;
      }

      if (this.includeLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The value 4 is bit 2; both children are invalidated too, so the whole tree redraws on
         // the next pass.
         this.mDirtyFlags = 4L;
      }

      this.childBinding.invalidateAll();
      this.includeLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Example: onFieldChange(1, child, 0) sets bit 1 and returns true, while onFieldChange(1,
      // child, 3) returns false; slot 0 is passed on to onRootChanged.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            ProfileRowBindingBase changedBinding = (ProfileRowBindingBase)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }

         return false;
      } else {
         AddRootCommentLayoutBinding changedLayout = (AddRootCommentLayoutBinding)object;
         return this.onRootChanged(fieldId);
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.childBinding.setLifecycleOwner(lifecycleOwner);
      this.includeLayout.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Called for local field slot 0, the includeLayout binding: field id 0 sets bit 0 and returns
    * true, and any other id returns false.
    */
   public final boolean onRootChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
