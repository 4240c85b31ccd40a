package app.databinding;

import com.gardenor.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dto.CarouselPost;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostItemBindingImpl extends PostItemBinding {
    /**
     * Maps view ids without binding expressions to their slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts fully dirty; the constructor's invalidateAll then replaces this with bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 4 is fetched in the constructor but not stored in any field.
        sViewsWithIds.put(R.id.typeCardView, 4);
    }

    public PostItemBindingImpl(DataBindingComponent component, View root) {
        // 5 is the number of view slots, 0 to 4, that mapBindings fills from the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private PostItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order is fixed by mapBindings: 3 is the type icon, 1 the thumbnail, 2 the title.
        super(component, root,
                (ShapeableImageView) bindings[3],
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);
        CardView cardView = (CardView) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so bound views carry no layout tag after
        // construction.
        layout.setTag(null);
        this.typeIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply all values, even before setPost is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        CarouselPost post = this.item;
        String title = null;
        PostContentType model = null;
        String thumbnail = null;

        // Mask 3 covers both setPost (bit 1) and invalidateAll (bit 2); a null post sends nulls to
        // all three adapters.
        if ((dirty & 3) != 0 && post != null) {
            title = post.getTitle();
            model = post.getModel();
            thumbnail = post.getThumbnail();
        }

        if ((dirty & 3) != 0) {
            // The adapters run even when the post is null, so they receive null model, thumbnail
            // and title.
            BindingAdaptersKt.bindTypeIcon(typeIcon, model);
            BindingAdaptersKt.loadImage(this.thumbnail, thumbnail);
            TextViewBindingAdapter.setText(this.titleText, title);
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
    public void setPost(CarouselPost post) {
        this.item = post;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 20 is the property id reported to observers for the post variable.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
