/*
 * Dispatches a Kotlin one-argument callback to one of four fragment behaviours chosen by kind:
 * launching an image-pick intent, reacting to a status pair in the profile editor or the
 * related-posts screen, or sharing a post from search. Both status branches read the first element
 * of a Pair as a ResponseStatus and turn it into a small index through the nested WhenMappings
 * table. LOADING becomes 1, SUCCESS becomes 2, and anything else, including a null pair or status,
 * takes the default branch. The target is cast on each call, so kind and fragment must be paired
 * correctly.
 */
package app.callbacks;


import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.util2.SnackbarAction;
import app.listeners.LayoutInflaterFactory;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.player.related.RelatedPosts;
import com.gardenor.app.utils.AppUtils;
import app.databinding.ListScreenBinding4;
import android.view.View;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;


import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Intent;
import com.gardenor.app.ui.home.post.add.AddCaption;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.search.SearchResult;

/**
 * One-argument callbacks bound to a fragment, selected by {@code kind}.
 *
 * <pre>
 *   0       (AddCaption)    launch the given intent
 *   1       (EditProfile)   show/hide the progress dialog for a status update
 *   2       (SearchResult)  share a post
 *   other   (RelatedPosts)  toggle progress and empty states for a status update
 * </pre>
 */
public final class FragmentResultHandler implements Function1 {
    /**
     * Kinds 0 to 2 have their own cases; every other value is handled as the related-posts screen.
     */
    public final int kind;
    public final Fragment target;

    public FragmentResultHandler(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: { // AddCaption: launch the intent
                Intent intent = (Intent) arg;
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((AddCaption) target).getImagePickLauncher().launch(intent);
                return Unit.INSTANCE;
            }
            case 1: { // EditProfile: progress dialog for the status update
                Pair it = (Pair) arg;
                ResponseStatus status = (it != null) ? (ResponseStatus) it.getFirst() : null;
                EditProfile f = (EditProfile) target;
                Lazy dialogLazy = f.progressDialog;
                // A null status maps to -1 and an unmapped status to 0, and both reach the default
                // branch, so only LOADING shows the dialog.
                switch (status == null ? -1 : WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()]) {
                    case 1:
                        ((AlertDialog) dialogLazy.getValue()).show();
                        break;
                    case 2:
                        ((AlertDialog) dialogLazy.getValue()).dismiss();
                        break;
                    default:
                        ((AlertDialog) dialogLazy.getValue()).dismiss();
                        // Any other status dismisses the dialog, then hands the status to the
                        // fragment's handleResponseStatus. It passes along a SnackbarAction built
                        // from string resource 2132018116 and a kind-0 LayoutInflaterFactory bound
                        // to this fragment.
                        f.handleResponseStatus((ResponseStatus) it.getFirst(),
                                new SnackbarAction(2132018116, new LayoutInflaterFactory(f, 0)));
                        break;
                }
                return Unit.INSTANCE;
            }
            case 2: { // SearchResult: share the post
                DisplayPost post = (DisplayPost) arg;
                Intrinsics.checkNotNullParameter(post, "post");
                SearchResult sr = (SearchResult) target;
                // getActivity returns null once the fragment is detached, and in that case the
                // share is silently skipped.
                FragmentActivity host = sr.getActivity();
                if (host != null) {
                    AppUtils.share(host, post.getShareUrl());
                }
                return Unit.INSTANCE;
            }
            default: { // RelatedPosts: toggle progress/empty
                Pair it = (Pair) arg;
                ResponseStatus status = (it != null) ? (ResponseStatus) it.getFirst() : null;
                RelatedPosts f = (RelatedPosts) target;
                switch (status == null ? -1 : WhenMappings.$SwitchMap$com$baja$app$domain$core$ResponseStatus[status.ordinal()]) {
                    case 1:
                        // While loading, the empty text is hidden and the progress bar shown only
                        // when no posts are displayed yet, so a reload over an existing list
                        // leaves the screen as it is.
                        Collection existing = f.getHomeViewModel().getPosts().getValue();
                        if (existing == null || existing.isEmpty()) {
                            ListScreenBinding4 r1 = f.binding;
                            if (r1 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            r1.emptyText.setVisibility(View.GONE);
                            ListScreenBinding4 r2 = f.binding;
                            if (r2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            r2.toolbarLayout.progressBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        // Success hides only the progress bar; the empty text is set by
                        // DataLoadHandler's related-posts branch when the list arrives.
                        ListScreenBinding4 r3 = f.binding;
                        if (r3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        r3.toolbarLayout.progressBar.setVisibility(View.GONE);
                        break;
                    default:
                        ListScreenBinding4 r4 = f.binding;
                        if (r4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        r4.emptyText.setVisibility(View.VISIBLE);
                        ListScreenBinding4 r5 = f.binding;
                        if (r5 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        r5.toolbarLayout.progressBar.setVisibility(View.GONE);
                        ResponseStatus failedStatus;
                        int stringId;
                        // The toast text comes from the failed status's own string resource; a
                        // null pair or status falls back to resource 2132018127, so this branch
                        // always shows a toast.
                        if (it != null && (failedStatus = (ResponseStatus) it.getFirst()) != null) {
                            stringId = failedStatus.getStringId();
                        } else {
                            stringId = 2132018127;
                        }
                        String message = f.getString(stringId);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showShortFragmentToast(f, message);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** EditProfile's and RelatedPosts' switch map over the response status: loading, success. */
    static final class WhenMappings {
        /**
         * Indexed by ordinal and sized to all ResponseStatus values; any constant not assigned
         * below keeps the array default 0.
         */
        static final int[] $SwitchMap$com$baja$app$domain$core$ResponseStatus = new int[ResponseStatus.values().length];

        static {
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.LOADING.ordinal()] = 1;
            $SwitchMap$com$baja$app$domain$core$ResponseStatus[ResponseStatus.SUCCESS.ordinal()] = 2;
        }
    }
}
