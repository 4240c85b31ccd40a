package app.databinding;

import android.view.View;

import binding.BindingComponent;
import binding.BindingInflater;

/**
 * Base for a reaction image item; the subclass renders the item set through setItem.
 */
public abstract class ImageItemBinding extends BindingInflater {

    public static final int UNSET;

    public final android.widget.ImageView imageView;
    public app.dto.LiveReaction mItem;

    static {
        UNSET = 0;
    }

    public ImageItemBinding(BindingComponent bindingComponent, View root
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setItem(app.dto.LiveReaction Item);

}
