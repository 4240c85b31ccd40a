package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.SearchItem;

/**
 * Row binding one SearchItem to an icon, with no observable fields.
 */
public abstract class ImageStatusBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView icon;
    public SearchItem status;

    static {
        NONE = 0;
    }

    public ImageStatusBinding(DataBindingComponent dataBindingComponent,
                              View view, ImageView icon) {
        super(dataBindingComponent, view, 0);
        this.icon = icon;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setStatus(SearchItem status);
}
