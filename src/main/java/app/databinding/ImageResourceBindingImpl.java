/*
 * Binds a LiveReaction to a single ImageView. setItem stores the reaction and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings, when either bit is set, passes the reaction's
 * icon resource to setImageResource.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.gardenor.app.utils.BindingAdaptersKt;

import app.dto.LiveReaction;
import kotlin.jvm.internal.Intrinsics;

public final class ImageResourceBindingImpl extends ImageItemBinding {
    public long dirtyFlags;

    public ImageResourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No views have ids here, so mapBindings fills both slots, the root and the image, from
        // layout tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImageResourceBindingImpl(DataBindingComponent component, View root, ImageView imageView) {
        super(component, root, imageView);
    }

    @Override
    public void executeBindings() {
        // Stays 0 when no reaction is set, and that 0 is what setImageResource receives.
        int imageRes = 0;
        long dirty;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a setItem made during
            // the pass schedules another one.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveReaction reaction = this.mItem;
        // Example: setItem gives dirty 1, and 1 & 3 is nonzero, so the icon is read; invalidateAll
        // gives 2, which also passes.
        if ((dirty & 3) != 0 && reaction != null) {
            imageRes = reaction.getReactionIcon();
        }
        if ((dirty & 3) != 0) {
            ImageView imageView = this.imageView;
            MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(imageRes);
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
    public void setItem(LiveReaction item) {
        // Stored first and then marked with bit 1, so the next executeBindings reads this
        // reaction.
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.reaction is accepted; any other id returns false.
        if (BR.reaction == variableId) {
            setItem((LiveReaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
