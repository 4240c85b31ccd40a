/*
 * Declares the views of the playlist_screen layout, including two nested bindings for the included
 * toolbar and details layouts, plus the Playlist variable whose setter the generated subclass
 * implements. The inflate and bind factories resolve the layout through the default
 * DataBindingComponent. PlaylistScreenBindingImpl then reads mPlaylist to drive the action and
 * status buttons.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.domain.model.Playlist;
import com.google.android.material.button.MaterialButton;

public abstract class PlaylistScreenBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView itemList;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialButton actionButton;

  public final MaterialButton statusButton;

  public final TextView titleText;

  /**
   * Binding of an included layout; the subclass forwards invalidation, the lifecycle owner and
   * pending-binding checks to it.
   */
  public final PlaylistDetailsBinding playlistDetails;

  public final PhotoGridItemBinding toolbarProfile;

  /**
   * The last value given to setPlaylist, read by executeBindings; it is null until set.
   */
  public Playlist mPlaylist;

  static {
    NONE = 0;
  }

  public PlaylistScreenBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText,
      MaterialButton actionButton,
      MaterialButton statusButton,
      PlaylistDetailsBinding playlistDetails,
      RecyclerView itemList,
      SwipeRefreshLayout swipeRefresh,
      PhotoGridItemBinding toolbarProfile) {
    // Two observed local fields, one per included binding; the subclass's onFieldChange uses ids 0
    // and 1 for toolbarProfile and playlistDetails.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.statusButton = statusButton;
    this.playlistDetails = playlistDetails;
    this.itemList = itemList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarProfile = toolbarProfile;
  }

  public abstract void setPlaylist(Playlist playlist);

    public static PlaylistScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistScreenBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistScreenBinding bind(View view) {
        return (PlaylistScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_screen);
    }
}
