/*
 * Binds a DisplayPost to a post card whose content area includes an author sub-layout.
 * Construction maps 22 view slots, attaches the included author binding as a contained child and
 * invalidates both. setPost records the post and sets dirty bit 1. executeBindings snapshots and
 * clears the flags, reads status, comments and content fields once, and pushes them into the views
 * through binding adapters. It then hands the post to the author binding and runs the child's
 * pending bindings, while author changes set bit 0, which only re-executes the child.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class PostItemBinding3 extends AbstractPostItemBinding {

    /**
     * Declares that the view in slot 1, the content layout, includes layout_post_author, whose
     * binding lands in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(1,new String[]{"layout_post_author"},new int[]{12},new int[]{2131558597});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362698, 13);
        sViewsWithIds.put(2131363033, 14);
        sViewsWithIds.put(2131363069, 15);
        sViewsWithIds.put(2131362165, 16);
        sViewsWithIds.put(2131363071, 17);
        sViewsWithIds.put(2131363046, 18);
        sViewsWithIds.put(2131363122, 19);
        sViewsWithIds.put(2131362651, 20);
        sViewsWithIds.put(2131362442, 21);
    }
    // bit 0: authorBinding changed, bit 1: post changed, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * Count label held here rather than in the parent class; its visibility follows the attachment
     * type.
     */
    public final TextView countText;

    public PostItemBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 22, includes, sViewsWithIds));
    }
    private PostItemBinding3(DataBindingComponent component, View root, Object[] bindings){
        // Slot-to-field casts, for example slot 21 becomes container, 5 avatarImage, 4 coverImage
        // and 12 the author binding, so the mapping table and these indexes must move together.
        super(component, root,((View) bindings[21])
        ,((TextView) bindings[20])
        ,((View) bindings[13])
        ,((ImageFilterView) bindings[5])
        ,((ImageFilterView) bindings[4])
        ,(PostAuthorBinding2) bindings[12],((TextView) bindings[11])
        ,((ImageView) bindings[18])
        ,((TextView) bindings[9])
        ,((MaterialButton) bindings[7])
        ,((ShapeableImageView) bindings[3])
        ,((TextView) bindings[8])
        ,((ConstraintLayout) bindings[1])
        ,((ImageView) bindings[10])
        ,((ImageView) bindings[2])
        ,((View) bindings[15])
        ,((ImageView) bindings[17]));
        this.avatarImage
        .setTag(null);
        this.coverImage
        .setTag(null);
        ((CardView) bindings[0])
        .setTag(null);
        this.countText = ((TextView) bindings[6]);
        this.countText
        .setTag(null);
        // Registers the author binding as a child so that its rebind requests and changes are
        // routed through this binding.
        setContainedBinding(this.authorBinding);
        this.dateText
        .setTag(null);
        this.contentText
        .setTag(null);
        this.actionButton
        .setTag(null);
        this.thumbnailImage
        .setTag(null);
        this.statusText
        .setTag(null);
        this.contentLayout
        .setTag(null);
        this.iconImage
        .setTag(null);
        this.badgeIcon
        .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind: 0x4 & 0x6 is nonzero, so the next executeBindings
            // refreshes every post-derived view.
            dirtyFlags = 4;
        }
        authorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (authorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPost(DisplayPost Post) {
        this.post = Post;
        synchronized (this) {
            // Bit 1 marks the post dirty: 0x2 & 0x6 = 2, so the next executeBindings re-reads it.
            // A null post is allowed and leaves every derived value at null, false or 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the author binding, registered by the constructor's one-field
                // super call.
                return onChangeAuthorBinding((PostAuthorBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthorBinding(PostAuthorBinding2 AuthorBinding, int fieldId) {
        // Only field id 0 sets bit 0; any other field id is reported as unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while binding land in a
        // fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DisplayPost post = this.post;
        java.lang.String postCommentText = null;
        boolean hasReaction = false;
        PostContentType attachmentType = null;
        int postComments = 0;
        PostStatus poststatus = null;
        java.lang.String attachmentTitle = null;
        PostContentAction postPostContentActionEnum = null;
        java.lang.String thumbnailUrl = null;
        PostContentResponse postContent = null;

        // Mask 0x6 covers bit 1 (post set) and bit 2 (full rebind). A change reported only by the
        // author binding sets 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (post != null) {
                    // read post.status
                    poststatus = post.getStatus();
                    // read post.content
                    postContent = post.getContent();
                    // read post.comments
                    postComments = post.getComments();
                }


                // Content fields are read only when content exists; otherwise the title,
                // thumbnail, description, action and type stay null and the reaction flag stays
                // false.
                if (postContent != null) {
                    // read post.content.contentAction
                    postPostContentActionEnum = postContent.getContentAction();
                    // read post.content.title
                    attachmentTitle = postContent.getTitle();
                    // read post.content.contentReacted
                    hasReaction = postContent.isContentReacted();
                    // read post.content.thumbnail
                    thumbnailUrl = postContent.getThumbnail();
                    // read post.content.resolvedDescription
                    postCommentText = postContent.getResolvedDescription();
                    // read post.content.contentType
                    attachmentType = postContent.getContentType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The post is forwarded to the child before the child is executed at the end of this
            // method.
            this.authorBinding.setDisplayPost(post);
            BindingAdaptersKt.bindContentIcon(this.avatarImage, attachmentType);
            BindingAdaptersKt.bindContentTypeVisibility(this.avatarImage, attachmentType);
            BindingAdaptersKt.bindPulseIndicator(this.avatarImage, "started", attachmentType);
            BindingAdaptersKt.bindContentIcon(this.coverImage, attachmentType);
            BindingAdaptersKt.bindContentTypeVisibility(this.coverImage, attachmentType);
            BindingAdaptersKt.bindPulseIndicator(this.coverImage, "started", attachmentType);
            BindingAdaptersKt.bindContentTypeVisibility(this.countText, attachmentType);
            BindingAdaptersKt.bindCountText(this.dateText, postComments);
            BindingAdaptersKt.bindPostVisibility(this.dateText, false, post, false);
            TextViewBindingAdapter.setText(this.contentText, postCommentText);
            BindingAdaptersKt.bindContentActionText(this.actionButton, postPostContentActionEnum);
            // The action button's text and its setup both use the content action; the reaction
            // flag affects only the setup.
            BindingAdaptersKt.setupContentActionButton(this.actionButton, hasReaction, postPostContentActionEnum);
            BindingAdaptersKt.bindThumbnailVisibility(this.thumbnailImage, attachmentType);
            BindingAdaptersKt.loadThumbnail(this.thumbnailImage, thumbnailUrl);
            BindingAdaptersKt.bindArtistShape(this.thumbnailImage, attachmentType);
            TextViewBindingAdapter.setText(this.statusText, attachmentTitle);
            BindingAdaptersKt.bindHeartIcon(this.iconImage, post);
            // badgeIcon visibility is set twice, first from the status and then from the post, so
            // the later adapter call has the last say.
            BindingAdaptersKt.bindActiveVisibility(this.badgeIcon, poststatus);
            BindingAdaptersKt.bindPostVisibility(this.badgeIcon, false, post, false);
        }
        // Runs the author binding's pending work on every pass, including passes where only bit 0
        // was set.
        executeBindingsOn(authorBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the post variable id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.post == variableId) {
            setPost((DisplayPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
