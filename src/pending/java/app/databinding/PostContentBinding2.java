package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.CarouselPost;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds a CarouselPost into a content card. Bit 1 marks a new item and bit 2 a full rebind.
 */
public final class PostContentBinding2 extends AvatarCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll() then narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The card at index 4 is the only id-mapped view. It is cast in the constructor but not
        // kept.
        sViewsWithIds.put(2131363047, 4);
    }

    public PostContentBinding2(DataBindingComponent component, View view) {
        // Five slots: the root, three tagged views and the card.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private PostContentBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The avatar comes from index 3, the cover from 1 and the title from 2.
        super(component, view, (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        CardView cardView = (CardView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 in executeBindings(), so the card binds even with no item set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(CarouselPost carouselPost) {
        this.item = carouselPost;
        synchronized (this) {
            // For example, flags 0 become 1, and 1 & 3 is non-zero, so the next pass binds.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Read and cleared together so a setItem racing with this pass is not lost.
            this.dirtyFlags = 0L;
        }
        CarouselPost carouselPost = this.item;
        long itemFlags = dirty & 3L;
        String title;
        PostContentType postContentType;
        String thumbnail;
        // A null item binds null type, image and title instead of keeping stale content.
        if (itemFlags != 0L && carouselPost != null) {
            title = carouselPost.getTitle();
            postContentType = carouselPost.getModel();
            thumbnail = carouselPost.getThumbnail();
        } else {
            title = null;
            postContentType = null;
            thumbnail = null;
        }
        if (itemFlags != 0L) {
            // The avatar view shows the content type, not a picture of the item.
            BindingAdaptersKt.bindContentType(this.avatarImage, postContentType);
            BindingAdaptersKt.loadImage(this.coverImage, thumbnail);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setItem((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
