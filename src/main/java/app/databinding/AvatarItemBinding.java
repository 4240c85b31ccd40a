package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for an avatar row; it holds a title and an image view and observes no fields.
 */
public abstract class AvatarItemBinding extends ViewDataBinding {
   public final TextView titleText;
   public final ShapeableImageView avatarImage;

   public AvatarItemBinding(View root, TextView titleText, ShapeableImageView avatarImage, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.avatarImage = avatarImage;
   }
}
