/*
 * Declares the binding for the post_header layout. It holds the avatar and label views and the
 * current CarouselPost, leaves setPost abstract, and offers static inflate and bind factories.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.dto.CarouselPost;

public abstract class PostHeaderBinding extends ViewDataBinding {
  public static final int NONE;
  public final ShapeableImageView avatar;
  public final TextView label;
  /**
   * Assigning this field directly runs no binding code; only setPost's implementation can schedule
   * a rebind.
   */
  public CarouselPost item;

  static {
    NONE = 0;
  }

  /**
   * The view comes before the child views and the component comes last in this constructor; the
   * super call still receives them in ViewDataBinding's order.
   */
  public PostHeaderBinding(View view, TextView label, ShapeableImageView avatar,
      DataBindingComponent dataBindingComponent) {
    // Zero local fields, so nothing observable is tracked.
    super(dataBindingComponent, view, 0);
    this.avatar = avatar;
    this.label = label;
  }

  public abstract void setPost(CarouselPost item);

    public static PostHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller must attach the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostHeaderBinding bind(View view) {
        // Wraps a post_header view that is already inflated.
        return (PostHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_header);
    }
}
