package app.databinding;

import com.gardenor.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the image URL of a PostImageResponse into the thumbnail view.
 */
public final class PostImageBindingImpl extends PostImageBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The photo view has no binding expression, so it is mapped only by id.
        sViewsWithIds.put(R.id.photo, 2);
    }

    public PostImageBindingImpl(DataBindingComponent component, View view) {
        // 3 slots: the root layout, the thumbnail at 1 and the photo at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private PostImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (ShapeableImageView) bindings[1]);
        // Starts fully dirty before the constructor's invalidateAll replaces it with bit 2.
        dirtyFlags = -1;
        ConstraintLayout relativeLayout = (ConstraintLayout) bindings[0];
        relativeLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        PostImageResponse response = this.imageResponse;
        String image = null;

        // Mask 3 covers setImage (bit 1) and invalidateAll (bit 2); a null response passes a null
        // URL to loadImage.
        if ((dirty & 3) != 0 && response != null) {
            image = response.getImage();
        }

        if ((dirty & 3) != 0) {
            // Only the thumbnail is bound; the photo is left untouched.
            BindingAdaptersKt.loadImage(this.thumbnail, image);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImage(PostImageResponse response) {
        this.imageResponse = response;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 12 is the property id reported to observers for this variable.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((PostImageResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
