/*
 * Binds a layout that has no data variables to the editor base's avatar, input field and text
 * view, so its binding cycle only tracks whether a first pass is still owed. The constructor maps
 * seven view slots and hands three of them to EditorBaseBinding2. It then marks everything dirty,
 * and executeBindings just clears that flag because no view takes data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;

public final class AddRootCommentLayoutBinding extends EditorBaseBinding2 {
  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0, the root layout, is not in
   * this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131362641, 1);
    sViewsWithIds.put(2131362640, 2);
    sViewsWithIds.put(2131362381, 3);
    sViewsWithIds.put(2131362176, 4);
    sViewsWithIds.put(2131362175, 5);
    sViewsWithIds.put(2131363481, 6);
  }

  public AddRootCommentLayoutBinding(@NonNull DataBindingComponent component,
      @NonNull View root) {
    // Seven slots: the root plus the six ids listed above.
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private AddRootCommentLayoutBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slots 5, 4 and 6 become the base's avatarView, inputField and textView, in that order. Slots
    // 1 to 3 are cast but only held as locals.
    super(component, root, (ImageView) bindings[5], (EditText) bindings[4],
        (TextView) bindings[6]);
    ImageView imageView = (ImageView) bindings[3];
    Guideline guideline = (Guideline) bindings[2];
    Guideline otherGuideline = (Guideline) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1, so hasPendingBindings reports true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
