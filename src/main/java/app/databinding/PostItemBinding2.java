/*
 * Binds one post card. From a DisplayPost it fills the layout's text, images, Markdown body,
 * content-type styling, counts and visibility, and passes the post to an included author layout
 * held as actions. setPost sets bit 4, setExpanded bit 2, invalidateAll bit 8 and a change notice
 * from actions bit 1; each then schedules executeBindings through requestRebind. executeBindings
 * takes and clears the bits under the lock and rebinds most views only when bit 4 or 8 is set. It
 * rebinds the three expanded-state views when any of bits 2, 4 or 8 is set, and always ends by
 * flushing actions.
 */
package app.databinding;

import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;
import com.google.android.material.color.MaterialColors;
import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.text.Spanned;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;
import app.util2.NewlinePlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.PostImageResponse;
import com.gardenor.app.domain.model.PostStatus;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.post.images.NestedScrollableHost;
import com.gardenor.app.utils.BindingAdaptersKt;
import com.gardenor.app.utils.views.ExpandableTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public final class PostItemBinding2 extends PostItemBinding6 {
   /**
    * 36 slots; layout index 1 includes layout_post_author into slot 25.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(36);
   /**
    * Ten view ids without binding expressions, given slots 26 to 35.
    */
   public static final SparseIntArray viewIdsMap;
   /**
    * Bit 1 means actions changed, bit 2 expanded, bit 4 post, and bit 8 a full invalidation.
    */
   public long dirtyFlags;
   /**
    * The caption TextView from slot 10, kept in this class and assigned in the constructor.
    */
   public final TextView captionView;

   static {
      INCLUDES.setIncludes(1, new String[]{"layout_post_author"}, new int[]{25}, new int[]{2131558597});
      viewIdsMap = new SparseIntArray();
      viewIdsMap.put(2131362698, 26);
      viewIdsMap.put(2131363065, 27);
      viewIdsMap.put(2131363033, 28);
      viewIdsMap.put(2131362563, 29);
      viewIdsMap.put(2131362562, 30);
      viewIdsMap.put(2131363071, 31);
      viewIdsMap.put(2131363046, 32);
      viewIdsMap.put(2131363122, 33);
      viewIdsMap.put(2131362651, 34);
      viewIdsMap.put(2131362442, 35);
   }

   public PostItemBinding2(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 36, INCLUDES, viewIdsMap));
   }

   private PostItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
      // The cast order must match the base constructor's parameter order; slot 25 is the included
      // author binding and slot 0 the root CardView.
      super(component, view, (ConstraintLayout)bindings[18], (View)bindings[35], (TextView)bindings[34], (CircleIndicator3)bindings[6], (View)bindings[26], (TextView)bindings[15], (ImageFilterView)bindings[9], (ImageFilterView)bindings[8], (PostAuthorBinding2)bindings[25], (ShapeableImageView)bindings[23], (LinearLayoutCompat)bindings[22], (TextView)bindings[20], (TextView)bindings[24], (ImageView)bindings[32], (TextView)bindings[13], (MaterialButton)bindings[11], (ShapeableImageView)bindings[7], (TextView)bindings[12], (FrameLayout)bindings[14], (ExpandableTextView)bindings[16], (ConstraintLayout)bindings[1], (ImageView)bindings[19], (NestedScrollableHost)bindings[5], (ViewPager2)bindings[27], (ImageView)bindings[4], (View)bindings[17], (View)bindings[21], (ImageView)bindings[31], (TextView)bindings[2], (TextView)bindings[3]);
      // Starts with every bit set; the closing invalidateAll overwrites this with bit 8.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      this.indicator.setTag((Object)null);
      this.subtitle.setTag((Object)null);
      this.avatar.setTag((Object)null);
      this.cover.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.captionView = (TextView)bindings[10];
      this.captionView.setTag((Object)null);
      ViewDataBinding actions = this.actions;
      // Registered as a child only when present, so the rebinds it requests are routed here.
      if (actions != null) {
         setContainedBinding(actions);
      }

      this.thumbnail.setTag((Object)null);
      this.tagsContainer.setTag((Object)null);
      this.authorName.setTag((Object)null);
      this.timestamp.setTag((Object)null);
      this.likeCount.setTag((Object)null);
      this.followButton.setTag((Object)null);
      this.badge.setTag((Object)null);
      this.caption.setTag((Object)null);
      this.mediaContainer.setTag((Object)null);
      this.description.setTag((Object)null);
      this.footer.setTag((Object)null);
      this.menuIcon.setTag((Object)null);
      this.imagesHost.setTag((Object)null);
      this.shareIcon.setTag((Object)null);
      this.topDivider.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.commentCount.setTag((Object)null);
      this.shareCount.setTag((Object)null);
      // Tagging must finish before setRootTag(view), and invalidateAll() is last so the first pass sees every view
      // ready.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Snapshot and clear under the lock; a setter that runs during the pass sets fresh bits and
      // requests another pass.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean expanded = this.mExpanded;
      DisplayPost post = this.mPost;
      List<PostImageResponse> images = null;
      // Mask 14 covers expanded, post and invalidation but not bit 1. Example: setExpanded alone
      // gives flags 2, so changed is 2 but flags & 12 is 0, and only the three bindPostState calls
      // and the actions flush run. A lone bit 1 runs only the flush.
      long changed = flags & 14L;
      String text = null;
      boolean actionHidden = false;
      String avatarUrl = null;
      PostStatus status = null;
      int count = 0;
      String captionText = null;
      String iconUrl = null;
      String mediaUrl = null;
      PostContentAction action = null;
      String title = null;
      Comment comment = null;
      PostContentType type = null;
      boolean labelVisible = false;
      // Values are read only for a new post or a full invalidation. Otherwise they stay null,
      // false or 0, and they never reach a view because the block that uses them runs under the
      // same mask.
      if (changed != 0L && (flags & 12L) != 0L) {
         PostContentResponse content = null;
         // A null post leaves every value at its default. A post without content leaves the
         // content fields null, so action stays null and actionHidden false.
         if (post != null) {
            status = post.getStatus();
            content = post.getContent();
            text = post.getDescription();
            count = post.getComments();
            comment = post.getComment();
            labelVisible = post.isPremium();
            images = post.getImages();
         }

         if (content != null) {
            action = content.getContentAction();
            captionText = content.getDescription();
            iconUrl = content.getThumbnail();
            mediaUrl = content.getThumbnail();
            type = content.getContentType();
            actionHidden = content.getContentReaction();
            title = content.getTitle();
         }

         User user = null;
         if (comment != null) {
            user = comment.getCommentator();
         }

         // The avatar URL comes from the commentator of the comment returned by getComment; with
         // no comment or no commentator it stays null.
         if (user != null) {
            avatarUrl = user.getThumbnail();
         }
      }

      if ((flags & 12L) != 0L) {
         BindingAdaptersKt.bindPost(this.rootLayout, post);
         BindingAdaptersKt.bindIndicatorImages(this.indicator, images);
         BindingAdaptersKt.bindContentTypeText(this.subtitle, type);
         TextView markdownView = this.subtitle;
         // Markdown rendering runs only for non-null text; with null, the subtitle is left as the
         // earlier adapter call left it.
         if (text != null) {
            // Render the post text as Markdown, loading images through Glide
            Context context = markdownView.getContext();
            // A new Markwon without core is built on every pass. The core plugin is added first,
            // then the newline, Glide image and HTML plugins.
            Markwon.Builder builder = Markwon.builderNoCore(context);
            builder.usePlugin(CorePlugin.create());
            builder.usePlugin(new NewlinePlugin());
            Context glideContext = markdownView.getContext();
            // Throws if the view has no context, before Glide.with is reached.
            Preconditions.checkNotNull(glideContext, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager requestManager = Glide.with(glideContext);
            GlideImagesPlugin imagesPlugin = GlideImagesPlugin.create(requestManager);
            builder.usePlugin(imagesPlugin);
            builder.usePlugin(HtmlPlugin.create());
            Markwon markwon = builder.build();
            // The text is parsed once. Each plugin's beforeSetText runs before the spanned text is
            // set and its afterSetText after, so plugins can prepare and then finish the view
            // around the new text.
            Spanned spanned = markwon.toMarkdown(text);
            List<? extends MarkwonPlugin> plugins = markwon.getPlugins();
            for (MarkwonPlugin plugin : plugins) {
               plugin.beforeSetText(markdownView, spanned);
            }

            markdownView.setText(spanned, TextView.BufferType.SPANNABLE);
            for (MarkwonPlugin plugin : plugins) {
               plugin.afterSetText(markdownView);
            }
         }

         BindingAdaptersKt.bindPostContent(this.avatar, post);
         BindingAdaptersKt.bindContentTypeLayout(this.avatar, type);
         BindingAdaptersKt.bindContentTypeStyle(this.avatar, type);
         BindingAdaptersKt.bindContentTypeSource(this.avatar, mediaUrl, type);
         BindingAdaptersKt.bindPostContent(this.cover, post);
         BindingAdaptersKt.bindContentTypeLayout(this.cover, type);
         BindingAdaptersKt.bindContentTypeStyle(this.cover, type);
         BindingAdaptersKt.bindContentTypeSource(this.cover, mediaUrl, type);
         BindingAdaptersKt.bindPostContent(this.captionView, post);
         BindingAdaptersKt.bindContentTypeStyle(this.captionView, type);
         TextView captionView = this.captionView;
         // Theme text colour when the description is blank, otherwise a fixed colour
         int textColor;
         // Example: a post whose content description is null or only spaces gets the theme's
         // textColor attribute, or the fallback colour if the theme lacks it. A null post or a
         // non-blank description gets the fixed colour resource.
         if (post != null) {
            if (isBlankDescription(post)) {
               Context context = captionView.getContext();
               textColor = MaterialColors.getColor(context, android.R.attr.textColor, -16777216);
            } else {
               textColor = ResourcesCompat.getColor(captionView.getResources(), 2131100449, null);
            }
         } else {
            textColor = ResourcesCompat.getColor(captionView.getResources(), 2131100449, null);
         }

         captionView.setTextColor(textColor);
         // The included author layout gets the post too, and it is flushed by executeBindingsOn(actions) at the
         // end of the pass.
         BindingAdaptersKt.bindPost(this.actions.getRoot(), post);
         this.actions.setDisplayPost(post);
         BindingAdaptersKt.bindComment(this.thumbnail, comment);
         BindingAdaptersKt.loadImage(this.thumbnail, avatarUrl);
         BindingAdaptersKt.bindPost(this.tagsContainer, post);
         BindingAdaptersKt.bindPostCount(this.authorName, count);
         TextView timestamp = this.timestamp;
         // A null comment leaves the previous text in place; a comment whose text is null shows an
         // empty string.
         if (comment != null) {
            String commentText = comment.getComment();
            timestamp.setText(commentText == null ? "" : commentText);
         }

         BindingAdaptersKt.bindComment(this.timestamp, comment);
         BindingAdaptersKt.bindPostContent(this.likeCount, post);
         TextViewBindingAdapter.setText(this.likeCount, title);
         BindingAdaptersKt.bindContentAction(this.followButton, action);
         View followButton = this.followButton;
         // Shown only when reactions are not flagged and the action is not NA. Example: a post
         // with no content leaves action null and actionHidden false, so the button is visible;
         // content whose getContentReaction is true hides it whatever the action.
         if (!actionHidden && action != PostContentAction.NA) {
            followButton.setVisibility(View.VISIBLE);
         } else {
            followButton.setVisibility(View.GONE);
         }

         View badge = this.badge;
         int badgeVisibility;
         // A null type maps to -1 and a type missing from the switch map reads 0; both fall to
         // default and show the badge. The seven mapped types make it INVISIBLE, which keeps its
         // layout space.
         switch (type == null ? -1 : WhenMappings.$SwitchMap$com$baja$app$domain$model$PostContentType[type.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
               badgeVisibility = View.INVISIBLE;
               break;
            default:
               badgeVisibility = View.VISIBLE;
               break;
         }

         badge.setVisibility(badgeVisibility);
         BindingAdaptersKt.loadContentImage(this.badge, iconUrl);
         BindingAdaptersKt.bindContentTypeImage(this.badge, type);
         BindingAdaptersKt.bindPostContent(this.caption, post);
         BindingAdaptersKt.bindImagesText(this.caption, images);
         TextViewBindingAdapter.setText(this.caption, captionText);
         BindingAdaptersKt.bindPostText(this.mediaContainer, text);
         BindingAdaptersKt.bindContentTypeText(this.description, type);
         BindingAdaptersKt.bindPostIcon(this.menuIcon, post);
         BindingAdaptersKt.bindImages(this.imagesHost, images);
         BindingAdaptersKt.bindPost(this.shareIcon, post);
         View topDivider = this.topDivider;
         // GONE for a null post or a blank description, VISIBLE otherwise, using the same blank
         // test as the caption colour.
         topDivider.setVisibility(post != null ? (isBlankDescription(post) ? View.GONE : View.VISIBLE) : View.GONE);
         BindingAdaptersKt.bindPost(this.divider, post);
         BindingAdaptersKt.bindPostStatus(this.commentCount, status);
         BindingAdaptersKt.bindVisibility(this.shareCount, labelVisible);
      }

      if (changed != 0L) {
         // These calls also run on an expanded change alone, so toggling expanded reaches them
         // without rebinding the other views.
         BindingAdaptersKt.bindPostState(this.thumbnail, expanded, post, Boolean.TRUE);
         BindingAdaptersKt.bindPostState(this.authorName, expanded, post, Boolean.FALSE);
         BindingAdaptersKt.bindPostState(this.timestamp, expanded, post, Boolean.TRUE);
      }

      executeBindingsOn(this.actions);
   }

   /** A null description counts as blank, as an empty one does. */
   private static boolean isBlankDescription(DisplayPost post) {
      // Reads the description through getContent(); a whitespace-only description such as "  "
      // counts as blank through StringsKt.isBlank.
      String description = post.getContent().getDescription();
      return description == null || StringsKt.isBlank(description);
   }

   /** The switch map of executeBindings' when over the content type: the seven live and schedule types. */
   static final class WhenMappings {
      /**
       * Sized to every PostContentType constant; entries not set below stay 0, which the switch
       * treats as default.
       */
      static final int[] $SwitchMap$com$baja$app$domain$model$PostContentType = new int[PostContentType.values().length];

      static {
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.LIVE_SESSION_STN.ordinal()] = 1;
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.LIVE_SESSION_ART.ordinal()] = 2;
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.LIVE_SESSION_CHN.ordinal()] = 3;
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.LIVE_USER_PUBLIC.ordinal()] = 4;
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.LIVE_USER_PLAYLIST.ordinal()] = 5;
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.LIVE_USER_PRIVATE.ordinal()] = 6;
         $SwitchMap$com$baja$app$domain$model$PostContentType[PostContentType.SCHEDULE.ordinal()] = 7;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending when this binding has bits set or the included author layout has work of its own.
      if (this.actions.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Sets bit 8, replacing any other bits. Because 8 is in both masks, the next pass rebinds
         // every view, and actions is invalidated too.
         this.dirtyFlags = 8L;
      }

      this.actions.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0 with field id 0 sets bit 1, which executeBindings acts on only through
      // the final flush of actions.
      if (localFieldId == 0) {
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setPost(DisplayPost post) {
      this.mPost = post;
      synchronized(this) {
         // Bit 4 is in both masks, so a new post rebinds every view.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

   @Override
   public final void setExpanded(Boolean expanded) {
      this.mExpanded = expanded;
      synchronized(this) {
         // Bit 2 is only in mask 14, so a new expanded value reruns just the bindPostState calls.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(29);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts post and expanded; other ids return false. A value of the wrong type for either
        // id fails the cast.
        if (BR.post == variableId) {
            setPost((DisplayPost) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
