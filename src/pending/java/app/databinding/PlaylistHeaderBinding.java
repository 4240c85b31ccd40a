package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.gardenor.app.R;

/**
 * Header binding that shows the playlist name in subtitle and the thumbnail in coverImage; title
 * is mapped but not bound.
 */
public final class PlaylistHeaderBinding extends PlaylistItemBindingBase {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only textView2 is found by id, at slot 3; slots 1 and 2 are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;

    public PlaylistHeaderBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots, no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlaylistHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the base's title and slot 1 to coverImage, matching the base parameter
        // order.
        super(root
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , bindingComponent
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // subtitle is declared here rather than in the base because only this layout binds it.
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full rebind inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id notified by setPlaylist
        if (19 == variableId) {
            setPlaylist((com.gardenor.app.domain.model.Playlist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlaylist(@androidx.annotation.Nullable com.gardenor.app.domain.model.Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // Flag 0 marks the playlist changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock so concurrent setters are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistName = null;
        java.lang.String playlistThumbnail = null;
        com.gardenor.app.domain.model.Playlist playlist = mPlaylist;

        // 0x3 covers a new playlist or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null playlist passes null to both adapters.
                if (playlist != null) {
                    // read playlist.name
                    playlistName = playlist.getName();
                    // read playlist.thumbnail
                    playlistThumbnail = playlist.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, playlistName);
            com.gardenor.app.utils.BindingAdaptersKt.loadPlaceholderImage(this.coverImage, playlistThumbnail);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): null
    flag mapping end*/
}
