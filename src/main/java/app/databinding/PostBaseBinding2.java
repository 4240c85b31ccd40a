/*
 * Holds a post card's name text, follow button, header, body and footer containers and avatar
 * image, plus the CarouselPost that subclasses set through setPost. Subclasses must pass the views
 * in constructor order, since each argument is assigned by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.CarouselPost;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PostBaseBinding2 extends ViewDataBinding {
  public static final int CLASS_INIT;

  /**
   * Stored by a subclass's setPost; null means no post is bound.
   */
  public CarouselPost mPost;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  static {
    CLASS_INIT = 0;
  }

  public PostBaseBinding2(@NonNull DataBindingComponent component, @NonNull View root,
      TextView binding_1, MaterialButton binding_2, ConstraintLayout binding_3,
      ConstraintLayout binding_4, ConstraintLayout binding_5, ShapeableImageView binding_6) {
    // Zero observable local fields are registered for this binding.
    super(component, root, 0);
    this.nameText = binding_1;
    this.followButton = binding_2;
    this.headerLayout = binding_3;
    this.bodyLayout = binding_4;
    this.footerLayout = binding_5;
    this.avatarImage = binding_6;
  }

  public abstract void setPost(@Nullable CarouselPost Post);
}
