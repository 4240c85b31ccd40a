/*
 * Binds a banner layout with no data variables and passes its check box and two buttons to the
 * base class. mapBindings fills five slots, the root plus four ids. The binding tracks a single
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class LayoutPostAddedBannerBinding extends CheckBoxButtonsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // All four non-root slots are found by id.
    sViewsWithIds.put(2131363034, 1);
    sViewsWithIds.put(2131362441, 2);
    sViewsWithIds.put(2131363028, 3);
    sViewsWithIds.put(2131362903, 4);
  }

  public LayoutPostAddedBannerBinding(@NonNull DataBindingComponent component,
      @NonNull View root) {
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private LayoutPostAddedBannerBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot 2 is the check box, followed by slots 4 and 3 as the two buttons, in that order.
    super(component, root, (CheckBox) bindings[2], (MaterialButton) bindings[4],
        (MaterialButton) bindings[3]);
    // The text view at slot 1 is mapped but only held as a local.
    TextView textView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings stays true until the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view takes data, so a pass only clears the flag.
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
