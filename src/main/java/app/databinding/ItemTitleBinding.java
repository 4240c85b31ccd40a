/*
 * Draws one Notification row. setItem stores the item and sets bit 0, invalidateAll sets bit 1,
 * and executeBindings snapshots and clears the flags under the lock before reading the item. When
 * either bit is set, it writes the description into the title and the formatted date into the
 * subtitle, and it makes both bold for unread items. It passes the thumbnail to
 * BindingAdaptersKt.bindCircularImageUrl for the icon; a null item blanks the texts. setVariable
 * routes BR.notification to setItem.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dto.Notification;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTitleBinding extends AbstractItemBinding {

    public long dirtyFlags;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map: the root and three tagged child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleView, slot 2 subtitleView and slot 3 iconView through the positional
        // constructor below.
        this(root, (TextView) bindings[1], (TextView) bindings[2], (ShapeableImageView) bindings[3],
                bindingComponent);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTitleBinding(final View root, final TextView textview, final TextView textview2, final ShapeableImageView imageView, final DataBindingComponent view) {
        super(root, textview, textview2, imageView, view);
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock. A setItem arriving during the draw
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final Notification item = this.item;

        // Example: right after construction the flags are 2, and 2 & 3 = 2, so the first pass
        // draws even though no item has been set yet.
        final long changed = 3L & dirtyFlags;
        String date;
        String description;
        String thumbnail;
        // Typeface style: 1 (bold) for unread items, 0 (normal) otherwise.
        int style;

        // With no item the else branch leaves style 0 and null texts, so the views are cleared
        // rather than left with earlier values.
        if (changed != 0L && item != null) {
            date = item.formatDate();
            description = item.getDescription();
            thumbnail = item.getThumbnail();
            style = item.getUnread() ? 1 : 0;
        }
        else {
            style = 0;
            date = null;
            description = null;
            thumbnail = null;
        }

        if (changed != 0L) {

            // A null typeface with a style makes TextView derive the face from the style alone.
            // For example, an unread item gives style 1 and both lines render bold.
            this.titleView.setTypeface(null, style);
            TextViewBindingAdapter.setText(this.titleView, description);
            BindingAdaptersKt.bindCircularImageUrl(this.iconView, thumbnail);
            this.subtitleView.setTypeface(null, style);
            TextViewBindingAdapter.setText(this.subtitleView, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets only bit 1 and replaces any pending bit 0; executeBindings tests both
            // bits, so the item is still drawn.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable final Notification item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.notification is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.notification == variableId) {
            setItem((Notification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
