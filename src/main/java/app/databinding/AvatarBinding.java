/*
 * Abstract base for the avatar layout. It holds the avatar image and name text views, and a
 * CarouselPost in mItem that a subclass sets through setItem. The static helpers build a binding
 * by inflating that layout or by binding an existing view, both with the default component.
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

import app.dto.CarouselPost;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for an avatar and a name, with the bound item held in mItem.
 */
public abstract class AvatarBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public CarouselPost mItem;
   public final ShapeableImageView avatarView;
   public final TextView nameView;

   /**
    * The name view comes before the avatar here, unlike the field order. The 0 passed up registers
    * no observable fields.
    */
   public AvatarBinding(View root, TextView nameView, ShapeableImageView avatarView, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 0);
      this.avatarView = avatarView;
      this.nameView = nameView;
   }

   public abstract void setItem(CarouselPost item);

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static AvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    public static AvatarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarBinding bind(View view) {
        return (AvatarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.avatar);
    }
}
