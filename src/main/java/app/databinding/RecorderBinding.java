/*
 * Binds a recording screen made of many views and one included child, with no variables of its
 * own. The constructors map twenty slots, store them in the base fields, register the child and
 * invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward
 * to the child. onFieldChange sets bit 0x1 when the child changes, and invalidateAll sets bit 0x2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.utils.views.RecordingWaveformView;
import com.gardenor.app.utils.views.WaveformViewNew;

public final class RecorderBinding extends RecorderBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at 0; dirty flags are set only by invalidateAll() or by a change in the controls child.
     */
    public long dirtyFlags = 0;

    public RecorderBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root at 0, the include at 1, and eighteen views at 2 to 19 that are
        // found by id through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private RecorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order, not slot order. For example, slot 5 is
        // stopButton and slot 18 is helpIcon, so any change to VIEW_IDS must be mirrored here.
        this(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[13],
                (TextView) bindings[19], (ImageView) bindings[9], (ImageView) bindings[8],
                (WaveformViewNew) bindings[11], (TextView) bindings[3], (ImageView) bindings[17],
                (TextView) bindings[7], (ImageView) bindings[15], (TextView) bindings[4], (Chronometer) bindings[14],
                (TextView) bindings[16], (RecordingWaveformView) bindings[12], (TextView) bindings[2],
                (ImageView) bindings[18], (MediaControlsBinding) bindings[1]);
        // Registering the child routes its rebind requests through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Only this private path invalidates; the public constructor leaves dirtyFlags at 0.
        invalidateAll();
    }

    /**
     * Only stores the views; it neither registers the child nor schedules a rebind.
     */
    public RecorderBinding(DataBindingComponent _bindingComponent, View _root, ImageView stopButton,
            ImageView pauseButton, ImageView resumeButton, TextView statusText, ImageView micIcon,
            ImageView cancelButton, WaveformViewNew waveform, TextView titleText,
            ImageView closeButton, TextView hintText, ImageView sendButton, TextView saveLabel,
            Chronometer timer, TextView durationText, RecordingWaveformView recordingWaveform,
            TextView labelText, ImageView helpIcon, MediaControlsBinding controls) {
        super(_bindingComponent, _root, stopButton, pauseButton, resumeButton, statusText, micIcon,
                cancelButton, waveform, titleText, closeButton, hintText, sendButton, saveLabel,
                timer, durationText, recordingWaveform, labelText, helpIcon, controls);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending 0x1 bit; either bit only marks the binding as pending.
            dirtyFlags = 0x2L;
        }
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, after this binding's own flags.
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1 and returns true; every other case
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                MediaControlsBinding controlsBinding = (MediaControlsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because no view here has an expression; only
        // the child's pending bindings run.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(controls);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // The include is declared on the root view (index 0) and fills slot 1.
        INCLUDES.setIncludes(0,
                new String[] {
                        "layout_toolbar_home"
                },
                new int[] {
                        1
                },
                new int[] {
                        2131558609
                });
        // Each id maps to a slot from 2 to 19; the order must match the casts in the private
        // constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363149, 2);
        VIEW_IDS.put(2131363011, 3);
        VIEW_IDS.put(2131363145, 4);
        VIEW_IDS.put(2131362299, 5);
        VIEW_IDS.put(2131362439, 6);
        VIEW_IDS.put(2131363132, 7);
        VIEW_IDS.put(2131362998, 8);
        VIEW_IDS.put(2131362984, 9);
        VIEW_IDS.put(2131363366, 10);
        VIEW_IDS.put(2131363010, 11);
        VIEW_IDS.put(2131363148, 12);
        VIEW_IDS.put(2131362470, 13);
        VIEW_IDS.put(2131363146, 14);
        VIEW_IDS.put(2131363143, 15);
        VIEW_IDS.put(2131363147, 16);
        VIEW_IDS.put(2131363012, 17);
        VIEW_IDS.put(2131363325, 18);
        VIEW_IDS.put(2131362500, 19);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No branch clears variableSet, so every id is reported as handled.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
