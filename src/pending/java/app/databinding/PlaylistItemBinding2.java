package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.domain.model.Playlist;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for one playlist row with a cover and title.
 */
public abstract class PlaylistItemBinding2 extends ViewDataBinding {

    public final MaterialButton coverButton;
    public final TextView titleText;

    /**
     * Assigned through setPlaylist so the subclass can flag a rebind.
     */
    public Playlist playlist;
    public final ShapeableImageView coverImage;

    public PlaylistItemBinding2(
            DataBindingComponent bindingComponent,
            View view, 
            MaterialButton coverButton,
            TextView textView,
            ShapeableImageView coverImage) {

        // Zero observed fields; the playlist is a plain variable.
        super(bindingComponent, view, 0);
        this.coverButton = coverButton;
        this.titleText = textView;
        this.coverImage = coverImage;
    }

    public abstract void setPlaylist(Playlist playlist);
}
