package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import app.dto.CarouselPost;

/**
 * Three-slot carousel binding. Flag bits: 1 first, 2 second, 4 third, 8 full invalidation.
 */
public final class PostContentItemBinding extends PostContentBinding {

	public static final SparseIntArray sViewsWithIds;

	/**
	 * All bits set until the constructor calls invalidateAll, which narrows it to 8.
	 */
	public long dirtyFlags = -1L;

	public final ShapeableImageView thirdAvatarView;
	public final ShapeableImageView firstAvatarView;
	public final ShapeableImageView secondAvatarView;

	public PostContentItemBinding(DataBindingComponent dataBindingComponent, View view) {
		// Maps 16 views; indexes 13 to 15 come from the id table, the rest are tagged views.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16,
				null, sViewsWithIds));
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.secondAvatarView, 13);
		sViewsWithIds.put(R.id.first_overlay, 14);
		sViewsWithIds.put(R.id.third_overlay, 15);
	}

	private PostContentItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
		// Array indexes follow layout order, not the slot names; e.g. index 9 is passed as
		// secondContainer and index 12 as firstLabel.
		super(dataBindingComponent, view, (ConstraintLayout)objectArr[1],
				(ConstraintLayout)objectArr[9], (ConstraintLayout)objectArr[5],
				(ShapeableImageView)objectArr[2], (ShapeableImageView)objectArr[10],
				(ShapeableImageView)objectArr[6], (TextView)objectArr[12],
				(TextView)objectArr[4], (TextView)objectArr[8]);

		((LinearLayoutCompat)objectArr[0]).setTag(null);
		this.thirdAvatarView = (ShapeableImageView)objectArr[11];
		this.thirdAvatarView.setTag(null);
		this.firstAvatarView = (ShapeableImageView)objectArr[3];
		this.firstAvatarView.setTag(null);
		this.secondAvatarView = (ShapeableImageView)objectArr[7];
		this.secondAvatarView.setTag(null);
		this.firstContainer.setTag(null);
		this.secondContainer.setTag(null);
		this.thirdContainer.setTag(null);
		this.firstAvatar.setTag(null);
		this.secondAvatar.setTag(null);
		this.thirdAvatar.setTag(null);
		this.firstLabel.setTag(null);
		this.secondLabel.setTag(null);
		this.thirdLabel.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		CarouselPost firstPost;
		String firstThumbnail = null, firstTitle = null, secondThumbnail = null, secondTitle = null,
				thirdThumbnail = null, thirdTitle = null;
		PostContentType firstModel = null, secondModel = null, thirdModel = null;
		CarouselPost secondPost, thirdPost;

		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		firstPost = this.firstPost;
		secondPost = this.secondPost;
		thirdPost = this.thirdPost;
		// bits: 1 = first post, 2 = second post, 4 = third post, 8 = invalidate all
		if ((j & 9L) != 0L) {
			// A null post leaves that slot's model, title and thumbnail null, clearing its views.
			if (firstPost != null) {
				firstModel = firstPost.getModel();
				firstTitle = firstPost.getTitle();
				firstThumbnail = firstPost.getThumbnail();
			}
		}
		if ((j & 10L) != 0L) {
			if (secondPost != null) {
				secondModel = secondPost.getModel();
				secondTitle = secondPost.getTitle();
				secondThumbnail = secondPost.getThumbnail();
			}
		}
		// Mask 12 is bit 4 (third post) or bit 8 (full), so a single slot updates without touching
		// the others.
		if ((j & 12L) != 0L) {
			if (thirdPost != null) {
				thirdModel = thirdPost.getModel();
				thirdTitle = thirdPost.getTitle();
				thirdThumbnail = thirdPost.getThumbnail();
			}
		}
		// Third post data is written to secondContainer, secondAvatar and firstLabel; views and
		// data slots are not matched by name, so check the layout before renaming.
		if ((j & 12L) != 0L) {
			BindingAdaptersKt.setPostTypeIcon(this.thirdAvatarView, thirdModel);
			BindingAdaptersKt.bindPostClick(this.secondContainer, thirdPost);
			BindingAdaptersKt.loadThumbnail(this.secondAvatar, thirdThumbnail);
			TextViewBindingAdapter.setText(this.firstLabel, thirdTitle);
		}
		if ((j & 9L) != 0L) {
			BindingAdaptersKt.setPostTypeIcon(this.firstAvatarView, firstModel);
			BindingAdaptersKt.bindPostClick(this.firstContainer, firstPost);
			BindingAdaptersKt.loadThumbnail(this.firstAvatar, firstThumbnail);
			// First post title goes to secondLabel, while its container and avatar are the first
			// ones.
			TextViewBindingAdapter.setText(this.secondLabel, firstTitle);
		}
		if ((j & 10L) != 0L) {
			BindingAdaptersKt.setPostTypeIcon(this.secondAvatarView, secondModel);
			// Second post data is written to thirdContainer, thirdAvatar and thirdLabel.
			BindingAdaptersKt.bindPostClick(this.thirdContainer, secondPost);
			BindingAdaptersKt.loadThumbnail(this.thirdAvatar, secondThumbnail);
			TextViewBindingAdapter.setText(this.thirdLabel, secondTitle);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 8 matches masks 9, 10 and 12, so all three slots refresh.
			dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldID, Object obj, int objectFieldID) {
		return false;
	}

	@Override
	public final void setFirstPost(CarouselPost firstPost) {
		this.firstPost = firstPost;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// Each setter notifies its own property id: 21 first, 23 second, 22 third.
		notifyPropertyChanged(21);
		requestRebind();
	}

	@Override
	public final void setThirdPost(CarouselPost thirdPost) {
		this.thirdPost = thirdPost;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(22);
		requestRebind();
	}

	@Override
	public final void setSecondPost(CarouselPost secondPost) {
		this.secondPost = secondPost;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(23);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.firstPost == variableId) {
            setFirstPost((CarouselPost) variable);
        } else if (BR.thirdPost == variableId) {
            setThirdPost((CarouselPost) variable);
        } else if (BR.secondPost == variableId) {
            setSecondPost((CarouselPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
