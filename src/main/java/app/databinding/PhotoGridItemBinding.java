package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a four-image grid item inside a constraint layout.
 */
public abstract class PhotoGridItemBinding extends ViewDataBinding
{
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ConstraintLayout rootLayout;

    public PhotoGridItemBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout rootLayout,
                                final ImageView imageOne, final ImageView imageTwo, final ImageView imageThree,
                                final ImageView imageFour)
    {
        // Zero observed local fields; the grid holds no bound expressions that observe data.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
    }
}
