/*
 * Declares the views of the live_base layout and the LiveResponse it shows, for a concrete
 * subclass to fill in and bind. Plain views, two binding-typed fields and two small holder classes
 * that group related views all arrive through one constructor and are kept in final fields.
 * liveResponse stays mutable and is set through the abstract setLiveResponse(). The static
 * inflate() and bind() methods build the binding for live_base with the library's default
 * component.
 */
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

public abstract class LiveBaseBinding extends ViewDataBinding {

    public static final int INDEX_ROOT;

    /**
     * The only non-final instance field; every other field is fixed at construction, and this one
     * is null until a value is stored.
     */
    public LiveResponse liveResponse;

    public final TextView topic;

    public final RecyclerView speakersList;

    public final BottomAppBar toolbar;

    public final TextView topicText;

    public final LinearLayout moderatorControls;

    public final ImageView toggle;

    public final FloatingActionButton mic;

    public final GeneratedBindingBase connectionBanner;

    public final TextView attendeeCount;

    public final FrameLayout videoContainer;

    public final TextView timer;

    public final RecyclerView listenersList;

    public final LiveItemBinding liveBegin;

    public final MaterialCardView hostCard;

    /** The header's follow button: follows the host or the station of the live. */
    public final Header header;

    /** The connection's state: its text and its coloured indicator. */
    public final ConnectionStatus connectionStatus;

    /** The listeners' section, shown while the live has listeners. */
    public final View listenersView;

    /**
     * Holds a single view reference so it can be passed and stored as one constructor argument; it
     * has no behaviour.
     */
    public static final class Header {
        public final TextView followButton;

        public Header(TextView followButton) {
            this.followButton = followButton;
        }
    }

    /**
     * Pairs the status text with its indicator view so both travel as one constructor argument and
     * stay final together.
     */
    public static final class ConnectionStatus {
        public final TextView statusText;
        public final View statusIndicator;

        public ConnectionStatus(TextView statusText, View statusIndicator) {
            this.statusText = statusText;
            this.statusIndicator = statusIndicator;
        }
    }

static {
                    INDEX_ROOT =
            0;
    }

public LiveBaseBinding(
            DataBindingComponent bindingComponent, View root, TextView topic, RecyclerView speakersList, BottomAppBar toolbar, TextView topicText, LinearLayout moderatorControls, ImageView toggle, FloatingActionButton mic, GeneratedBindingBase connectionBanner, TextView attendeeCount, FrameLayout videoContainer, TextView timer, RecyclerView listenersList, LiveItemBinding liveBegin, MaterialCardView hostCard, Header header, ConnectionStatus connectionStatus, View listenersView) {
        // The 2 reserves two local field slots for change tracking, so onFieldChange() ids for
        // this layout are 0 and 1.
        super(bindingComponent, root, 2);
            this.topic = topic;

            this.speakersList = speakersList;

            this.toolbar = toolbar;

            this.topicText = topicText;

            this.moderatorControls = moderatorControls;

            this.toggle = toggle;

            this.mic = mic;

            this.connectionBanner = connectionBanner;

            this.attendeeCount = attendeeCount;

            this.videoContainer = videoContainer;

            this.timer = timer;

            this.listenersList = listenersList;

            this.liveBegin = liveBegin;

            this.hostCard = hostCard;

            this.header = header;

            this.connectionStatus = connectionStatus;

            this.listenersView = listenersView;

    }

/**
 * Implemented by the concrete binding; this base only declares the field it can store into.
 */
public abstract void setLiveResponse(LiveResponse liveResponse);

    public static LiveBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates live_base into the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LiveBaseBinding bind(View view) {
        // Expects a view inflated from live_base; the result is cast to this type.
        return (LiveBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_base);
    }
}
