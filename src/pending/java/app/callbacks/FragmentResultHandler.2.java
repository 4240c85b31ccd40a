// Piece of FragmentResultHandler.java (see WORKFLOW.md, 'Pieces A.2'): the case 0 and case 2 of FragmentResultHandler,
// whose targets (AddCaption, SearchResult) are not in the build yet. Each case goes back into the switch of
// FragmentResultHandler with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

            case 0: { // AddCaption: launch the intent
                Intent intent = (Intent) arg;
                // Only the intent is checked for null; the launcher is used as it stands on the
                // fragment.
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((AddCaption) target).imagePickLauncher.launch(intent);
                return Unit.INSTANCE;
            }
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
