package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for a reaction image item; the subclass renders the item set through setItem.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public final android.widget.ImageView imageView;
    public app.dto.LiveReaction mItem;

    static {
        UNSET = 0;
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(app.dto.LiveReaction Item);

}
