/*
 * Binds one string, the subtitle, to a single label in a two-slot layout. bindSubtitle() stores
 * the string, sets bit 1 and schedules a rebind, while invalidateAll() sets bit 2.
 * executeBindings() takes and clears the flags under the lock and writes the subtitle into mLabel
 * when either bit is set. setVariable() routes BR.text to bindSubtitle().
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleBinding extends SubtitleBindingBase {

    public long mDirtyFlags = -1L;

    public final TextView mLabel;

public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the label, are found by tag alone, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // bindings holds the views mapped from the layout
private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no local observable fields, and onFieldChange() returns false for any id.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Kept in this class and taken from slot 1.
        mLabel = (TextView) bindings[1];
        mLabel.setTag(null);
        setRootTag(
            root);
        invalidateAll();
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        return false;
    }

@Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a later bindSubtitle() sets bit 1 again, so the next
        // pass writes the newer value.
        String str = subtitle;

        // Example: invalidateAll() leaves the flags at 2, and 2 & 3 is non-zero, so even a null
        // subtitle is written to the label.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(mLabel, str);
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
            // 2 marks the full rebind, leaving bit 1 for bindSubtitle().
            mDirtyFlags = 2;
        }
        requestRebind();
    }

@Override
    public final void bindSubtitle(final String subtitle) {
        // The field is set before the dirty bit, so the next executeBindings() reads the new value.
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Property id 35 is notified; requestRebind() then schedules the rebind.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            // A non-String value under BR.text throws ClassCastException at this cast.
            bindSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
