/*
 * Binds a DisplayPost into the post_item9 views held by PostItemBinding9, including an included
 * author layout kept as a contained binding. The dirty bits are 1, raised by onFieldChange when
 * the author binding reports a change; 2, raised by setPost; and 4, set by invalidateAll().
 * executeBindings() copies and clears the flags. Only when bit 2 or 4 was set does it read status,
 * likes, playing state and content, and push them through BindingAdaptersKt and
 * TextViewBindingAdapter. In every pass it then runs the author binding's pending bindings, and
 * hasPendingBindings() and invalidateAll() also reach into the author binding.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

public final class PostBinding extends PostItemBinding9 {
    /**
     * Twenty slots in all, one of which holds the included author binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and this constructor does not call invalidateAll(), so nothing is pending until invalidateAll() or
     * setPost runs.
     */
    public long dirtyFlags;

    static {
        // The include sits inside the view at slot 1, and its binding lands at slot 11, where the
        // constructor casts it to PostAuthorBinding2.
        sIncludes.setIncludes(1, new String[]{"layout_post_author"}, new int[]{11}, new int[]{2131558597});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362698, 12);
        sViewsWithIds.put(2131363033, 13);
        sViewsWithIds.put(2131363069, 14);
        sViewsWithIds.put(2131363071, 15);
        sViewsWithIds.put(2131363046, 16);
        sViewsWithIds.put(2131363122, 17);
        sViewsWithIds.put(2131362651, 18);
        sViewsWithIds.put(2131362442, 19);
    }

    public PostBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree and fills the 20 slots, creating a binding for the author
        // include as it goes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (View) bindings[19],
                (TextView) bindings[18], (View) bindings[12], (ConstraintLayout) bindings[13],
                (PostAuthorBinding2) bindings[11], (TextView) bindings[4], (ImageView) bindings[16],
                (TextView) bindings[5], (ImageView) bindings[6], (MaterialButton) bindings[7],
                (TextView) bindings[8], (ConstraintLayout) bindings[17], (ImageView) bindings[9],
                (ImageView) bindings[10], (View) bindings[14], (ImageView) bindings[15]);
        // Makes the author binding a child, so that rebinds it requests are routed through this
        // binding.
        setContainedBinding((ViewDataBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        setRootTag(root);
        // Sets bit 4 and invalidates the author binding, so the first pass binds every view even
        // before setPost is called.
        invalidateAll();
    }

    public PostBinding(DataBindingComponent component, View view, ConstraintLayout layout, ImageView imageView, View view2,
            TextView textView, View view3, ConstraintLayout layout2, PostAuthorBinding2 postAuthorBinding2,
            TextView textView2, ImageView imageView2, TextView textView3, ImageView imageView3,
            MaterialButton button, TextView textView4, ConstraintLayout layout3, ImageView imageView4,
            ImageView imageView5, View view4, ImageView imageView6) {
        super(component, view, layout, imageView, view2, textView, view3, layout2, postAuthorBinding2, textView2,
                imageView2, textView3, imageView3, button, textView4, layout3, imageView4, imageView5, view4,
                imageView6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the author binding alone makes the
        // whole item pending.
        if (this.postAuthorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits inside the mask 6 used by executeBindings(), so a full rebind binds every view.
            this.dirtyFlags = 4L;
        }
        // The author binding is invalidated too, so both of them rebind in the next pass.
        this.postAuthorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the author binding; any other local field id or field id returns false
        // and leaves the flags alone.
        if (localFieldId == 0) {
            PostAuthorBinding2 authorBinding = (PostAuthorBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 1 lies outside the mask 6, so a change in the author binding alone does
                    // not rebind this binding's own views; for example, flags of 1 give 1 & 6 = 0,
                    // and only executeBindingsOn reaches the author.
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setPost(DisplayPost displayPost) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new post.
        this.post = displayPost;
        synchronized (this) {
            // Example: flags of 0 become 2, and 2 & 6 = 2, so the next pass binds every view.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisplayPost displayPost = this.post;
        // Holds 0, the value of View.VISIBLE, which the published case below uses; 8 below is the
        // value of View.GONE.
        int visible = 0;
        // Stays null unless the post has content, so bindPostAction gets a null action for a post
        // without content.
        PostAction postAction = null;
        long postFlags = dirty & 6L;
        boolean playing;
        PostStatus postStatus;
        int likes;
        String thumbnail;
        String description;
        String title;
        if (postFlags != 0L) {
            PostContentResponse postContentResponse;
            // A null post binds as no status, no content, not playing and zero likes.
            if (displayPost != null) {
                playing = displayPost.getPlaying();
                postStatus = displayPost.getStatus();
                postContentResponse = displayPost.getContent();
                likes = (int) displayPost.getLikesCount();
            } else {
                postStatus = null;
                postContentResponse = null;
                playing = false;
                likes = 0;
            }
            // Content fields are read only when content is present; otherwise the title, thumbnail
            // and description are null.
            if (postContentResponse != null) {
                title = postContentResponse.getTitle();
                thumbnail = postContentResponse.getThumbnail();
                postAction = postContentResponse.getAction();
                description = postContentResponse.getDescription();
            } else {
                description = null;
                thumbnail = null;
                title = null;
            }
        } else {
            // Without bit 2 or 4 these defaults are never used, because the binding block below is
            // skipped as well.
            postStatus = null;
            description = null;
            thumbnail = null;
            title = null;
            playing = false;
            likes = 0;
        }
        if (postFlags != 0L) {
            // The author binding receives the post here and binds it in its own pass, through
            // executeBindingsOn at the end of this method.
            this.postAuthorBinding.setDisplayPost(displayPost);
            // bindPostAction is applied to both the root layout and the action icon, with the same
            // action and status.
            BindingAdaptersKt.bindPostAction(this.layoutRoot, postAction, postStatus);
            View actionView = this.actionIcon;
            // The action icon is only shown for a published post.
            actionView.setVisibility(postStatus != PostStatus.PUBLISHED ? 8
                    : visible);
            BindingAdaptersKt.bindPostAction(this.actionIcon, postAction, postStatus);
            BindingAdaptersKt.bindCount(this.likesText, likes);
            TextView likesView = this.likesText;
            // The same FALSE is passed as both flag arguments of bindPostState, here and for the
            // status icon.
            Boolean flag = Boolean.FALSE;
            BindingAdaptersKt.bindPostState(likesView, flag, displayPost, flag);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // The thumbnail reaches the preview image twice, once through loadPreview and once
            // through bindPreviewUrl.
            BindingAdaptersKt.loadPreview(this.previewImage, thumbnail);
            BindingAdaptersKt.bindPreviewUrl(this.previewImage, thumbnail);
            // Three adapters write to the action button in this order: the post, the playing
            // state, then the status.
            BindingAdaptersKt.bindPostButton(this.actionButton, displayPost);
            BindingAdaptersKt.bindActive(this.actionButton, playing);
            BindingAdaptersKt.bindButtonStatus(this.actionButton, postStatus);
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdaptersKt.bindPostImage(this.avatarImage, displayPost);
            BindingAdaptersKt.bindStatusIcon(this.statusIcon, postStatus);
            BindingAdaptersKt.bindPostState(this.statusIcon, flag, displayPost, flag);
        }
        // Runs outside the flag check, so the author binding's own pending changes are bound on
        // every pass.
        executeBindingsOn(this.postAuthorBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, and a value that is not a DisplayPost fails the
        // cast.
        if (BR.post == variableId) {
            setPost((DisplayPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
