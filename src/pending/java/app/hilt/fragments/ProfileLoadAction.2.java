// Piece of ProfileLoadAction.java (see WORKFLOW.md, 'Pieces A.2'): the default kind of ProfileLoadAction, whose screen
// (SmallProfile) is not in the build yet. It goes back into the switch of ProfileLoadAction.invoke with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.profile.small.SmallProfile;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

         default: {
            HomeViewModel viewModel = ((SmallProfile) this.fragment).getViewModel();
            String username = ((UserDetails) this.argument).getUsername();
            // A user without a username throws here instead of loading.
            Intrinsics.checkNotNull(username);
            viewModel.loadProfile(username);
            return Unit.INSTANCE;
         }
