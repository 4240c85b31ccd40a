/*
 * Abstract binding base for the post_item4 layout, with a title and a subtitle TextView and a
 * DisplayPost variable that a concrete subclass supplies through setPost. The static inflate and
 * bind helpers resolve the concrete class through the default DataBindingComponent, and the
 * constructor registers no observed fields.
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

import com.gardenor.app.domain.model.DisplayPost;

public abstract class PostItemBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Starts null; nothing in this class assigns it, so its value comes from a subclass.
     */
    public DisplayPost post;

    public final TextView title;

    public final TextView subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public PostItemBinding4(final DataBindingComponent bindingComponent, final View root, final TextView Title, final TextView Subtitle) {
        // A local field count of 0 means no observable objects are watched at this level.
        super(bindingComponent, root, 0);
        this.title = Title;
        this.subtitle = Subtitle;
    }

    public abstract void setPost(DisplayPost post);

    public static PostItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBinding4 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_item4, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostItemBinding4 bind(View view) {
        return (PostItemBinding4) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_item4);
    }
}
