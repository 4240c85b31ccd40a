package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for an image and caption binding; subclasses store the ratio and caption and redraw on
 * change.
 */
public abstract class ValueInputBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public String caption;

    public Float ratio;

    public final ImageView imageView;

    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ValueInputBinding(final DataBindingComponent bindingComponent, final View root, final ImageView ImageView, final TextView TextView) {
        super(bindingComponent, root, 0);
        this.imageView = ImageView;
        this.textView = TextView;
    }

    public abstract void setRatio(Float ratio);

    public abstract void setCaption(String caption);
}
