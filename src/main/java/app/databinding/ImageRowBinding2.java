package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base for the toolbar row binding that other layouts include. It holds its icons and titles.
 */
public abstract class ImageRowBinding2 extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ImageView toolbarIcon;
    public final TextView toolbarTitle;
    public final TextView subtitleText;
    public final ImageView toolbarAction;

    public ImageRowBinding2(DataBindingComponent component, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, ImageView imageView3) {
        // Passes 0 because the row observes no fields itself; parents observe it as their local
        // field 0.
        super(component, view, 0);
        this.thumbnail = imageView;
        this.toolbarIcon = imageView2;
        this.toolbarTitle = textView;
        this.subtitleText = textView2;
        this.toolbarAction = imageView3;
    }
}
