package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.base.BindingComponent;
import app.databinding.base.BindingInflater;

/**
 * Base for a user row with avatar, name, time and badge views; no observed fields.
 */
public abstract class AbstractUserRowBinding extends BindingInflater {

    public AbstractUserRowBinding(BindingComponent component, View root,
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
