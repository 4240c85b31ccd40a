package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.utils.BindingAdaptersKt;

import app.util2.AppUtils;

/**
 * Binding for a playlist row that shows the thumbnail, count, name and premium badge.
 */
public final class PlaylistItemBinding4 extends PlaylistItemBindingBase2 {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1;

    public final ImageView imageView;

    public final TextView subtitleText;

    public final TextView premiumBadge;

    public PlaylistItemBinding4(DataBindingComponent _bindingComponent, View _root) {
        // Seven slots; only slot 6 is matched by id, and the others are tagged views.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, VIEW_IDS));
    }

    private PlaylistItemBinding4(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (TextView) _bindings[4], (TextView) _bindings[3]);
        // The layout in slot 6 is looked up and then not used.
        final ConstraintLayout textView3 = (ConstraintLayout) _bindings[6];
        final ConstraintLayout constraintLayoutRoot0 = (ConstraintLayout) _bindings[0];
        constraintLayoutRoot0.setTag(null);
        this.imageView = (ImageView) _bindings[1];
        this.imageView.setTag(null);
        this.subtitleText = (TextView) _bindings[2];
        this.subtitleText.setTag(null);
        this.premiumBadge = (TextView) _bindings[5];
        this.premiumBadge.setTag(null);
        this.countLabel.setTag(null);
        this.nameText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is invalidate-all and 0x1 is the playlist.
            dirtyFlags = 0x2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Playlist playlist = this.playlist;

        String playlistThumbnail = null;
        String playlistCountText = null;
        String playlistName = null;
        int playlistCount = 0;
        boolean playlistIsPremium = false;
        // A null playlist leaves the strings null, the count 0 and the premium flag false, so the
        // row binds as empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playlist != null) {
                // read playlist.count
                playlistCount = playlist.getCount();
                // read playlist.thumbnail
                playlistThumbnail = playlist.getThumbnail();
                // read playlist.countText
                playlistCountText = playlist.getCountText();
                // read playlist.name
                playlistName = playlist.getName();
                // read playlist.isPremium
                playlistIsPremium = playlist.isPremium();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImage(this.imageView, playlistThumbnail);
            TextViewBindingAdapter.setText(this.subtitleText, playlistCountText);
            // The badge visibility follows the premium flag.
            BindingAdaptersKt.bindNonEmptyVisibility(this.premiumBadge, playlistIsPremium);
            // The plural form is chosen by the raw count, while the displayed number is the
            // formatted count.
            this.countLabel.setText(countLabel.getContext().getResources().getQuantityString(
                    2131886080, playlistCount, AppUtils.formatCount(playlistCount)));
            TextViewBindingAdapter.setText(this.nameText, playlistName);
        }
    }

    @Override
    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with the playlist binding id, then schedules a rebind.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363435, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.playlist == variableId) {
            setPlaylist((Playlist) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
