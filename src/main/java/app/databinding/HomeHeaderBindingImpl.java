/*
 * The concrete binding for the home_header layout finds eight views by id, hands them to the base
 * fields and keeps a single dirty bit. There are no variables or observed fields, so
 * executeBindings only clears that bit and writes nothing to the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;

public final class HomeHeaderBindingImpl extends HomeHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Every listed view is located by id; slot 0 is the root, and slots 1 to 8 follow this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.image_app, 2);
        sViewsWithIds.put(R.id.live_text, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.notification, 5);
        sViewsWithIds.put(R.id.mid_layout, 6);
        sViewsWithIds.put(R.id.earning, 7);
        sViewsWithIds.put(R.id.earn_text, 8);
    }

    public long mDirtyFlags;
    public HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the field order: rootLayout gets header_layout, firstText
        // first_text, secondText earn_text, thirdText live_text, fourthText earning, footerLayout
        // mid_layout, fifthText image_app and bottomLayout notification.
        this(bindingComponent, root, (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7],
                (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root
            , android.widget.LinearLayout rootLayout, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fourthText, android.widget.LinearLayout footerLayout, android.widget.TextView fifthText, android.widget.LinearLayout bottomLayout
            ) {
        super(bindingComponent, root, rootLayout, firstText, secondText, thirdText, fourthText, footerLayout, fifthText, bottomLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Clearing the flag is the whole pass, because no expression reads a variable.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
