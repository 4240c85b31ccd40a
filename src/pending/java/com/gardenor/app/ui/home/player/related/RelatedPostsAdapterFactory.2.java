// Piece of RelatedPostsAdapterFactory.java (see WORKFLOW.md, 'Pieces A.2'): the related posts' row callbacks other
// than the row action (CommentsFunctionRef 5), the share, the images, the tags and the queue-or-play, which wait with
// their helpers: ResponseDispatcher's kind 2 (it resets a DisplayPost.contentActionState that DisplayPost does not
// have; see ResponseDispatcher.2.java), and
// classes that no file holds (navigation.NavigationCallback, viewer.RelatedPostsImageViewerOpener,
// actions.PostActionDispatcher, the compiler's RelatedPosts$postAdapter$2$5/6/8/9/10/11 lambdas). The first commit's
// statement, in PostFeedAdapter's parameter order (onActionClick, onContentActionClick, onHeartClicked, onShareClick,
// onCommentClick, onCommentAvatarClick, onPostImageClick, onUserProfileClicked, onStationClicked, onPlaylistClicked,
// ..., onPostMenuClicked, onPostImagesBound, onDescriptionLinkClicked, onAddToQueueClicked, onLikesClicked; the mask
// leaves the flags and the last callbacks at the adapter's defaults); each callback takes the place of its
// "-> Unit.INSTANCE" with its helper; then this file is deleted.

// imports
import actions.PostActionDispatcher;
import app.data.ResponseDispatcher;
import app.home.hilt.CommentsFunctionRef;
import navigation.NavigationCallback;
import viewer.RelatedPostsImageViewerOpener;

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
