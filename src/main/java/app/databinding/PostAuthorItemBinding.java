package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a post author row with avatar, title and subtitle.
 */
public abstract class PostAuthorItemBinding extends ViewDataBinding
{
    public final ShapeableImageView avatarImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public PostAuthorItemBinding(final View view, final TextView titleText, final TextView subtitleText,
                                 final ShapeableImageView avatarImage, final DataBindingComponent bindingComponent)
    {
        // Zero observed local fields; values are pushed only when bindings execute.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }
}
