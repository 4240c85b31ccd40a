package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import app.dto.CarouselPost;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a post row: fills the type icon, the avatar image and the label from a CarouselPost
 * held in the inherited item field.
 */
public final class PostItemBinding7 extends PostHeaderBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only the avatar id is mapped here, to slot 4. Slots 1 to 3 reach their views without an
        // id entry.
        viewIdIndexes.put(R.id.avatar, 4);
    }

    public final ShapeableImageView typeIcon;
    public long dirtyFlags;

    public PostItemBinding7(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, so slots 0 to 4. It must grow if another view
        // gets an index.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private PostItemBinding7(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, (TextView) bindings[3], (ShapeableImageView) bindings[1], bindingComponent);
        final MaterialCardView card = (MaterialCardView) bindings[4];
        // Starting with every bit set counts as pending, and invalidateAll on the next line
        // narrows it to the full-rebind bit.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.typeIcon = (ShapeableImageView) bindings[2];
        this.typeIcon.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.label.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means the post changed. Both fall inside
            // the 0x3 mask checked in executeBindings.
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
        // The flags are copied and cleared under the lock, so a setPost that races this call marks
        // a fresh bit instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CarouselPost item = this.item;
        String title = null;
        PostContentType type = null;
        String thumbnail = null;
        // A null item leaves title, type and thumbnail null, and the views are still pushed those
        // nulls, which clears the previous row's content.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            title = item.getTitle();
            type = item.getModel();
            thumbnail = item.getThumbnail();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdaptersKt.bindTypeIcon(this.typeIcon, type);
            BindingAdaptersKt.loadImage(this.avatar, thumbnail);
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final void setPost(@Nullable final CarouselPost item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 20 is the property id passed to notifyPropertyChanged. PostDetailBinding uses the same
        // id for its post.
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
