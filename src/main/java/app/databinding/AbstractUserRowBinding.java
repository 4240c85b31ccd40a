/*
 * Declares a row binding with a divider, name, time, avatar and badge text, plus static factories
 * that create it through the default DataBindingComponent. All three factories pass the
 * layout_toolbar_live resource id, so they inflate or bind that layout.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractUserRowBinding extends ViewDataBinding {

    public AbstractUserRowBinding(DataBindingComponent component, View root,
            View divider,
            TextView nameText,
            TextView timeText,
            ShapeableImageView avatarImage,
            TextView badgeText) {
        // No local fields are observed, so the row changes only through rebinds requested on the
        // binding itself.
        super(component, root, 0);
        this.divider = divider;
        this.nameText = nameText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.badgeText = badgeText;
    }
    public final View divider;
    public final TextView nameText;
    public final TextView timeText;
    public final ShapeableImageView avatarImage;
    public final TextView badgeText;

    public static AbstractUserRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractUserRowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_live, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must come from layout_toolbar_live for the lookup to resolve to this
     * binding type.
     */
    public static AbstractUserRowBinding bind(View view) {
        return (AbstractUserRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_live);
    }
}
