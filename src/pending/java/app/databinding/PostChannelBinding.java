package app.databinding;

import com.bumptech.glide.request.RequestOptions;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Binds a post's channel header: the container shows only when the channel has a slug, and the
 * avatar shape and placeholder depend on the channel type.
 */
public final class PostChannelBinding extends PostAuthorBinding2 {

    public long mDirtyFlags;

    public PostChannelBinding(DataBindingComponent bindingComponent, View root, android.widget.LinearLayout authorLayout, android.widget.TextView nameText, com.google.android.material.imageview.ShapeableImageView imageView
            ) {
        super(bindingComponent, root, authorLayout, nameText, imageView);
    }

    public PostChannelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // The author row, its name and its avatar are the three bound views, in this order.
    private PostChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2],
                (com.google.android.material.imageview.ShapeableImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.authorLayout.setTag(null);
        this.nameText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind; setPost sets 0x1, and the 0x3 mask below covers both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardenor.app.domain.model.DisplayPost post = mDisplayPost;
        com.gardenor.app.domain.model.Channel modelChannel = null;
        java.lang.String modelChannelName = null;
        com.gardenor.app.domain.model.ChannelModelType modelChannelModel = null;
        java.lang.String modelChannelThumbnail = null;
        java.lang.String modelChannelSlug = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null post or a null channel leaves every channel field null, so the name is
                // cleared and the avatar loads a null thumbnail.
                if (post != null) {
                    // read post.channel
                    modelChannel = post.getChannel();
                }

                if (modelChannel != null) {
                    // read post.channel.name
                    modelChannelName = modelChannel.getName();
                    // read post.channel.thumbnail
                    modelChannelThumbnail = modelChannel.getThumbnail();
                    // read post.channel.slug
                    modelChannelSlug = modelChannel.getSlug();
                    // read post.channel.model
                    modelChannelModel = modelChannel.getModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows the slug, not the name, so a channel with a name but no slug
            // stays hidden.
            com.gardenor.app.utils.BindingAdaptersKt.bindNonEmptyVisibility(this.authorLayout, modelChannelSlug);
            TextViewBindingAdapter.setText(this.nameText, modelChannelName);
            ShapeableImageView avatar = this.imageView;
            // user channels get rounder corners and a circular crop
            if (modelChannelModel == com.gardenor.app.domain.model.ChannelModelType.USER) {
                ShapeAppearanceModel.Builder builder = avatar.getShapeAppearanceModel().toBuilder();
                builder.setAllCornerSizes(app.util2.AppUtils.dpToPx(10));
                avatar.setShapeAppearanceModel(builder.build());
                com.bumptech.glide.Glide.with(avatar).load(modelChannelThumbnail).apply(RequestOptions.circleCropTransform())
                        .placeholder(com.gardenor.app.utils.AppUtils.getAttrDrawable(avatar, 2130969675))
                        .error(com.gardenor.app.utils.AppUtils.getAttrDrawable(avatar, 2130969675)).into(avatar);
                // Returns early so the USER branch's 10dp corners and its placeholder are not
                // overwritten by the default 4dp setup below.
                return;
            }
            // Every non-USER type, including a null type, gets 4dp corners and the other
            // placeholder attribute.
            ShapeAppearanceModel.Builder builder = avatar.getShapeAppearanceModel().toBuilder();
            builder.setAllCornerSizes(app.util2.AppUtils.dpToPx(4));
            avatar.setShapeAppearanceModel(builder.build());
            com.bumptech.glide.Glide.with(avatar).load(modelChannelThumbnail)
                    .placeholder(com.gardenor.app.utils.AppUtils.getAttrDrawable(avatar, 2130969823))
                    .error(com.gardenor.app.utils.AppUtils.getAttrDrawable(avatar, 2130969823)).into(avatar);
        }
    }

    @Override
    public final void setDisplayPost(com.gardenor.app.domain.model.DisplayPost Post) {
        this.mDisplayPost = Post;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the property id raised for the post variable.
        notifyPropertyChanged(20);
        requestRebind();
    }

    //flag mapping
    //flag 0 (0x1L): post
    //flag 1 (0x2L): null
    //flag mapping end

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setDisplayPost((com.gardenor.app.domain.model.DisplayPost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
