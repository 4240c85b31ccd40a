package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dto.CarouselPost;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Carousel entry binding. It renders the type icon, thumbnail and title of its CarouselPost.
 */
public final class PostDetailBinding extends CarouselEntry {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // container is mapped to slot 4 and cast to CardView, so the layout view with that id must
        // be a CardView.
        viewIdIndexes.put(R.id.container, 4);
    }

    public long dirtyFlags;

    public PostDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 5 slots, 0 to 4. Slots 1 to 3 feed the base-class views.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private PostDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 goes to imageView, which shows the type icon, and slot 1 goes to avatarView,
        // which shows the thumbnail. Swapping them swaps what is drawn.
        super(bindingComponent, root, (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        final CardView card = (CardView) bindings[4];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x2 means rebind everything and 0x1 means the post changed. Both are within 0x3.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setPost during binding leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CarouselPost post = this.post;
        String title = null;
        PostContentType type = null;
        String thumbnail = null;
        // A null post still reaches the adapters, with null values, so recycled views are cleared.
        if ((dirtyFlags & 0x3L) != 0x0L && post != null) {
            title = post.getTitle();
            type = post.getModel();
            thumbnail = post.getThumbnail();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdaptersKt.bindTypeIcon(this.imageView, type);
            BindingAdaptersKt.loadImage(this.avatarView, thumbnail);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void setPost(@Nullable final CarouselPost post) {
        this.post = post;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 20 is the same property id used by PostItemBinding7's setPost.
        this.notifyPropertyChanged(20);
        this.requestRebind();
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
