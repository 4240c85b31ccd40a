package com.gardenor.app.databinding;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Player's binding (layout player), written as the generated ones are, with the three parts that Player reads: its
 * pager's item, bound to the MediaViewModel that it is given (the item that plays, its playback state, and the buttons
 * group: previous, play/pause and next on the session), its navigation (the author's avatar) and its action row. The
 * first commit's other PlayerBinding (another version's player over TabsBinding) stays in src/pending.
 */
public class PlayerBinding extends ViewDataBinding {
    public final Pager viewpager;
    public final Navigation navigation;
    public final Action action;
    private boolean dirty = true;

    public PlayerBinding(View root) {
        // Two observed fields: the view model's now-playing item (0) and its playback state (1).
        super(null, root, 2);
        viewpager = new Pager(root);
        navigation = new Navigation(root);
        action = new Action(root);
    }

    public static PlayerBinding inflate(LayoutInflater inflater) {
        return new PlayerBinding(inflater.inflate(R.layout.player, null, false));
    }

    /** What plays, from the view model: its title and subtitle, and the controls acting on the session. */
    public final class Pager {
        public final TextView title;
        public final TextView subtitle;
        public final View buttonsGroup;
        public final MaterialButton previousButton;
        public final MaterialButton playButton;
        public final MaterialButton nextButton;
        private MediaViewModel viewmodel;

        Pager(View root) {
            title = root.findViewById(R.id.title);
            subtitle = root.findViewById(R.id.subtitle);
            buttonsGroup = root.findViewById(R.id.buttons_group);
            previousButton = root.findViewById(R.id.prevTrackButton);
            playButton = root.findViewById(R.id.playPauseButton);
            nextButton = root.findViewById(R.id.nextTrackButton);
            // Play/pause as the player's state has it: pauses while it plays (or buffers), else plays.
            playButton.setOnClickListener(view -> {
                if (viewmodel == null) return;
                if (Boolean.TRUE.equals(viewmodel.playing.getValue())) viewmodel.pause();
                else viewmodel.play();
            });
            previousButton.setOnClickListener(view -> {
                if (viewmodel != null) viewmodel.connection.getTransportControls().skipToPrevious();
            });
            nextButton.setOnClickListener(view -> {
                if (viewmodel != null) viewmodel.connection.getTransportControls().skipToNext();
            });
        }

        public MediaViewModel getViewmodel() {
            return viewmodel;
        }

        public void setViewmodel(MediaViewModel viewmodel) {
            this.viewmodel = viewmodel;
            invalidateAll();
        }
    }

    /** The top row: the avatar of the author of what plays. */
    public static final class Navigation {
        public final ShapeableImageView avatar;

        Navigation(View root) {
            avatar = root.findViewById(R.id.avatar);
        }
    }

    /** The bottom row: its button and its secondary text. */
    public static final class Action {
        public final MaterialButton actionLayoutButton;
        public final TextView secondaryTextView;

        Action(View root) {
            actionLayoutButton = root.findViewById(R.id.action_layout_button);
            secondaryTextView = root.findViewById(R.id.secondary_text_view);
        }
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        MediaViewModel model = viewpager.viewmodel;
        MediaDescriptionCompat item = null;
        PlaybackStateCompat state = null;
        if (model != null) {
            updateLiveDataRegistration(0, model.getNowPlaying());
            updateLiveDataRegistration(1, model.getPlaybackState());
            item = model.getNowPlaying().getValue();
            state = model.getPlaybackState().getValue();
        }
        viewpager.title.setText(item != null ? item.getTitle() : null);
        viewpager.subtitle.setText(item != null ? item.getSubtitle() : null);
        // The pause icon while the session plays, the play icon otherwise.
        viewpager.playButton.setIconResource(state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING
                ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
