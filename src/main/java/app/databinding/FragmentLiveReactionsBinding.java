/*
 * Binds a layout that holds only a RecyclerView and has no data variables. mapBindings fills two
 * slots, the root and the recycler, and finds both from binding tags because no id table is
 * passed. The binding then tracks a single dirty flag that executeBindings clears.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class FragmentLiveReactionsBinding extends RecyclerBaseBinding {
  public long mDirtyFlags;

    public FragmentLiveReactionsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id table, so the recycler at slot 1 is located by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentLiveReactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

  public FragmentLiveReactionsBinding(@NonNull DataBindingComponent component,
      @NonNull View root, RecyclerView binding_1) {
    super(component, root, binding_1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is read from data, so a pass only clears the flag.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
