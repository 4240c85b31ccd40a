// Piece of SearchResultAction.java: kind 0 of SearchResultAction, Saved's share
// (kind 1, SearchResult's small station, is back, FragmentHelper.requireNavController read as
// NavHostFragment.findNavController). Saved is pending. The case goes back into the switch of SearchResultAction with
// Saved, with the imports it uses; then this file is deleted.

// imports
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

         /**
          * Shares a post from the Saved screen: after a null check on the post, its shareUrl is
          * handed with the fragment's activity to AppUtils.shareContent.
          */
         case 0: {
            DisplayPost post = (DisplayPost) p;
            // A null post throws here, before the activity is looked up.
            Intrinsics.checkNotNullParameter(post, "post");
            FragmentActivity activity = ((Saved) this.fragment).getActivity();
            // A detached fragment has no activity, so nothing is shared.
            if (activity != null) {
               AppUtils.shareContent(activity, post.shareUrl);
            }
            return Unit.INSTANCE;
         }
