/*
 * Binds a compact player row to a track state and an artist string. bindTrack and bindArtist store
 * their value, set bit 0x1 or 0x2 and request a rebind, and invalidateAll sets bit 0x4.
 * executeBindings takes the bits under the lock and refreshes the play icon and both texts, the
 * artist image, or both, depending on which bits are set. No fields are observed, so changes
 * inside a track object show only after bindTrack is called again.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import media.ListState;
import transforms.ArtistJoinTransform;
import kotlin.collections.CollectionsKt;

public final class NowPlayingBinding extends NowPlayingBindingBase {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    public NowPlayingBinding(DataBindingComponent _bindingComponent, View _root) {
        // Seven slots: five tagged views, the root included, and the two views listed in VIEW_IDS,
        // which are found by id.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, VIEW_IDS));
    }

    private NowPlayingBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (ImageView) _bindings[6], (MaterialButton) _bindings[4],
                (LinearProgressIndicator) _bindings[5], (ShapeableImageView) _bindings[1],
                (TextView) _bindings[3], (TextView) _bindings[2]);
        final LinearLayout layoutRoot0 = (LinearLayout) _bindings[0];
        layoutRoot0.setTag(null);
        this.playButton.setTag(null);
        this.artistImage.setTag(null);
        this.artistText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own matches both masks in executeBindings, so every bound view is
            // refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a bind call made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListState track = this.track;
        String artist = this.artist;

        String trackTitle = null;
        int trackState = 0;
        String trackArtists = null;
        // Mask 0x5 means track or full invalidate. With a null track the defaults stay in place:
        // null texts and state 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (track != null) {
                // read track.title
                trackTitle = track.title;
                // read track.state
                trackState = track.state;
                // read track.artists.isEmpty() ? "Unavailable Artist" : joined artists
                if (!track.artists.isEmpty()) {
                    // Artists are joined with a comma and a space, with no prefix or suffix, and
                    // limit -1 means no truncation; each artist is mapped through the transform.
                    ArtistJoinTransform transform = new ArtistJoinTransform(1);
                    trackArtists = CollectionsKt.joinToString(track.artists, ", ", "", "", -1, "...", transform);
                } else {
                    trackArtists = "Unavailable Artist";
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // State 3 selects the first icon resource; every other value, including the default 0
            // for a null track, selects the second.
            this.playButton.setIconResource(trackState == 3 ? 2131231329 : 2131231334);
            BindingAdaptersKt.bindArtistName(this.artistText, trackArtists);
            BindingAdaptersKt.bindArtistName(this.titleText, trackTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means artist or full invalidate. For example, bindArtist alone sets 0x2;
            // 0x2 & 0x5 is 0, so only the image reloads.
            BindingAdaptersKt.loadPlaceholderImage(this.artistImage, artist);
        }
    }

    @Override
    public void bindTrack(ListState track) {
        this.track = track;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public void bindArtist(String artist) {
        this.artist = artist;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363006, 5);
        VIEW_IDS.put(2131362336, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than item and artist return false, telling the caller that this layout does
        // not declare that variable.
        if (BR.item == variableId) {
            bindTrack((ListState) variable);
        } else if (BR.artist == variableId) {
            bindArtist((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
