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

import com.gardenor.app.domain.model.StationData;
import com.google.android.material.button.MaterialButton;

public abstract class StationScreenBinding extends ViewDataBinding {
  public static final int NONE;

  public final MaterialButton backButton;

  public final MaterialButton favoriteButton;

  public final MaterialButton directionsButton;

  public final TextView nameText;

  public final TextView codeText;

  public final StationDetailBinding stationDetails;

  public final RecyclerView arrivalList;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView countText;

  public final PhotoGridItemBinding toolbarProfile;

  public final TextView statusText;

  /**
   * Bound variable; set it through setStation so the dirty flag is raised and a rebind follows.
   */
  public StationData mStation;

  static {
    NONE = 0;
  }

  /**
   * Passes 2 tracked local fields: local field 0 is the toolbar profile include and local field 1
   * is the station details include.
   */
  public StationScreenBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton backButton,
      TextView nameText, TextView codeText,
      MaterialButton favoriteButton,
      MaterialButton directionsButton,
      SwipeRefreshLayout swipeRefresh,
      StationDetailBinding stationDetails, TextView countText,
      RecyclerView arrivalList,
      TextView statusText, PhotoGridItemBinding toolbarProfile) {
    super(_bindingComponent, _root, 2);
    this.backButton = backButton;
    this.nameText = nameText;
    this.codeText = codeText;
    this.favoriteButton = favoriteButton;
    this.directionsButton = directionsButton;
    this.swipeRefresh = swipeRefresh;
    this.stationDetails = stationDetails;
    this.countText = countText;
    this.arrivalList = arrivalList;
    this.statusText = statusText;
    this.toolbarProfile = toolbarProfile;
  }

  public abstract void setStation(StationData station);

    public static StationScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StationScreenBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.station_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static StationScreenBinding bind(View view) {
        return (StationScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.station_screen);
    }
}
