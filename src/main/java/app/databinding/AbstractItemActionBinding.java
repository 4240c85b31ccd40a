/*
 * Declares the view fields of the abstract_item_action layout binding and the static entry points
 * that create it. The inflate overloads build a new view tree from the layout resource through the
 * default DataBindingComponent, while bind wraps a view that is already inflated. Either path ends
 * in a concrete subclass constructor that fills the final fields. The constructor passes zero
 * local fields to ViewDataBinding, so no observable is tracked and no field change can trigger a
 * rebind.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractItemActionBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public AbstractItemActionBinding(DataBindingComponent component, View root,
            ConstraintLayout rootLayout,
            TextView titleText,
            ImageView iconImage,
            MaterialButton actionButton,
            TextView subtitleText,
            View topDivider,
            View bottomDivider,
            ConstraintLayout contentLayout,
            ImageView badgeIcon,
            TextView countText) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.badgeIcon = badgeIcon;
        this.countText = countText;
    }
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final View topDivider;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final ImageView badgeIcon;
    public final TextView countText;

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static AbstractItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_item_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no layout parameters, so the caller must attach the returned
     * root view itself.
     */
    public static AbstractItemActionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_item_action, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractItemActionBinding bind(View view) {
        // Looks up the binding for this layout id through the default component and narrows the
        // result to this type.
        return (AbstractItemActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_item_action);
    }
}
