/*
 * Abstract binding for a three-slot post carousel row. Each slot has a container, an avatar image
 * and a label. Three CarouselPost variables are set through abstract setters that the concrete
 * subclass uses to mark which slot needs refreshing. The static factories inflate or attach the
 * layout through the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import app.dto.CarouselPost;

public abstract class PostContentBinding extends ViewDataBinding {

	public static final int NONE;

	public final TextView firstLabel;
	public final ConstraintLayout firstContainer;
	public final ShapeableImageView firstAvatar;

	public final TextView secondLabel;
	public final ConstraintLayout secondContainer;
	public final ShapeableImageView secondAvatar;

	public final TextView thirdLabel;
	public final ConstraintLayout thirdContainer;
	public final ShapeableImageView thirdAvatar;

	/**
	 * Read by the subclass on each rebind. Only the matching setter also marks the binding dirty,
	 * so assigning a field directly does not refresh the views.
	 */
	protected CarouselPost firstPost;
	protected CarouselPost secondPost;
	protected CarouselPost thirdPost;

	static {
		NONE = 0;
	}

	public PostContentBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout firstContainer,
			ConstraintLayout secondContainer, ConstraintLayout thirdContainer, ShapeableImageView firstAvatar,
			ShapeableImageView secondAvatar, ShapeableImageView thirdAvatar, TextView firstLabel,
			TextView secondLabel, TextView thirdLabel) {
		// No observable fields are tracked, so only the setters and invalidation cause rebinds.
		super(dataBindingComponent, view, 0);

		this.firstContainer = firstContainer;
		this.secondContainer = secondContainer;
		this.thirdContainer = thirdContainer;

		this.firstAvatar = firstAvatar;
		this.secondAvatar = secondAvatar;
		this.thirdAvatar = thirdAvatar;

		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
	}

	/**
	 * Implementations store the post, set that slot's dirty bit and request a rebind.
	 */
	public abstract void setFirstPost(CarouselPost firstPost);
	public abstract void setSecondPost(CarouselPost secondPost);
	public abstract void setThirdPost(CarouselPost thirdPost);

	// Getters beside the setters: Kotlin's `binding.firstPost = post` then calls setFirstPost, which marks the row for a rebind.
	public CarouselPost getFirstPost() {
		return firstPost;
	}

	public CarouselPost getSecondPost() {
		return secondPost;
	}

	public CarouselPost getThirdPost() {
		return thirdPost;
	}

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned view.
     */
    public static PostContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PostContentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.post_content, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view that was already inflated from the post content layout.
     */
    public static PostContentBinding bind(View view) {
        return (PostContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_content);
    }
}
