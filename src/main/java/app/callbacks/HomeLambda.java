/*
 * Routes values pushed to one shared callback by mode. Mode 0 refreshes the AddCaption hashtag
 * suggestions, mode 3 reacts to a response status on the All comments screen, and every other mode
 * returns Unit without acting.
 */
package app.callbacks;

import android.widget.ArrayAdapter;

import com.gardenor.app.ui.home.post.add.AddCaption;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;
import app.databinding.ListScreenBinding2;
import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.comments.all.All;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Shared callback; mode selects the target: 0 = AddCaption, 1 = SearchResult,
// 2 = HomeActivity, 3 = All, any other = Feed.
public final class HomeLambda implements Function1 {
    public final int mode;
    public final Object target;

    public HomeLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: { // AddCaption
                List<String> hashtags = (List<String>) obj;
                // A null or empty list keeps the previous suggestions instead of clearing them.
                if (hashtags != null && !hashtags.isEmpty()) {
                    AddCaption captionFragment = (AddCaption) target;
                    // Calling clear and then addAll replaces the adapter's contents with the new
                    // list, in the list's order.
                    Lazy lazy = captionFragment.hashtagAdapter;
                    ((ArrayAdapter) lazy.getValue()).clear();
                    ((ArrayAdapter) lazy.getValue()).addAll(hashtags);
                }
                return Unit.INSTANCE;
            }
            case 3: { // All
                ResponseStatus status = (ResponseStatus) obj;
                // A null status is ignored.
                if (status != null) {
                    // Branches on the enum ordinal, so reordering the ResponseStatus constants
                    // changes which case runs. Ordinal 0 does nothing.
                    switch (status.ordinal()) {
                        case 0: break;
                        case 1:
                            All fragment = (All) target;
                            // Shows a toast from a string resource, then scrolls the comment list
                            // back to the first item. The binding must be set, or
                            // UninitializedPropertyAccessException is thrown.
                            String message = fragment.getString(2132017297);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            AppUtils.showShortFragmentToast(fragment, message);
                            ListScreenBinding2 binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.recyclerView.scrollToPosition(0);
                            break;
                        // Every ordinal above 1 is passed to the fragment's own status handling.
                        default:
                            ((All) target).handleResponseStatus(status);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
