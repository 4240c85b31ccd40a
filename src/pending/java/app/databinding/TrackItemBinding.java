package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import state.ListState;

/**
 * Base binding for a track row bound to one list state item.
 */
public abstract class TrackItemBinding extends ViewDataBinding {

    public ListState item;

    public final ImageView coverImage;
    public final TextView durationText;

    public final TextView titleText;
    public final View rowView;

    /**
     * Subclasses store the item and request a rebind.
     */
    public abstract void setItem(ListState trackItem);

    public TrackItemBinding(
            DataBindingComponent bindingComponent,
            View view, 
            View rowView,
            TextView titleText, 
            ImageView coverImage, 
            TextView durationText) {

        // Zero observed fields; the item is a plain variable.
        super(bindingComponent, view, 0);
        this.rowView = rowView;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.durationText = durationText;
    }
}
