/*
 * Concrete ValueInputBinding that sizes an image from a width-to-height ratio and attaches a
 * caption. setRatio and setCaption store their values and set dirty bits 0x1 and 0x2,
 * invalidateAll sets 0x4, and executeBindings applies only the parts whose bits are set. The
 * caption goes through BindingAdaptersKt.setCaption on the image view, and the ratio together with
 * the display metrics decides the image's FrameLayout size.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;



import com.gardenor.app.utils.BindingAdaptersKt;

public final class ImageRatioBinding extends ValueInputBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0; the constructor's invalidateAll sets 0x4, which falls inside both the 0x5 and
     * 0x6 masks, so the first pass applies both ratio and caption.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Float ratio = this.ratio;
        String caption = this.caption;
        // A null ratio keeps this at 0, so width / 0 gives float infinity, the int cast turns that
        // into Integer.MAX_VALUE, and the height ends at the 60% cap.
        float ratioRoot = 0.0f;
        if (((flags & 0x5L) != 0) && ratio != null) {
            ratioRoot = ratio;
        }
        if ((flags & 0x6L) != 0) {
            BindingAdaptersKt.setCaption(this.imageView, caption);
        }
        if ((flags & 0x5L) != 0) {
            // Width is the screen width minus 2 x 16dp; height follows the ratio, capped at 60% of the screen height
            View imageView = this.imageView;
            int widthPixels = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
            int heightPixels = imageView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Example: with widthPixels 1080 and dpToPx(16) giving 48, width is 984; a ratio of
            // 1.5 gives 656, which is below the 1404 cap of a 2340-pixel-tall screen, so the
            // height is 656.
            int width = (int) (widthPixels - app.util2.AppUtils.dpToPx(16) * 2);
            int scaledHeight = (int) (width * 1.0F / ratioRoot);
            int maxHeight = (int) (heightPixels * 0.6);
            int height = scaledHeight > maxHeight ? maxHeight : scaledHeight;
            // Fresh params are built on each pass with only width and height, so any earlier
            // margins or gravity on the image view are dropped.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setRatio(final Float Ratio) {
        this.ratio = Ratio;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setCaption(final String Caption) {
        this.caption = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    public ImageRatioBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the tagged image view, and 2 the TextView found by its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageRatioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImageRatioBinding(final DataBindingComponent bindingComponent, final View root, final ImageView imageView, final TextView textView) {
        super(bindingComponent, root, imageView, textView);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362689, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each accepted id goes through its typed setter so the dirty bits and
        // notifyPropertyChanged stay in step; a value of the wrong runtime type throws
        // ClassCastException.
        if (BR.ratio == variableId) {
            setRatio((Float) variable);
        } else if (BR.caption == variableId) {
            setCaption((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
