package app.databinding;

import androidx.core.content.ContextCompat;
import com.google.android.material.color.MaterialColors;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.NonScrollTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a playlist row. It has one variable, the playlist, on bit 1; bit 2 is the
 * full-rebind flag.
 */
public final class PlaylistItemBinding5 extends PlaylistTitleBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countContainer, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public long mDirtyFlags = -1L;

    public final TextView mTitleView;

public PlaylistItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout
private PlaylistItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NonScrollTextView) bindings[4], (TextView) bindings[3], (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mTitleView = (TextView) bindings[2];
        mTitleView.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        thumbnail.setTag(null);
        setRootTag(
            root);
        invalidateAll();
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        return false;
    }

@Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so every view is bound from the same playlist
        // value.
        final Playlist playlist = this.playlist;

        String str1 = null;

        String str2 = null;

        boolean bool = false;
        boolean bool1 = false;
        String str3 = null;

        // Mask 3 covers the playlist bit and the full-rebind bit. On a null playlist, every view
        // is bound with null or false defaults.
        if ((dirtyFlags & 3L) != 0) {



            if (playlist != null) {
                str1 = playlist.getThumbnail();
                str2 = playlist.getName();

                bool = playlist.isPremium();
                bool1 = playlist.getOrdered();
                str3 = playlist.getDescription();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

                BindingAdaptersKt.bindVisibility(mTitleView, bool);
                // A false flag takes a fixed color, otherwise the color of a theme attribute
                ColorStateList list;
                if (!bool1) {
                    list = ColorStateList.valueOf(ContextCompat.getColor(mTitleView.getContext(), 2131100449));
                } else {
                    Context context = mTitleView.getContext();
                    // The theme lookup falls back to -16777216, which is opaque black as an ARGB
                    // int, when the attribute does not resolve.
                    list = ColorStateList.valueOf(MaterialColors.getColor(context, 2130968757, -16777216));
                }
                mTitleView.setTextColor(list);
                BindingAdaptersKt.bindNonEmptyVisibility(titleText, str3);
                TextViewBindingAdapter.setText(countText, str2);
                BindingAdaptersKt.loadPlaceholderImage(thumbnail, str1);
        }
    }

@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

@Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

@Override
    public final void setPlaylist(final Playlist playlist) {
        this.playlist = playlist;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of property id 19 before the rebind is scheduled.
        notifyPropertyChanged(19);
        requestRebind();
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
