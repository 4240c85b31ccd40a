/*
 * Binds a text field and a submit button, writing the bound String into the field on each pass in
 * which a text change or a full invalidation is pending. setText stores the value, sets bit 0 and
 * requests a rebind, and invalidateAll sets bit 1. executeBindings clears both bits under the lock
 * and then writes mText.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
public final class FragmentRecordingNameEditBinding extends TextInputBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Only the input field at slot 2 is found by id; the button at slot 1 is found by its tag.
    sViewsWithIds.put(2131363482, 2);
  }

    public FragmentRecordingNameEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRecordingNameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the input field and slot 1 the submit button.
        this(bindingComponent, root, (EditText) bindings[2], (MaterialButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  public FragmentRecordingNameEditBinding(@NonNull DataBindingComponent component,
      @NonNull View root, EditText binding_1, MaterialButton binding_2) {
    super(component, root, binding_1, binding_2);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together keeps a setText from another thread for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemText = mText;

    // Either bit triggers the write, and a null text clears the field.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.inputField, itemText);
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 35 before the rebind runs.
    notifyPropertyChanged(35);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.text is accepted, and its value must be a String or the cast throws.
        if (BR.text == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
