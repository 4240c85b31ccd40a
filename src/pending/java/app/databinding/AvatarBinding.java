package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import app.dto.CarouselPost;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for an avatar and a name, with the bound item held in model.
 */
public abstract class AvatarBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public CarouselPost model;
   public final ShapeableImageView avatarView;
   public final TextView nameView;

   /**
    * Unlike most bindings here, the binding component is passed last.
    */
   public AvatarBinding(View root, TextView nameView, ShapeableImageView avatarView, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.avatarView = avatarView;
      this.nameView = nameView;
   }

   public abstract void setItem(CarouselPost item);
}
