/*
 * Builds the settings screen binding from thirty slots: the root, an included general toolbar in
 * slot 1 and 28 child views located by id. Fourteen of these views are passed positionally to
 * ProfileSettingsBinding: switches, captions, containers and a button. The toolbar binding,
 * reached there as includedToolbar, is registered as a contained binding and receives
 * invalidation, the lifecycle owner and pending-binding checks. Local field 0 is the toolbar: a
 * whole-object change on it sets bit 0 of dirtyFlags, while invalidateAll sets bit 1.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The settings screen binding; only the included toolbar has dynamic content, so executeBindings() just clears
 * the flags and forwards to it.
 */
public final class SettingsFragmentBinding extends ProfileSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(30)).setIncludes(0, new String[] { "layout_toolbar_general" }, new int[] { 1 }, new int[] { com.gardenor.app.R.layout.layout_toolbar_general });
        viewIdMap = new SparseIntArray();
        // Each put links a view id to its slot. The constructor reads slots by index, so
        // renumbering here needs the same change there.
        SettingsFragmentBinding.viewIdMap.put(2131362224, 2);
        SettingsFragmentBinding.viewIdMap.put(2131363379, 3);
        SettingsFragmentBinding.viewIdMap.put(2131363380, 4);
        SettingsFragmentBinding.viewIdMap.put(2131363381, 5);
        SettingsFragmentBinding.viewIdMap.put(2131362737, 6);
        SettingsFragmentBinding.viewIdMap.put(2131362738, 7);
        SettingsFragmentBinding.viewIdMap.put(2131362739, 8);
        SettingsFragmentBinding.viewIdMap.put(2131362386, 9);
        SettingsFragmentBinding.viewIdMap.put(2131362387, 10);
        SettingsFragmentBinding.viewIdMap.put(2131362388, 11);
        SettingsFragmentBinding.viewIdMap.put(2131362216, 12);
        SettingsFragmentBinding.viewIdMap.put(2131362215, 13);
        SettingsFragmentBinding.viewIdMap.put(2131362214, 14);
        SettingsFragmentBinding.viewIdMap.put(2131362213, 15);
        SettingsFragmentBinding.viewIdMap.put(2131362248, 16);
        SettingsFragmentBinding.viewIdMap.put(2131362247, 17);
        SettingsFragmentBinding.viewIdMap.put(2131362249, 18);
        SettingsFragmentBinding.viewIdMap.put(2131363037, 19);
        SettingsFragmentBinding.viewIdMap.put(2131363036, 20);
        SettingsFragmentBinding.viewIdMap.put(2131363038, 21);
        SettingsFragmentBinding.viewIdMap.put(2131362184, 22);
        SettingsFragmentBinding.viewIdMap.put(2131362183, 23);
        SettingsFragmentBinding.viewIdMap.put(2131362185, 24);
        SettingsFragmentBinding.viewIdMap.put(2131362574, 25);
        SettingsFragmentBinding.viewIdMap.put(2131362573, 26);
        SettingsFragmentBinding.viewIdMap.put(2131362575, 27);
        SettingsFragmentBinding.viewIdMap.put(2131363139, 28);
        SettingsFragmentBinding.viewIdMap.put(2131362774, 29);
    }

    public long dirtyFlags;

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array from this 30, so it must cover the highest slot used in
        // viewIdMap and includedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }

    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are consumed out of order: for example, slot 23 becomes the first switch, slot 2
        // the top container and slot 1 the toolbar binding.
        this(bindingComponent, root, (SwitchMaterial) bindings[23], (TextView) bindings[22],
                (ConstraintLayout) bindings[24], (SwitchMaterial) bindings[15], (ConstraintLayout) bindings[14],
                (TextView) bindings[13], (SwitchMaterial) bindings[12], (ConstraintLayout) bindings[2],
                (TextView) bindings[17], (MaterialButton) bindings[16], (SwitchMaterial) bindings[18],
                (TextView) bindings[9], (ConstraintLayout) bindings[10], (TextView) bindings[11],
                (ImageRowBinding2) bindings[1]);
        // Registers this as the toolbar's containing binding, so toolbar rebinds are scheduled
        // through this one.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SettingsFragmentBinding(final DataBindingComponent view, final View root, final SwitchMaterial settingSwitchMaterial,
                                   final TextView describeChapter, final ConstraintLayout constraintLayoutBottom,
                                   final SwitchMaterial switchMaterial2, final ConstraintLayout constraintLayoutMiddle,
                                   final TextView describeTranscript, final SwitchMaterial switchMaterial3,
                                   final ConstraintLayout constraintLayoutTop, final TextView describeChapterQuality,
                                   final MaterialButton materialButton, final SwitchMaterial switchMaterial4,
                                   final TextView caption, final ConstraintLayout constraintLayoutBottom2,
                                   final TextView description, final ImageRowBinding2 bind) {

        // Arguments are forwarded in the same order, and ProfileSettingsBinding decides which
        // field each one fills.
        super(view, root, settingSwitchMaterial, describeChapter, constraintLayoutBottom, switchMaterial2, constraintLayoutMiddle, describeTranscript, switchMaterial3, constraintLayoutTop, describeChapterQuality, materialButton, switchMaterial4, caption, constraintLayoutBottom2, description, bind);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending toolbar work keeps this binding pending too, so the toolbar is flushed along
        // with the screen.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the full rebind, and onChangeToolbar owns bit 0. The toolbar is
            // invalidated before requestRebind, so one scheduled pass reaches both.
            this.dirtyFlags = 2L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included toolbar; any other id falls to default and returns
                // false.
                return this.onChangeToolbar((ImageRowBinding2) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(final ImageRowBinding2 receiver, final int fieldId) {
        // Only the whole-object id 0 counts. A change to one named property of the toolbar returns
        // false and sets nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same owner as this screen.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
