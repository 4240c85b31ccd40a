/*
 * Binds a playlist list item. A Playlist passed to setPlaylist is stored, marked with bit 0x1, and
 * a rebind is scheduled. executeBindings then writes the playlist name into titleText and passes
 * its thumbnail to the placeholder image loader for coverImage. The playlist bit and the
 * invalidate bit 0x2 both fall inside the 0x3 mask, so either one rewrites both views. View
 * mapping uses seven slots, and the add button, title text and cover image are handed to the
 * superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class PlaylistItemBinding3 extends PlaylistItemBinding2 {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are mapped by id. Slots 1 and 2 hold the data-bound views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.playlist_title, 5);
        sViewsWithIds.put(R.id.add_button, 6);
    }

    public PlaylistItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaylistItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The add button (slot 6), title text (slot 1) and cover image (slot 2) go to the public
        // constructor. Slots 3 to 5 are located but not kept.
        this(bindingComponent, root, (MaterialButton) bindings[6], (TextView) bindings[1],
                (ShapeableImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Stores this binding on the root, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this directly skips view mapping, tag clearing, the root tag and the first
     * invalidation.
     */
    public PlaylistItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton button,
            TextView titleText, ShapeableImageView coverImage) {
        super(bindingComponent, root, button, titleText, coverImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and lies inside the 0x3 mask.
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
        // Only id 19 is handled; any other id returns false.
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
        // Stored in the inherited playlist field; null is allowed.
        this.playlist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 19, then schedules the pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The playlist is not observed, so edits inside it show only after another setPlaylist or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter firing during the pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playlistThumbnail = null;
        java.lang.String playlistName = null;
        com.gardenor.app.domain.model.Playlist playlist = this.playlist;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both views
        // are rewritten from the current playlist.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no playlist both values stay null: the title text is cleared and the image
                // loader receives null.
                if (playlist != null) {
                    // read playlist.thumbnail
                    playlistThumbnail = playlist.getThumbnail();
                    // read playlist.name
                    playlistName = playlist.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, playlistName);
            com.gardenor.app.utils.BindingAdaptersKt.loadPlaceholderImage(this.coverImage, playlistThumbnail);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): null
    flag mapping end*/
}
