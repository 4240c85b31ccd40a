/*
 * Abstract binding for the recorder_base layout, typing its buttons, texts, icons, a chronometer,
 * two waveform views and an included controls child binding. It reserves one observed field for
 * that child and offers static helpers that inflate the layout or bind an inflated view through
 * the default binding component. The constructor only stores the seventeen views and the child.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.app.utils.views.RecordingWaveformView;
import com.gardenor.app.utils.views.WaveformViewNew;

public abstract class RecorderBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView durationText;

    public final WaveformViewNew waveform;

    public final ImageView pauseButton;

    public final ImageView closeButton;

    public final ImageView cancelButton;

    public final TextView labelText;

    /**
     * Included child binding; the subclass forwards invalidation, lifecycle and pending-binding
     * checks to it and watches it through local field 0.
     */
    public final MediaControlsBinding controls;

    /**
     * A Chronometer view that this binding only exposes; no binding code here starts or stops it.
     */
    public final Chronometer timer;

    public final TextView saveLabel;

    public final TextView titleText;

    public final ImageView micIcon;

    public final ImageView stopButton;

    public final ImageView helpIcon;

    public final TextView hintText;

    public final TextView statusText;

    public final ImageView sendButton;

    public final RecordingWaveformView recordingWaveform;

    public final ImageView resumeButton;

    public RecorderBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView stopButton,
            ImageView pauseButton, ImageView resumeButton, TextView statusText, ImageView micIcon,
            ImageView cancelButton, WaveformViewNew waveform, TextView titleText,
            ImageView closeButton, TextView hintText, ImageView sendButton, TextView saveLabel,
            Chronometer timer, TextView durationText, RecordingWaveformView recordingWaveform,
            TextView labelText, ImageView helpIcon, MediaControlsBinding controls) {
        // One local field slot, matching the subclass's single onFieldChange case for the child.
        super(_bindingComponent, _root, 1);
        this.stopButton = stopButton;
        this.pauseButton = pauseButton;
        this.resumeButton = resumeButton;
        this.statusText = statusText;
        this.micIcon = micIcon;
        this.cancelButton = cancelButton;
        this.waveform = waveform;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.hintText = hintText;
        this.sendButton = sendButton;
        this.saveLabel = saveLabel;
        this.timer = timer;
        this.durationText = durationText;
        this.recordingWaveform = recordingWaveform;
        this.labelText = labelText;
        this.helpIcon = helpIcon;
        this.controls = controls;
    }

    public static RecorderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recorder_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecorderBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recorder_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecorderBindingBase bind(View view) {
        // Binds a view already inflated from recorder_base and returns the binding as this type.
        return (RecorderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recorder_base);
    }
}
