package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MediaThumbnailBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final ImageView playIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView thumbnail;

  public final ImageView badgeIcon;

  /**
   * Passes 0 tracked local fields; this layout has no includes and no observable fields.
   */
  public MediaThumbnailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView coverImage,
      ImageView playIcon, TextView titleText,
      TextView subtitleText,
      ImageView thumbnail, ImageView badgeIcon) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.badgeIcon = badgeIcon;
  }

    public static MediaThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MediaThumbnailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_small, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MediaThumbnailBinding bind(View view) {
        return (MediaThumbnailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_live_small);
    }
}
