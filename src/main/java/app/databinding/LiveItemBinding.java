/*
 * Declares the view handles of the layout_toolbar_live_enhanced layout and the LiveResponse
 * variable, and leaves setLive and all binding work to the generated subclass LiveItemBindingImpl.
 * The static inflate and bind factories resolve that layout through the default
 * DataBindingComponent. The data binding library picks the concrete class from the layout id, so
 * callers only ever deal with this abstract type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.domain.model.LiveResponse;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LiveItemBinding extends ViewDataBinding {
  public final TextView channelText;

  public final TextView liveLabel;

  public final View liveDot;

  public final Chronometer elapsedTimer;

  public final TextView titleText;

  public final ImageView statusIcon;

  public final ShapeableImageView posterImage;

  /**
   * Holds the last value given to setLive; the subclass reads it in executeBindings, so it may be
   * null until a caller sets it.
   */
  public LiveResponse mLive;

  public LiveItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView channelText, View liveDot,
      TextView liveLabel,
      Chronometer elapsedTimer, ImageView statusIcon,
      TextView titleText,
      ShapeableImageView posterImage) {
    // Zero observed local fields: nothing in this layout is watched for field changes, so the
    // subclass's onFieldChange has nothing to route.
    super(_bindingComponent, _root, 0);
    this.channelText = channelText;
    this.liveDot = liveDot;
    this.liveLabel = liveLabel;
    this.elapsedTimer = elapsedTimer;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.posterImage = posterImage;
  }

  public abstract void setLive(LiveResponse live);

    public static LiveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_live_enhanced, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_live_enhanced, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveItemBinding bind(View view) {
        return (LiveItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_toolbar_live_enhanced);
    }
}
