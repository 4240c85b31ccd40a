/*
 * Holds typed references to the views of the add_post layout. It builds them either by inflating
 * that layout or by binding a view that is already inflated. The three static factories go through
 * the default binding component, and the concrete subclass fills the final fields through this
 * constructor. The author and toolbar fields are nested bindings of included layouts, not plain
 * views.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class AddPostBinding extends ViewDataBinding
{
    public final MaterialButton actionButton;
    public final UserStationBinding authorLayout;
    public final ImageView avatarImage;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final MediaControlsBinding toolbarLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Receives the constructor's second View argument, not the root view handed to the base class.
     */
    public final View view;

    public AddPostBinding(final DataBindingComponent bindingComponent, final View view,
                          final View view2, final UserStationBinding authorLayout,
                          final ImageView avatarImage, final TextView titleText, final LinearLayout contentLayout,
                          final MaterialButton actionButton, final ImageView iconImage, final TextView subtitleText,
                          final MediaControlsBinding toolbarLayout)
    {
        // The count 2 reserves two observable local field slots in the base class;
        // FragmentAddPostBinding handles them in onFieldChange as id 0 (the author binding) and id
        // 1 (the toolbar binding).
        super(bindingComponent, view, 2);
        this.view = view2;
        this.authorLayout = authorLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
    }

    public static AddPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddPostBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_post, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind looks up the binding by the given layout id, so it expects a view inflated from that
     * same layout; all three factories must keep naming the same layout.
     */
    public static AddPostBinding bind(View view) {
        return (AddPostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_post);
    }
}
