/*
 * Shows one imported audio file in the audio_item views: artist and name text, duration, a
 * play-state icon, a progress value and a thumbnail, and it sets the avatar's visibility from the
 * loaded flag. setLoaded and setViewModel each OR their own bit into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the flags under the lock, then redraws only the
 * group of views whose mask is hit. invalidateAll sets 0x4, which both masks include, so a full
 * pass updates every view.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.utils.BindingAdaptersKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class AudioPlayerBinding2 extends AudioItemBinding {

    /**
     * Only the play view is found by id, and it lands in slot 8; slots 1 to 7 come from binding
     * tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 8);
    }

    /**
     * Bit 0x1 is loaded, 0x2 is the view model and 0x4 is all. The -1 start value is replaced with
     * 0x4 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public AudioPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
            null, sViewsWithIds));
    }

    private AudioPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView takes slot 3, subtitleView slot 4, dateView slot 2, avatarView slot 7,
        // imageView slot 5, progressView slot 6 and shapeImageView slot 1, following the base
        // constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.progressView.setTag(null);
        this.shapeImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loaded = mLoaded;
        app.dto.ImportedAudioFile viewModel = mViewModel;
        java.lang.String viewModelName = null;
        AudioState viewModelState = null;
        java.lang.String viewModelArtistName = null;
        int progress = 0;
        java.lang.String viewModelThumbnail = null;
        int viewModelDuration = 0;

        // When the view model is null, every value keeps its default of null or 0, so the texts
        // get null, the duration adapter gets 0 and the progress is reset to 0.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.getName();
            // read viewModel.state
            viewModelState = viewModel.getState();
            // read viewModel.artistName
            viewModelArtistName = viewModel.getArtistName();
            // read viewModel.progress
            progress = viewModel.getProgress();
            // read viewModel.filePath (the thumbnail is read from the file)
            viewModelThumbnail = viewModel.getFilePath();
            // read viewModel.duration
            viewModelDuration = viewModel.getDuration();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // the artist line is hidden when the name is missing, blank or "<unknown>"
            this.titleView.setVisibility(viewModelArtistName == null || StringsKt.isBlank(viewModelArtistName)
                    || viewModelArtistName.equals("<unknown>") ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.titleView, viewModelArtistName);
            BindingAdaptersKt.bindDurationText(this.subtitleView, viewModelDuration);
            TextViewBindingAdapter.setText(this.dateView, viewModelName);
            // stateIndex comes from WhenMappings: PLAYING gives 1, STOPPED gives 2, PAUSED gives
            // 3, and a null state gives -1.
            int stateIndex;
            if (viewModelState == null) {
                stateIndex = -1;
            } else {
                stateIndex = WhenMappings.$SwitchMap$com$baja$app$ui$home$viewmodels$AudioState[viewModelState.ordinal()];
            }
            // This default drawable id is used for a null state and for STOPPED and PAUSED; only
            // PLAYING, index 1, swaps in the other id below.
            int androidDrawableImgPauseRemoteViewModelStatePAUSED = 2131231334;
            if (stateIndex != -1) {
                if (stateIndex != 1) {
                    // A state whose slot in the map is still 0 matches no case and throws, so
                    // every AudioState constant needs an entry in WhenMappings.
                    if (stateIndex != 2 && stateIndex != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    androidDrawableImgPauseRemoteViewModelStatePAUSED = 2131231329;
                }
            }
            this.imageView.setImageResource(androidDrawableImgPauseRemoteViewModelStatePAUSED);
            this.progressView.setProgress(progress);
            BindingAdaptersKt.bindAudioThumbnail(this.shapeImageView, viewModelThumbnail);
        }
        // For example, setLoaded alone leaves 0x1, which misses 0x6 but hits 0x5, so only the
        // avatar's visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.bindNonEmptyVisibility(this.avatarView, loaded);
        }
    }

    /** The switch map of executeBindings' when over the audio state: each state's case number. */
    static final class WhenMappings {
        /**
         * The array is sized by the enum so every ordinal has a slot; an ordinal that is not
         * listed below stays 0.
         */
        static final int[] $SwitchMap$com$baja$app$ui$home$viewmodels$AudioState = new int[AudioState.values().length];

        static {
            $SwitchMap$com$baja$app$ui$home$viewmodels$AudioState[AudioState.PLAYING.ordinal()] = 1;
            $SwitchMap$com$baja$app$ui$home$viewmodels$AudioState[AudioState.STOPPED.ordinal()] = 2;
            $SwitchMap$com$baja$app$ui$home$viewmodels$AudioState[AudioState.PAUSED.ordinal()] = 3;
        }
    }

    @Override
    public final void setLoaded(Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 25 goes to the property callbacks; the redraw itself comes from requestRebind.
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setViewModel(app.dto.ImportedAudioFile ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.loaded goes to setLoaded and BR.audioFile goes to setViewModel. A value of the wrong
        // type throws ClassCastException, and an unknown id returns false.
        if (BR.loaded == variableId) {
            setLoaded((Boolean) variable);
        } else if (BR.audioFile == variableId) {
            setViewModel((app.dto.ImportedAudioFile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
