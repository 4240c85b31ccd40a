// Piece of RelatedPostsAdapterFactory.java: the related posts' row callbacks other
// than the row action (CommentsFunctionRef 5), the share (FragmentCallback 3), the images (ImagePagerBinder 1), the tags
// (TagSelectionHandler 1) and the queue-or-play (RelatedPostsPostClickHandler), which stand in the class. The others
// wait: ResponseDispatcher's default kind (it resets a DisplayPost.contentActionState that DisplayPost does not have;
// see ResponseDispatcher.2.java), and classes that no file holds: navigation.NavigationCallback,
// viewer.RelatedPostsImageViewerOpener, actions.PostActionDispatcher and the compiler's
// RelatedPosts$postAdapter$2$5/6/8/9/10/11 lambdas. Meanwhile the heart and the likes are HomeFragmentAction 4 and 5 and
// the picture actions3.ImageViewerOpener (as the feed's); the others' slots do nothing (the lambdas were no-ops). The
// first commit's statement is in PostFeedAdapter's parameter order then (onActionClick, onContentActionClick,
// onHeartClicked, onShareClick, onCommentClick, onCommentAvatarClick, onPostImageClick, onUserProfileClicked,
// onStationClicked, onPlaylistClicked, ..., onPostMenuClicked, onPostImagesBound, onDescriptionLinkClicked,
// onAddToQueueClicked, onLikesClicked; the mask leaves the flags and the last callbacks at the adapter's defaults); the
// build's adapter takes its three flags after onPlaylistClicked and two more at the end. Each callback takes the place
// of its slot with its helper; then this file is deleted.

// imports
import actions.PostActionDispatcher;
import app.data.ResponseDispatcher;
import app.home.hilt.CommentsFunctionRef;
import navigation.NavigationCallback;
import viewer.RelatedPostsImageViewerOpener;

        /**
         * Arguments bind by position only, so swapping two callbacks of the same type still
         * compiles but moves each action to the other slot. CommentsFunctionRef, FragmentCallback,
         * ImagePagerBinder, TagSelectionHandler, NavigationCallback and PostActionDispatcher are
         * shared classes whose first number chooses the action, so changing a number changes the
         * behavior without any type error. Each of them is also given relatedPosts.
         * ResponseDispatcher(2) and the INSTANCE objects take no fragment, so they cannot reach
         * it. The three nulls and the final integer are passed exactly as given.
         */
        PostFeedAdapter postFeedAdapter = new PostFeedAdapter(
                inflater,
                new CommentsFunctionRef(5, relatedPosts),
                new ResponseDispatcher(2),
                new NavigationCallback(6, relatedPosts),
                new FragmentCallback(3, relatedPosts),
                RelatedPosts$postAdapter$2$5.INSTANCE,
                RelatedPosts$postAdapter$2$6.INSTANCE,
                new RelatedPostsImageViewerOpener(relatedPosts),
                RelatedPosts$postAdapter$2$8.INSTANCE,
                RelatedPosts$postAdapter$2$9.INSTANCE,
                RelatedPosts$postAdapter$2$10.INSTANCE,
                false,
                RelatedPosts$postAdapter$2$11.INSTANCE,
                new ImagePagerBinder(1, relatedPosts),
                new TagSelectionHandler(1, relatedPosts),
                new RelatedPostsPostClickHandler(relatedPosts),
                new PostActionDispatcher(2, relatedPosts),
                null,
                null,
                null,
                16263168
        );
