/*
 * Binds a post-editing layout: it places the view tree into seventeen slots, wires two included
 * layouts as child bindings, and shows an AudioFile's name in titleEdit and its duration in
 * timeText. Setters and change callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits, updates the two views when the audioFile bit
 * or the invalidate bit is set, and then runs the children. Invalidation, the pending-work check
 * and the lifecycle owner are all passed on to both children together with this binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;

import com.gardenor.app.R;

public final class AddPostBinding2 extends AudioPlayerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all: slot 0 is the root, the two includes below take slots 4 and 5,
        // and ids fill slots 6 to 16. That leaves slots 1 to 3 for the views the constructor
        // clears of their tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root (view index 0) contains the toolbar include, and that include's binding is
        // stored in slot 4. The view in slot 1 contains the author include, whose binding goes to
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_home"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar_home});
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_post_author"},
            new int[] {5},
            new int[] {R.layout.layout_add_post_author});
        // Maps layout ids to slot numbers so mapBindings can place each of these views in its
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_1, 6);
        sViewsWithIds.put(R.id.btn_save_Post, 7);
        sViewsWithIds.put(R.id.cancel_upload, 8);
        sViewsWithIds.put(R.id.controlLayout, 9);
        sViewsWithIds.put(R.id.deleteAudio, 10);
        sViewsWithIds.put(R.id.deleteAuidoProgress, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.et_title, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.rv_room, 15);
        sViewsWithIds.put(R.id.text_post, 16);
    }

    public AddPostBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because the
        // superclass receives views that have already been located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddPostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so each cast and index here
        // must match the slot mapBindings filled for that view.
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (UserStationBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.hendraanggrian.appcompat.socialview.widget.SocialAutoCompleteTextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (MediaControlsBinding) bindings[4]
            );
        // Views that carry data expressions have their binding tags cleared now that they are held
        // in fields.
        this.titleEdit.setTag(null);
        // Registers the included author binding as a child, so its rebind requests are forwarded
        // to this binding.
        setContainedBinding(this.authorLayout);
        this.timeText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.controlLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so later lookups on that view return this same
        // object.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. 0x8 is the invalidate bit and falls inside executeBindings' 0xc
        // mask, so the next pass rewrites both views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own flags, so each is invalidated separately.
        toolbarLayout.invalidateAll();
        authorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, then asks each child in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (authorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 4 is handled. Any other id leaves the state unchanged and returns false.
        boolean variableSet = true;
        // 4 is the variable id notified by setAudioFile
        if (4 == variableId) {
            setAudioFile((com.gardenor.app.data.db.entities.AudioFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAudioFile(@androidx.annotation.Nullable com.gardenor.app.data.db.entities.AudioFile AudioFile) {
        // The field is written before the flag is raised. A null value is allowed, and the next
        // pass then shows a null title and a duration of 0.
        this.audioFile = AudioFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        authorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two observed objects. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUserRoom(fieldId);
            case 1 :
                return onChangeToolbar((MediaControlsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserRoom(int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Since 0x1 lies outside the 0xc mask,
        // the pass it schedules runs the children but leaves titleEdit and timeText as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(MediaControlsBinding Toolbar, int fieldId) {
        // Follows the same rule with bit 0x2, which is also outside the 0xc mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setter that fires while views are
        // being updated sets a new bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioFileName = null;
        com.gardenor.app.data.db.entities.AudioFile audioFile = this.audioFile;
        int audioFileDuration = 0;

        // Example: after setAudioFile the flags are 0x4, and 0x4 & 0xc is nonzero, so the name and
        // duration are read. After only onChangeUserRoom the flags are 0x1, 0x1 & 0xc is 0, and
        // neither view is touched.
        if ((dirtyFlags & 0xcL) != 0) {



                if (audioFile != null) {
                    // read audioFile.name
                    audioFileName = audioFile.getName();
                    // read audioFile.duration
                    audioFileDuration = audioFile.getDuration();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleEdit, audioFileName);
            com.gardenor.app.utils.BindingAdaptersKt.bindDurationText(this.timeText, audioFileDuration);
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(authorLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userRoom
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): audioFile
        flag 3 (0x8L): null
    flag mapping end*/
}
