/*
 * Exposes the title TextView and the ShapeableImageView of the avatar_item layout. It creates the
 * binding either by inflating that layout or by binding a view that is already inflated, and both
 * paths use the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {
   public final TextView titleText;
   public final ShapeableImageView avatarImage;

   public AvatarItemBinding(View root, TextView titleText, ShapeableImageView avatarImage, DataBindingComponent bindingComponent) {
      // The zero tells ViewDataBinding that this layout observes no local fields, so no
      // field-change callbacks arrive.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.avatarImage = avatarImage;
   }

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater ignores the root's layout_*
        // attributes, so use the three-argument form when those attributes matter.
        return ViewDataBinding.inflateInternal(inflater, R.layout.avatar_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarItemBinding bind(View view) {
        return (AvatarItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.avatar_item);
    }
}
