package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.LiveResponse;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the live screen layout. It holds the live response variable and the views it feeds.
 */
public abstract class LiveBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    public LiveResponse liveResponse;

    public final TextView titleText;

    public final RecyclerView commentsList;

    public final BottomAppBar bottomAppBar;

    public final TextView viewerCountText;

    public final LinearLayout actionsLayout;

    public final ImageView closeButton;

    public final FloatingActionButton actionButton;

    /**
     * Included bindings are typed by their generated class, so callers can reach their views
     * directly.
     */
    public final GeneratedBindingBase layoutConnecting;

    public final TextView statusText;

    public final FrameLayout videoContainer;

    public final TextView hostNameText;

    public final RecyclerView guestsList;

    public final LiveItemBinding liveItem;

    public final MaterialCardView hostCard;

static {
                    INDEX_ROOT =
            0;
    }

public LiveBaseBinding(
            DataBindingComponent bindingComponent, View root, TextView titleText, RecyclerView commentsList, BottomAppBar bottomAppBar, TextView viewerCountText, LinearLayout actionsLayout, ImageView closeButton, FloatingActionButton actionButton, GeneratedBindingBase layoutConnecting, TextView statusText, FrameLayout videoContainer, TextView hostNameText, RecyclerView guestsList, LiveItemBinding liveItem, MaterialCardView hostCard) {
        // Two observables are reserved; subclasses handle ids 0 and 1.
        super(bindingComponent, root, 2);
            this.titleText = titleText;

            this.commentsList = commentsList;

            this.bottomAppBar = bottomAppBar;

            this.viewerCountText = viewerCountText;

            this.actionsLayout = actionsLayout;

            this.closeButton = closeButton;

            this.actionButton = actionButton;

            this.layoutConnecting = layoutConnecting;

            this.statusText = statusText;

            this.videoContainer = videoContainer;

            this.hostNameText = hostNameText;

            this.guestsList = guestsList;

            this.liveItem = liveItem;

            this.hostCard = hostCard;

    }

/**
 * Subclasses store the value, mark it dirty and schedule a rebind.
 */
public abstract void setLiveResponse(LiveResponse liveResponse);

    public static LiveBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveBaseBinding bind(View view) {
        return (LiveBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_base);
    }
}
