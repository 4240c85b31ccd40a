package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.Playlist;

/**
 * Base for a playlist row binding with a count label and a name.
 */
public abstract class PlaylistItemBindingBase2 extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final TextView countLabel;

    public final TextView nameText;

    public Playlist playlist;

    public PlaylistItemBindingBase2(DataBindingComponent _bindingComponent, View _root, TextView countLabel,
            TextView nameText) {
        // No observable fields; rebinding happens only when bindPlaylist is called.
        super(_bindingComponent, _root, 0);
        this.countLabel = countLabel;
        this.nameText = nameText;
    }

    public abstract void bindPlaylist(Playlist playlist);
}
