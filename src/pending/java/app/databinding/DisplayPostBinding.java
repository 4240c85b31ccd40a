package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.utils.BindingAdaptersKt;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a DisplayPost's content title, description and thumbnail into a post item layout.
 */
public final class DisplayPostBinding extends PostItemBinding4 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ImageFilterView imageView;
    public final TextView titleView;

    static {
        viewsWithIds.put(R.id.background, 5);
    }

    public DisplayPostBinding(final DataBindingComponent n, final View view) {
        // 6 slots; slot 5 is the background view, which is looked up by id but not bound.
        this(n, view, ViewDataBinding.mapBindings(n, view, 6, null, viewsWithIds));
    }

    private DisplayPostBinding(final DataBindingComponent n, final View view, final Object[] array) {
        super(n, view, (TextView) array[4], (TextView) array[3]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        (this.imageView = (ImageFilterView) array[1]).setTag((Object) null);
        (this.titleView = (TextView) array[2]).setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DisplayPost post = this.post;
        String thumbnail = null;
        // 0x3 covers the post-changed bit 1 and the full-rebind bit 2.
        long changedFlags = dirtyFlags & 0x3L;
        String titleText;
        String resolvedDescription;
        if (changedFlags != 0L) {
            PostContentResponse content;
            // A null post or null content clears every text and the thumbnail to null instead of
            // keeping old values.
            if (post != null) {
                content = post.getContent();
            } else {
                content = null;
            }
            if (content != null) {
                resolvedDescription = content.getResolvedDescription();
                titleText = content.getTitle();
                // thumbnail starts as null, so it is only set when content exists.
                thumbnail = content.getThumbnail();
            } else {
                resolvedDescription = null;
                titleText = null;
            }
        } else {
            resolvedDescription = null;
            titleText = null;
        }
        if (changedFlags != 0L) {
            BindingAdaptersKt.bindThumbnail(imageView, thumbnail);
            TextViewBindingAdapter.setText(titleView, titleText);
            // The title goes to both titleView and the superclass title view.
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.subtitle, resolvedDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the first pass; setPost sets bit 1, and either one makes the shown
            // fields rebind.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This layout observes nothing, so there is no field change to track.
        return false;
    }

    @Override
    public void setPost(final DisplayPost post) {
        this.post = post;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((DisplayPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
