// Piece of FragmentResultHandler.java (see WORKFLOW.md, 'Pieces A.2'): case 2 of FragmentResultHandler, SearchResult's
// share. SearchResult is in the build, but AppUtils.share and DisplayPost.shareUrl are held by no file.
// The case goes back into the switch of FragmentResultHandler with
// them, together with the imports it uses; then this file is deleted.

// imports
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

            case 2: { // SearchResult: share the post
                DisplayPost post = (DisplayPost) arg;
                Intrinsics.checkNotNullParameter(post, "post");
                SearchResult sr = (SearchResult) target;
                // The fragment may be detached when the share fires; then getActivity is null and
                // nothing is shared.
                FragmentActivity host = sr.getActivity();
                if (host != null) {
                    AppUtils.share(host, post.shareUrl);
                }
                return Unit.INSTANCE;
            }
