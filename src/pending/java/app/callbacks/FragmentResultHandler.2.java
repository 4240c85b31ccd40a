// Piece of FragmentResultHandler.java (see WORKFLOW.md, 'Pieces A.2'): the case 0, case 2, default of FragmentResultHandler,
// whose targets (AddCaption, SearchResult, RelatedPosts) are not in the build yet. Each case goes back into the switch of
// FragmentResultHandler with its screen, together with the imports it uses; then this file is deleted.

// EditProfile's branch stands as the default of the switch meanwhile; it is case 1 again once this default is back.
// imports
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.util2.SnackbarAction;
import app.databinding.ListScreenBinding;
import app.listeners.FragmentAction;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.ui.home.post.add.AddCaption;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import java.util.Collection;
import kotlin.Lazy;
import kotlin.Pair;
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
            default: { // RelatedPosts: toggle progress/empty
                Pair it = (Pair) arg;
                ResponseStatus status = (it != null) ? (ResponseStatus) it.getFirst() : null;
                RelatedPosts f = (RelatedPosts) target;
                // Same mapping as the EditProfile branch: a null status or an unmatched index
                // means failure.
                switch (status == null ? -1 : RelatedPosts.a_2.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()]) {
                    case 1:
                        Collection existing = f.getViewModel().posts.getValue();
                        // The progress bar is shown only while no posts are on screen, so a reload
                        // over a filled list shows no spinner.
                        if (existing == null || existing.isEmpty()) {
                            ListScreenBinding r1 = f.binding;
                            // Each read of binding is checked again because the field can be
                            // cleared between view lifecycles; a null binding throws here rather
                            // than later.
                            if (r1 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            r1.emptyText.setVisibility(View.GONE);
                            ListScreenBinding r2 = f.binding;
                            if (r2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            r2.toolbarLayout.progressBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        ListScreenBinding r3 = f.binding;
                        if (r3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        r3.toolbarLayout.progressBar.setVisibility(View.GONE);
                        break;
                    default:
                        ListScreenBinding r4 = f.binding;
                        if (r4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        r4.emptyText.setVisibility(View.VISIBLE);
                        ListScreenBinding r5 = f.binding;
                        if (r5 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        r5.toolbarLayout.progressBar.setVisibility(View.GONE);
                        ResponseStatus failedStatus;
                        int stringId;
                        // Uses the failed status's own message when there is one, and a fixed
                        // string resource when the pair or its status is null.
                        if (it != null && (failedStatus = (ResponseStatus) it.getFirst()) != null) {
                            stringId = failedStatus.getStringId();
                        } else {
                            stringId = 2132018127;
                        }
                        String message = f.getString(stringId);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showMessage(f, message);
                        break;
                }
                return Unit.INSTANCE;
            }
