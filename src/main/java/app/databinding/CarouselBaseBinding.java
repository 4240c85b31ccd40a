/*
 * Holds the seven views of the carousel_base layout and the current Carousel item for a concrete
 * binding that fills them in setItem and executeBindings. The constructor's argument order fixes
 * which view each argument becomes: recycler, cover image, title, progress bar, thumbnail,
 * duration text, play button. Static helpers inflate or bind that layout through the default
 * component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dto.Carousel;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CarouselBaseBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  /**
   * Stored by the subclass's setItem and read in its executeBindings; null means no item is bound.
   */
  public Carousel mItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView playButton;

  static {
    CLASS_INIT = 0;
  }

  /**
   * Subclasses must pass the views in exactly this order, since each argument is assigned by
   * position to its field.
   */
  public CarouselBaseBinding(@NonNull DataBindingComponent component, @NonNull View root,
      RecyclerView binding_1, ShapeableImageView binding_2, TextView binding_3,
      ProgressBar binding_4, ShapeableImageView binding_5, TextView binding_6, ImageView binding_7) {
    super(component, root, 0);
    this.recyclerView = binding_1;
    this.coverImage = binding_2;
    this.titleView = binding_3;
    this.progressBar = binding_4;
    this.thumbnail = binding_5;
    this.durationView = binding_6;
    this.playButton = binding_7;
  }

  /**
   * The shown implementation stores the item, sets a dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable Carousel Item);

    public static CarouselBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters until it is added
     * somewhere.
     */
    public static CarouselBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.carousel_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CarouselBaseBinding bind(View view) {
        return (CarouselBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.carousel_base);
    }
}
