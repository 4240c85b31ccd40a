/*
 * Wires a RecyclerView, a text view and an EditText into SearchBaseBinding, along with an included
 * toolbar binding. The toolbar's lifecycle owner, invalidation, pending state and execution all
 * follow this binding. invalidateAll() reaches the toolbar before requesting a rebind, and
 * hasPendingBindings() reports pending work on either side.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list screen with an included general toolbar. It has no variables of its own, so
 * executeBindings() only clears its flags and runs the toolbar.
 */
public final class ToolbarListBinding extends SearchBaseBinding {
   /**
    * 5 slots; include group 0 puts layout_toolbar_general into slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts at 0. invalidateAll() sets bit 2, which hasPendingBindings() then reports as pending.
    */
   public long dirtyFlags;

   static {
      // Slot 1 holds the toolbar binding rather than a view, and the constructor casts it to
      // ImageRowBinding2.
      includedLayouts.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{2131558608});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131363220, 2);
      viewsWithIds.put(2131362237, 3);
      viewsWithIds.put(2131362915, 4);
   }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings needs includedLayouts here so slot 1 is filled with the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[4], (EditText) bindings[2],
                (ImageRowBinding2) bindings[1]);
        // Marks the included toolbar binding as contained by this one.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

   public ToolbarListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView textView, EditText editText, ImageRowBinding2 toolbar) {
      super(bindingComponent, root, recyclerView, textView, editText, toolbar);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Bits 1 and 2 are both dropped, since no view of this layout is bound from them.
         this.dirtyFlags = 0L;
      }
      // The toolbar's own pending work runs as part of this pass.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the toolbar counts as pending here, so flushing this binding also flushes
      // the toolbar.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The toolbar is invalidated too, so a full rebind also reaches its views.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only field 0 of local field 0 sets bit 1; any other combination is ignored and returns
      // false.
      if (localFieldId == 0) {
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passed down so the toolbar observes with the same owner as this binding.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
