// Piece of ResponseDispatcher.java: its default kind, RelatedPosts' onContentActionClick
// (see RelatedPostsAdapterFactory.2.java), which resets a DisplayPost.contentActionState that neither the build's
// DisplayPost nor any other file holds (PostContentAction is in the build). The case goes back into the switch of
// ResponseDispatcher.invoke, with its imports and in place of the `return Unit.INSTANCE;` after the switch, once
// DisplayPost holds that state; then this file is deleted.

// imports
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentAction;

            /**
             * The fallback case for any unmatched kind treats p0 as a DisplayPost, clears that
             * post's content action state and returns Unit.
             */
            default: {
                // Callers using the default kind must pass a DisplayPost, not a string.
                DisplayPost post = (DisplayPost) p0;
                // checkNotNullParameter throws NullPointerException naming "post" when p0 is null,
                // before the state is touched.
                Intrinsics.checkNotNullParameter(post, "post");
                // Mutates the post in place; the returned value carries no data.
                post.contentActionState.reset();
                PostContentAction action = PostContentAction.NOTHING;
                return Unit.INSTANCE;
            }
