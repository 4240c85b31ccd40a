package app.navigation2;

import app.navigation.actions3.PostLikedByNavigationAction;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ScrollContentBinding;
import app.home.fragments.LibraryRefreshCallback;
import app.library.LibraryAdapter;
import com.gardenor.app.ui.home.settings.library.Library;
import java.util.List;

/**
 * Single-argument callback shared by several home fragments; {@code kind} selects the handler.
 */
public final class ViewStateUpdater implements Function1 {
    /**
     * Selects the branch in invoke: 0 search carousel, 1 library list, 2 suspension appeal, any
     * other value single post. The fragment must be the matching subclass or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final BaseHomeFragment fragment;

    public ViewStateUpdater(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // The fragment is read once so each branch casts the same reference.
        final BaseHomeFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                // Library: submit the list and update the header controls
                final List list = (List) p1;
                final Library library = (Library) fragment;
                LibraryAdapter libraryAdapter = (LibraryAdapter) library.libraryAdapter.getValue();
                // The list is submitted before the header is touched, so the adapter gets the data
                // even if the binding turns out to be uninitialized below.
                libraryAdapter.submitList(list, new LibraryRefreshCallback(library, 1));

                final ScrollContentBinding binding = library.binding;
                // A null binding means the view is not created; the Kotlin helper throws, and the
                // trailing throw null only tells the compiler the branch ends.
                if (binding != null) {
                    int i = 0;
                    // A null list is treated the same as an empty one: no end drawable (resource 0
                    // clears it) and a disabled title.
                    if (list != null && !list.isEmpty()) {
                        i = 2131231350;
                    }

                    binding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
                    binding.titleView.setEnabled(!(list == null || list.isEmpty()));
                    ScrollContentBinding scrollContentBinding = library.binding;
                    if (scrollContentBinding != null) {
                        // The toolbar layout is the inverse of the title state: 0 (VISIBLE) when
                        // there is nothing to show, 8 (GONE) otherwise.
                        scrollContentBinding.toolbarLayout.setVisibility(list == null || list.isEmpty() ? 0 : 8);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // SinglePost: navigate with the post id
                final String pid = (String) p1;
                Intrinsics.checkNotNullParameter(pid, "pid");
                PostLikedByNavigationAction action2 = new PostLikedByNavigationAction(pid);
                AppUtils.navigateFromFragment((SinglePost) fragment, action2);
                return Unit.INSTANCE;
            }
        }
    }
}
