package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a user row with avatar, name, time and badge views; no observed fields.
 */
public abstract class AbstractUserRowBinding extends ViewDataBinding {

    public AbstractUserRowBinding(DataBindingComponent component, View root,
            View divider,
            TextView nameText,
            TextView timeText,
            ShapeableImageView avatarImage,
            TextView badgeText) {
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
}
