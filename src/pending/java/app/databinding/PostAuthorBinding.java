package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Post author row; title, subtitle and avatar are always bound to null.
 */
public final class PostAuthorBinding extends PostAuthorItemBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts as -1 so every bit is dirty until the first execute.
     */
    public long dirtyFlags = -1L;
    
    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363085, 4);
        PostAuthorBinding.VIEWS_WITH_IDS.put(2131363403, 5);
        PostAuthorBinding.VIEWS_WITH_IDS.put(2131362212, 6);
        PostAuthorBinding.VIEWS_WITH_IDS.put(2131362291, 7);
    }
    
    public PostAuthorBinding(final DataBindingComponent bindingComponent, final View view) {
        // Eight view slots with no includes; slots 4 to 7 come from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, PostAuthorBinding.VIEWS_WITH_IDS));
    }

    private PostAuthorBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(view, (TextView) bindings[3], (TextView) bindings[2], (ShapeableImageView) bindings[1], bindingComponent);
        final TextView titleView = (TextView) bindings[3];
        final TextView textView6 = (TextView) bindings[6];
        final MaterialButton button7 = (MaterialButton) bindings[7];
        final TextView subtitleView = (TextView) bindings[2];
        final ShapeableImageView avatarView = (ShapeableImageView) bindings[1];
        final TextView textView4 = (TextView) bindings[4];
        final TextView textView5 = (TextView) bindings[5];
        // Clearing the binding tags marks these views as handled, so they are not matched again.
        this.titleText.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit; bit 0x1 is never set by shown code.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a change during execution is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x3 covers both dirty bits; either one reapplies the null values.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            // A null url lets the adapter show its placeholder.
            BindingAdaptersKt.loadPlaceholderImage(this.avatarImage, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
