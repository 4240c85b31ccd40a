/*
 * Concrete phone-entry binding for a layout that declares no variables. The constructor maps six
 * views, hands four of them (a country code picker, a text view, a text input and its layout) to
 * PhoneInputBinding, then forces a first rebind. The layout binds no expressions, so
 * executeBindings only clears the dirty bits, and the flags matter only to hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class CountryPhoneInputBinding extends PhoneInputBinding {

    /**
     * Maps layout view ids to indexes in the array that mapBindings fills, so the views found by
     * id land in slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public CountryPhoneInputBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: index 0 is the ConstraintLayout root and 1 to 5 come from sViewsWithIds; slot
        // 1 is mapped but not passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CountryPhoneInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (CountryCodePicker) bindings[2], (TextView) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362359, 1);
        sViewsWithIds.put(2131362372, 2);
        sViewsWithIds.put(2131362990, 3);
        sViewsWithIds.put(2131362989, 4);
        sViewsWithIds.put(2131362506, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
