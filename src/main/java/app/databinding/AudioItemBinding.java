/*
 * Declares the views of the audio_item layout and two inputs, a loaded flag and an
 * ImportedAudioFile, that a concrete binding applies to them. The static inflate and bind methods
 * hand creation to ViewDataBinding with the default DataBindingComponent and return the result as
 * this type. Callers then supply the inputs through setLoaded and setViewModel.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AudioItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView dateView;
    public final android.widget.ImageView avatarView;
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressView;
    public final com.google.android.material.imageview.ShapeableImageView shapeImageView;
    /**
     * The subclass's executeBindings reads these two fields; a null view model skips every read of
     * its properties.
     */
    public Boolean mLoaded;
    public app.dto.ImportedAudioFile mViewModel;

    static {
        UNSET = 0;
    }

    public AudioItemBinding(DataBindingComponent bindingComponent, View root
        , android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView dateView, android.widget.ImageView avatarView, com.google.android.material.imageview.ShapeableImageView imageView, com.google.android.material.progressindicator.CircularProgressIndicator progressView, com.google.android.material.imageview.ShapeableImageView shapeImageView
        ) {
        // The 0 is passed to ViewDataBinding as the third argument; no child bindings are watched
        // here.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.progressView = progressView;
        this.shapeImageView = shapeImageView;
    }

    public abstract void setLoaded(Boolean Loaded);

    public abstract void setViewModel(app.dto.ImportedAudioFile ViewModel);

    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
     * returned root itself.
     */
    public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.audio_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AudioItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the result is detached and the caller must place it in a view
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.audio_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AudioItemBinding bind(View view) {
        // The cast assumes the view is the root of an inflated audio_item layout.
        return (AudioItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.audio_item);
    }
}
