// Piece of TagSelectionHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of TagSelectionHandler, whose screen
// (UserPosts) is not in the build yet. It goes back into the switch of TagSelectionHandler.invoke with its screen,
// together with the imports it uses; then this file is deleted (FragmentHelper.requireNavController, which no file
// holds, is NavHostFragment.findNavController, as in the kind in the build).

// imports
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import app.navigation.fragment.FragmentHelper;

         case 0: {
            Intrinsics.checkNotNullParameter(tag, "tag");
            NavController controller = FragmentHelper.requireNavController((UserPosts) this.fragment);
            // Navigating with an action the current destination lacks throws, so the check skips
            // the call instead, as after a repeated tap once already navigated.
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavDestination destination = controller.getCurrentDestination();
            // navigate only when the current destination offers this action
            if (destination != null && destination.getAction(2131362088) != null) {
               Bundle args = new Bundle();
               args.putString("tag", tag);
               args.putInt("tagId", tagId);
               controller.navigate(2131362088, args, null);
            }
            return Unit.INSTANCE;
         }
