package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    public static TrackItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_not_found, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TrackItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_media_not_found, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TrackItemBinding bind(View view) {
        return (TrackItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_media_not_found);
    }
}
