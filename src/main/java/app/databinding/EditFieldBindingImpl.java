/*
 * Concrete binding for edit_field that configures one profile-style text field from an edit type
 * and fills it with a value. The setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and redraws only the
 * parts whose inputs changed: the type drives the box background, label, helper text, hint, input
 * type and line counts, and the value drives the input's text. The included row binding is
 * invalidated, observed and given the lifecycle owner together with this one, and it is executed
 * at the end of every pass.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.profile.edit.EditType;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;

public final class EditFieldBindingImpl extends EditFieldBinding {

    /**
     * Records that the root view (slot 0) contains one include of layout_toolbar_settings, whose
     * binding goes to slot 5 of the six-slot array; that slot becomes handler.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        int[] includeIds0 = {5};
        int[] includeLayouts0 = {R.layout.layout_toolbar_settings};
        sIncludes.setIncludes(0,
              new String[] { "layout_toolbar_settings" },
              includeIds0,
              includeLayouts0);
    }

    /**
     * Read and reset together under the lock in executeBindings, so a setter called during a pass
     * leaves its bit for the next pass.
     */
    public long mDirtyFlags;

    /** The switch map of executeBindings' when over the edit type: each type's case number. */
    static final class WhenMappings {
        /**
         * Indexed by EditType ordinal. Any constant without an entry keeps the array default of 0,
         * which the label, helper and hint switches send to their throwing default branch.
         */
        static final int[] $SwitchMap$com$baja$app$ui$home$profile$edit$EditType = new int[EditType.values().length];

        static {
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.NAME.ordinal()] = 1;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.ABOUT.ordinal()] = 2;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.USERNAME.ordinal()] = 3;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.WEBSITE.ordinal()] = 4;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.LOCATION.ordinal()] = 5;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.STATION_NAME.ordinal()] = 6;
            $SwitchMap$com$baja$app$ui$home$profile$edit$EditType[EditType.STATION_DESCRIPTION.ordinal()] = 7;
        }
    }

    /**
     * Pending work in the included binding also counts, because executeBindings runs it as part of
     * this binding's pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x8 alone is enough: it falls in both the 0xa and 0xc
            // masks, so the next pass redraws the type-dependent views and the text.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so it redraws in the same pass.
        handler.invalidateAll();
        requestRebind();
    }

    /**
     * Flags 0x2, which only the 0xa mask tests, so the next pass reconfigures the field but does
     * not rewrite its text.
     */
    @Override
    public final void setEditType(EditType editType) {
        this.editType = editType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Flags 0x4, which only the 0xc mask tests, so only the input's text is rewritten.
     */
    @Override
    public final void setEditValue(String editValue) {
        this.editValue = editValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        handler.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHandler((ProfileRowBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means that every property changed. It sets 0x1, which no mask in executeBindings
     * tests, so it only marks a pending pass in which the included binding runs. Other field ids
     * are not acted on.
     */
    private boolean onChangeHandler(ProfileRowBindingBase handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }


    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so bits that setters on other threads
        // set during the pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so a single pass uses consistent values even if a
        // setter runs meanwhile.
        com.gardenor.app.ui.home.profile.edit.EditType editType = this.editType;
        java.lang.String editValue = this.editValue;
        // 0xa is 0x8 | 0x2, so this block runs after invalidateAll or setEditType. With a null
        // edit type every switch is skipped and the views keep their previous configuration.
        if ((dirtyFlags & 0xaL) != 0) {
            MediaMetadataRetriever retriever = BindingAdaptersKt.getMetadataRetriever();
            // the two multi-line types drop the box background
            if (editType != null) {
                // Only case 2 (ABOUT) and case 7 (STATION_DESCRIPTION) change the box mode; other
                // types leave the mode the view already has.
                switch (WhenMappings.$SwitchMap$com$baja$app$ui$home$profile$edit$EditType[editType.ordinal()]) {
                    case 2:
                    case 7:
                        this.inputLayout.setBoxBackgroundMode(0);
                        break;
                    default:
                        break;
                }
            }
            TextView label = this.label;
            if (editType != null) {
                // Each listed type selects its own string resource, but ABOUT and
                // STATION_DESCRIPTION share one label id. A type that maps to 0 reaches the
                // default branch and throws NoWhenBranchMatchedException.
                switch (WhenMappings.$SwitchMap$com$baja$app$ui$home$profile$edit$EditType[editType.ordinal()]) {
                    case 1:
                        label.setText(AppUtils.getString(label, 2132017392));
                        break;
                    case 2:
                        label.setText(AppUtils.getString(label, 2132017386));
                        break;
                    case 3:
                        label.setText(AppUtils.getString(label, 2132017401));
                        break;
                    case 4:
                        label.setText(AppUtils.getString(label, 2132017404));
                        break;
                    case 5:
                        label.setText(AppUtils.getString(label, 2132017389));
                        break;
                    case 6:
                        label.setText(AppUtils.getString(label, 2132017398));
                        break;
                    case 7:
                        label.setText(AppUtils.getString(label, 2132017386));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            TextView helperText = this.helperText;
            if (editType != null) {
                // Helper texts follow the same case numbers, and cases 2 and 7 again reuse one
                // string id.
                switch (WhenMappings.$SwitchMap$com$baja$app$ui$home$profile$edit$EditType[editType.ordinal()]) {
                    case 1:
                        helperText.setText(AppUtils.getString(helperText, 2132017394));
                        break;
                    case 2:
                        helperText.setText(AppUtils.getString(helperText, 2132017388));
                        break;
                    case 3:
                        helperText.setText(AppUtils.getString(helperText, 2132017403));
                        break;
                    case 4:
                        helperText.setText(AppUtils.getString(helperText, 2132017406));
                        break;
                    case 5:
                        helperText.setText(AppUtils.getString(helperText, 2132017391));
                        break;
                    case 6:
                        helperText.setText(AppUtils.getString(helperText, 2132017400));
                        break;
                    case 7:
                        helperText.setText(AppUtils.getString(helperText, 2132017388));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            TextInputEditText input = this.input;
            if (editType != null) {
                // Single-line types get input type 1, the plain-text class of
                // android.text.InputType. The two long-text types instead get 10 to 20 lines and
                // keep the layout's input type. Every type sets its own hint, so cases 2 and 7
                // differ here although their label and helper match.
                switch (WhenMappings.$SwitchMap$com$baja$app$ui$home$profile$edit$EditType[editType.ordinal()]) {
                    case 1:
                        input.setHint(AppUtils.getString(input, 2132017393));
                        input.setInputType(1);
                        break;
                    case 2:
                        input.setHint(AppUtils.getString(input, 2132017387));
                        input.setMinLines(10);
                        input.setMaxLines(20);
                        break;
                    case 3:
                        input.setHint(AppUtils.getString(input, 2132017402));
                        input.setInputType(1);
                        break;
                    case 4:
                        input.setHint(AppUtils.getString(input, 2132017405));
                        input.setInputType(1);
                        break;
                    case 5:
                        input.setInputType(1);
                        input.setHint(AppUtils.getString(input, 2132017390));
                        break;
                    case 6:
                        input.setInputType(1);
                        input.setHint(AppUtils.getString(input, 2132017399));
                        break;
                    case 7:
                        input.setHint(AppUtils.getString(input, 2132017396));
                        input.setMinLines(10);
                        input.setMaxLines(20);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // 0xc is 0x8 | 0x4, so the text is written after invalidateAll or setEditValue, and a null
        // value goes to the adapter unchanged. The adapter skips the set when the contents already
        // match, so the cursor is not reset.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.input, editValue);
        }
        // Runs the included binding's pending work on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(this.handler);
    }

    public EditFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 are tagged views of this layout and 5 is the included binding. They
        // are filled from binding tags and the include table, with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextInputLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextInputEditText) bindings[4], (ProfileRowBindingBase) bindings[5]);
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding((ViewDataBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Once the tags on slots 0 to 4 are cleared, this binding is stored on the root and a full
        // pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public EditFieldBindingImpl(DataBindingComponent component,
                                View root,
                                TextInputLayout inputLayout,
                                TextView label,
                                TextView helperText,
                                TextInputEditText input,
                                ProfileRowBindingBase handler) {
        super(component, root, inputLayout, label, helperText, input, handler);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): editType
        flag 2 (0x4L): editValue
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by generated variable id. A wrong variable type makes the cast throw
        // ClassCastException, and an unknown id returns false without side effects.
        boolean variableSet = true;
        if (BR.editType == variableId) {
            setEditType((EditType) variable);
        } else if (BR.editValue == variableId) {
            setEditValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
