/*
 * Base for bindings of the abstract_item layout, holding title, subtitle and icon views plus the
 * Notification being shown. Subclasses implement setItem to store the item and schedule a rebind,
 * and ItemTitleBinding draws the item in its executeBindings. The static factories inflate or bind
 * the layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dto.Notification;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ShapeableImageView iconView;
    public final TextView subtitleView;

    /**
     * Read by the subclass's executeBindings. Assign it through setItem so the dirty flag is
     * raised, because writing the field directly schedules no redraw.
     */
    public Notification item;

    public static final int includedIndex = 0;


    public AbstractItemBinding(

            @NonNull final View view, final TextView titleView,
            final TextView subtitleView, final ShapeableImageView iconView, @Nullable final DataBindingComponent root) {

        // Zero observable local fields: only the item variable drives redraws.
        super(root, view, 0);

        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    /**
     * ItemTitleBinding's implementation stores the item, sets its dirty bit and requests a rebind.
     * A null item is allowed and blanks the row's texts.
     */
    public abstract void setItem(@Nullable final Notification item);

    public static AbstractItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractItemBinding bind(View view) {
        return (AbstractItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_item);
    }
}
