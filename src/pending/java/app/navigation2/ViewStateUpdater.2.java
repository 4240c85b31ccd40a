// Piece of ViewStateUpdater.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 of ViewStateUpdater, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ViewStateUpdater.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.ScrollContentBinding;
import app.home.fragments.LibraryRefreshCallback;
import app.library.LibraryAdapter;
import com.gardenor.app.ui.home.settings.library.Library;
import java.util.List;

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
