/*
 * Gives typed access to the views of the audio_player layout, including nested bindings for the
 * author block and the media toolbar, plus a mutable audioFile variable. Instances come from the
 * static inflate and bind factories, which use the default binding component. setAudioFile is left
 * abstract for the concrete subclass.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.data.db.entities.AudioFile;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hendraanggrian.appcompat.socialview.widget.SocialAutoCompleteTextView;

public abstract class AudioPlayerBinding extends ViewDataBinding {

    /**
     * Not final, unlike the view references, so it can be reassigned during the binding's life
     * while the views stay fixed.
     */
    public AudioFile audioFile;
    public final UserStationBinding authorLayout;
    public final MaterialButton actionButton;
    public final EditText titleEdit;
    public final ImageView shareImage;
    public final TextView timeText;
    public final RecyclerView commentList;
    public final ImageView coverImage;
    public final LinearLayout controlLayout;
    public final TextInputEditText captionEdit;
    public final MediaControlsBinding toolbarLayout;
    public final TextView durationText;
    public final ProgressBar progressBar;
    public final SocialAutoCompleteTextView mentionEdit;
    public final ImageView playButton;
    public final AppCompatSeekBar seekBar;

    /**
     * Abstract here, so the subclass decides how a new audio file is stored and when the views are
     * refreshed.
     */
    public abstract void setAudioFile(AudioFile audioFile);

    /**
     * The argument order differs from the field order. Callers pass views by position, so swapping
     * two arguments of the same type, such as the three ImageViews, still compiles but wires the
     * wrong view.
     */
    public AudioPlayerBinding(
            DataBindingComponent bindingComponent,
            View view, 
            ProgressBar progressBar,
            AppCompatSeekBar seekBar,
            EditText titleEdit,
            TextInputEditText captionEdit,
            TextView durationText,
            UserStationBinding authorLayout,
            TextView timeText,
            ImageView playButton, 
            RecyclerView commentList,
            ImageView coverImage, 
            LinearLayout controlLayout,
            MaterialButton actionButton,
            SocialAutoCompleteTextView mentionEdit,
            ImageView shareImage, 
            MediaControlsBinding toolbarLayout) {

        // The count 2 reserves two observable local field slots in the base class for change
        // tracking.
        super(bindingComponent, view, 2);
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.titleEdit = titleEdit;
        this.captionEdit = captionEdit;
        this.durationText = durationText;
        this.authorLayout = authorLayout;
        this.timeText = timeText;
        this.playButton = playButton;
        this.commentList = commentList;
        this.coverImage = coverImage;
        this.controlLayout = controlLayout;
        this.actionButton = actionButton;
        this.mentionEdit = mentionEdit;
        this.shareImage = shareImage;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Inflates under root; when attachToRoot is false, root only supplies layout parameters and
     * the view is not added to it.
     */
    public static AudioPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.audio_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a container until
     * it is added to one.
     */
    public static AudioPlayerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.audio_player, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AudioPlayerBinding bind(View view) {
        return (AudioPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.audio_player);
    }
}
