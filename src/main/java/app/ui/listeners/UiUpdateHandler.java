package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.CarouselBaseBinding;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.ui.home.search.CarouselPosts;



import java.util.Collection;

/**
 * One callback class serving four screens; the action code chosen at construction fixes how the
 * target is cast and how the argument is read.
 */
public final class UiUpdateHandler implements Function1 {
    public final int action;
    public final Object target;

    public UiUpdateHandler(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 2 are explicit; any other action value falls through to the player case, so a
        // wrong code casts the target to Player.
        switch (this.action) {
            default:
                com.gardenor.app.domain.core.ResponseStatus responseStatus = (com.gardenor.app.domain.core.ResponseStatus) obj;
                CarouselPosts carouselPosts = (CarouselPosts) this.target;
                if (responseStatus != null) {
                    // Branches on the enum ordinal, so reordering the ResponseStatus constants
                    // changes which branch runs.
                    switch (responseStatus.ordinal()) {
                        case 0: {
                            Collection currentPosts = carouselPosts.getSearchViewModel().getCarouselPosts().getValue();
                            // The loading view is shown only while no posts are present, so a
                            // reload over existing results does not cover them.
                            if (currentPosts == null || currentPosts.isEmpty()) {
                                CarouselBaseBinding binding = carouselPosts.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.progressBar.setVisibility(0);
                            }
                            break;
                        }
                        case 1: {
                            CarouselBaseBinding binding = carouselPosts.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressBar.setVisibility(8);
                            break;
                        }
                        // Every status other than the first two hides loading, shows the empty
                        // view only when there are no posts, and hands the status to the shared
                        // fragment handler.
                        default: {
                            CarouselBaseBinding binding = carouselPosts.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.progressBar.setVisibility(8);
                            CarouselBaseBinding behavior = carouselPosts.binding;
                            if (behavior == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Collection postsCollection = carouselPosts.getSearchViewModel().getCarouselPosts().getValue();
                            // Visibility 0 shows the view and 8 removes it from layout.
                            int emptyVisibility = (postsCollection == null || postsCollection.isEmpty()) ? 0 : 8;
                            behavior.titleView.setVisibility(emptyVisibility);
                            carouselPosts.handleResponseStatus(responseStatus);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
