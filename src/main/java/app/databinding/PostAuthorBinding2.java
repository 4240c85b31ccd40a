/*
 * Holds the author row of layout_post_author (its container, name text and image) and the
 * DisplayPost that subclasses receive through setDisplayPost. Static helpers inflate or bind that
 * layout through the default component and return it typed as this base.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardenor.app.domain.model.DisplayPost;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PostAuthorBinding2 extends ViewDataBinding {
  /**
   * Null until a subclass's setDisplayPost stores a post.
   */
  public DisplayPost mDisplayPost;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView imageView;

  public PostAuthorBinding2(@NonNull DataBindingComponent component, @NonNull View root,
      LinearLayout binding_1, TextView binding_2, ShapeableImageView binding_3) {
    // Zero observable local fields, so no field callbacks are registered here.
    super(component, root, 0);
    this.authorLayout = binding_1;
    this.nameText = binding_2;
    this.imageView = binding_3;
  }

  public abstract void setDisplayPost(@Nullable DisplayPost displayPost);

    public static PostAuthorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, which otherwise only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_author, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostAuthorBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_author, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PostAuthorBinding2 bind(View view) {
        // Casts the binding for a view inflated from layout_post_author.
        return (PostAuthorBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_post_author);
    }
}
