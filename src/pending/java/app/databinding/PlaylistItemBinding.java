package app.databinding;

import com.gardenor.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

public final class PlaylistItemBinding extends PlaylistItemBinding6  {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_supporters_container, 4);
        sViewsWithIds.put(R.id.supporter_1, 5);
        sViewsWithIds.put(R.id.link_to_supporters, 6);
        sViewsWithIds.put(R.id.ic_arrow_forward, 7);
    }
    
    
    public PlaylistItemBinding(DataBindingComponent bindingComponent, View root) {
        // The view array has 8 slots: 0 to 3 are tagged views in the layout and 4 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and shared between the super call and the tag resets
    private PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root ,(TextView) bindings[3], (TextView) bindings[2], (ShapeableImageView) bindings[1], (TextView) bindings[7] , (LinearLayoutCompat) bindings[6], (TextView) bindings[5] );
        // Tags are cleared so the mapped views no longer carry layout binding tags after mapping.
        this.subtitleText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a setter racing with this call sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formattedAmount = null;
        String coverImage = null;
        Playlist playlist = this.mPlaylist;
        String name = null;

        // 0x3 covers the playlist bit (0x1) and the invalidate-all bit (0x2); either one refreshes
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null playlist the text and image values stay null and are still pushed to
                // the views below, clearing them.
                if (playlist != null) {
                    // read playlist.formattedAmount
                    formattedAmount = playlist.getFormattedAmount();
                    // read playlist.thumbnail
                    coverImage = playlist.getThumbnail();
                    // read playlist.name
                    name = playlist.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, formattedAmount);
            TextViewBindingAdapter.setText(this.titleText, name);
            BindingAdaptersKt.loadPlaceholderImage(this.coverImage, coverImage);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind even when no playlist has been set.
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
    public final void setPlaylist(Playlist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
                // Setting only 0x1 is enough, because executeBindings refreshes on 0x1 or 0x2
                // alike.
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
