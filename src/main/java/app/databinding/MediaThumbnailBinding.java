/*
 * Declares the six view handles of the layout_live_small layout, which has no data variables,
 * together with static inflate and bind factories that create it through the default
 * DataBindingComponent. MediaThumbnailBindingImpl supplies the binding behaviour; this class only
 * stores the views handed to its constructor.
 */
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
  public final ImageView leaveButton;

  public final ImageView liveIndicator;

  public final TextView liveSubtitle;

  public final TextView liveTitle;

  public final ImageView micButton;

  public final ImageView raiseHandButton;

  public MediaThumbnailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView leaveButton,
      ImageView liveIndicator, TextView liveSubtitle,
      TextView liveTitle,
      ImageView micButton, ImageView raiseHandButton) {
    // No observed local fields, so the subclass's onFieldChange never has anything to handle.
    super(_bindingComponent, _root, 0);
    this.leaveButton = leaveButton;
    this.liveIndicator = liveIndicator;
    this.liveSubtitle = liveSubtitle;
    this.liveTitle = liveTitle;
    this.micButton = micButton;
    this.raiseHandButton = raiseHandButton;
  }

    /**
     * With attachToRoot false the parent still supplies layout params, but adding the view to it
     * is left to the caller.
     */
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
