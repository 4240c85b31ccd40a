package app.databinding;

import com.gardenor.app.BR;
import android.media.MediaMetadataRetriever;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.SearchItem;
import com.gardenor.app.R;
import com.gardenor.app.utils.BindingAdaptersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a SearchItem's term into a text view and picks the icon and its visibility from isFromDb.
 */
public final class ImageStatusBindingImpl extends ImageStatusBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * Slot 2 has no field in the base class, so it is kept here.
     */
    public final TextView statusText;

    static {
        // The status icon is mapped only by id and is not bound.
        sViewsWithIds.put(R.id.statusIcon, 3);
    }

    public ImageStatusBindingImpl(DataBindingComponent component, View view) {
        // 4 slots: root, icon at 1, status text at 2, status icon at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ImageStatusBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[1]);
        ImageView statusIcon = (ImageView) bindings[3];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        SearchItem status = this.status;
        boolean isFromDb = false;
        String statusText = null;

        // Bit 1 is set by setStatus and bit 2 by invalidateAll; a null item gives a null term and
        // isFromDb false.
        if ((dirty & 3) != 0 && status != null) {
            isFromDb = status.isFromDB();
            statusText = status.getSearchResult();
        }

        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusText);
            ImageView icon = this.icon;
            // isFromDb is boxed so the icon and visibility choices below compare it against
            // Boolean.TRUE.
            Boolean isDb = isFromDb;
            MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
            Intrinsics.checkNotNullParameter(icon, "view");
            // The resource is chosen by isFromDb.
            icon.setImageResource(isDb.equals(Boolean.TRUE) ? 2131231299 : 2131231352);
            // When isFromDb is true the icon is set but kept hidden; INVISIBLE keeps its space in
            // the layout.
            icon.setVisibility(isDb.equals(Boolean.TRUE) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatus(SearchItem status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 13 is the property id reported to observers for this variable.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((SearchItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
