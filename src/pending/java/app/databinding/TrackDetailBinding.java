/*
 * Binds a track detail row from a ListState item. setItem stores the item, raises bit 0x1 and
 * schedules a pass. executeBindings then passes the item's subtitle to a project adapter on the
 * root layout and writes its duration into the time text. The item bit and the invalidate bit 0x2
 * both fall inside the 0x3 mask, so either one updates both views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.gardenor.app.R;

public final class TrackDetailBinding extends TrackItemBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the time text; these ids take slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.caption_text, 2);
        sViewsWithIds.put(R.id.menu_button, 3);
        sViewsWithIds.put(R.id.track_like_button, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrackDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TrackDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots 2, 3, 4 and 1 in its own parameter order; slot 1 becomes time.
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here because executeBindings hands it to the subtitle adapter.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and lies inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 16 is handled; any other id returns false.
        boolean variableSet = true;
        // 16 is the variable id notified by setItem
        if (16 == variableId) {
            setItem((model.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@androidx.annotation.Nullable model.ListState item) {
        // Stored in the inherited mItem field; null is allowed.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 16, then schedules the pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes inside it show only after another setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter firing during the pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.ListState item = mItem;
        java.lang.String itemSubtitle = null;
        java.lang.String itemDuration = null;

        // Example: setItem leaves 0x1, and 0x1 & 0x3 is nonzero, so both values are read. With a
        // null item, null goes to both the adapter and the time text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // What this adapter does with the root and the subtitle is decided in the adapter;
            // this binding only supplies both.
            com.gardenor.app.utils.BindingAdaptersKt.bindHiddenIfPresent(this.mboundView0, itemSubtitle);
            TextViewBindingAdapter.setText(this.time, itemDuration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
