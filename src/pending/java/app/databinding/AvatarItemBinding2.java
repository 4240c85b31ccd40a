package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an avatar item. On every rebind the title is set to null and a placeholder is loaded
 * into the avatar.
 */
public final class AvatarItemBinding2 extends AvatarBinding2 {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // text_title is mapped to slot 3, which the constructor casts to MaterialCardView. The
        // layout must hold a card under that id.
        viewIdIndexes.put(R.id.text_title, 3);
    }

    public long dirtyFlags;
    @NonNull
    public final TextView titleText;

    public AvatarItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, 0 to 3.
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private AvatarItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        final MaterialCardView card = (MaterialCardView) bindings[3];
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slot 2 reaches the title view without a table entry, and its tag is cleared before first
        // binding.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets 0x2, the rebind-all bit, which is inside the 0x3 mask tested below.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // There is no bound variable, so any rebind just resets both views to empty.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
            BindingAdaptersKt.loadPlaceholderImage(this.avatar, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
