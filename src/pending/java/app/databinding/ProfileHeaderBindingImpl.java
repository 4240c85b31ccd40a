package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import app.dto.CarouselPost;

/**
 * Header binding; bit 0 tracks viewModel and bit 1 a full rebind.
 */
public final class ProfileHeaderBindingImpl extends ProfileHeaderBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 5);
    }

    public long mDirtyFlags = -1;

    public ProfileHeaderBindingImpl(DataBindingComponent component, View root) {
        // Slots 1 to 4 are tagged views and slot 5 comes from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent component,
                                    View root, Object[] bindings) {
        super(root,
                (View) bindings[1],
                (TextView) bindings[3],
                (ImageFilterView) bindings[4],
                (ConstraintLayout) bindings[5],
                (ShapeableImageView) bindings[2],
                component);
        this.imageFilter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.accentView.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone runs the static adapters, and the 0x3 check also rebinds view-model
            // text.
            mDirtyFlags = 0x2L;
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
    public final void setViewModel(CarouselPost viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property id 20.
        notifyPropertyChanged(20);
        requestRebind();
    }

    // the view model is not observed for field changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so a change made during binding sets a fresh flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelThumbnail = null;
        CarouselPost viewModel = this.viewModel;
        // A null viewModel leaves title and thumbnail null, so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.thumbnail
                viewModelThumbnail = viewModel.getThumbnail();
            }
        }
        // Pulse and random background run only on a full rebind, not on viewModel changes.
        if (!((dirtyFlags & 0x2L) == 0)) {
            BindingAdaptersKt.bindPulseIndicator(this.imageFilter, "Started", null);
            BindingAdaptersKt.bindRandomBackground(this.accentView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadCircularImage(this.avatar, viewModelThumbnail);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setViewModel((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
