// Piece of SavedPostAction.java: kind 0 of SavedPostAction, Saved's pending-post
// update (kind 2, SearchResult's liked-by, is back). Saved is pending (src/pending/java/.../profile/posts/Saved.kt).
// The case goes back into the switch of SavedPostAction.invoke with Saved, with its import; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;

         /**
          * Applies an updated post to the Saved screen's view model and then clears the home view
          * model's pending post. A null post does nothing, and only Unit is returned.
          */
         case 0: {
            // A value of another type throws ClassCastException here; null passes the cast and is
            // caught by the check below.
            DisplayPost post = (DisplayPost) p;
            if (post != null) {
               Saved saved = (Saved) this.fragment;
               saved.getViewModel().updatePost(post);
               // Clearing the pending post after applying it keeps it from being applied again.
               saved.getHomeViewModel().setPendingPost(null);
            }
            return Unit.INSTANCE;
         }
