// Piece of TagSelectionCallback.java: kind 1 of TagSelectionCallback (invoke1 and its
// case), whose screen (Saved) is not in the build yet. The method and its case go back with Saved, with the import of
// Saved; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Saved;

    /**
     * Navigates from Saved with a tag and its id when the current destination offers the action.
     * The default case casts a String and an Integer, and a null Integer throws when it is unboxed
     * to int. invoke1 rejects a null tag, finds the fragment's NavController and navigates with a
     * bundle holding tag and tagId. With no current destination, or no such action on it, nothing
     * happens and Unit.INSTANCE is returned.
     */
    private Unit invoke1(String tag, int tagId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Saved saved = (Saved) fragment;
        NavController navController = FragmentKt.findNavController(saved);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getAction(2131362104) != null) {
            Bundle args = new Bundle();
            args.putString("tag", tag);
            args.putInt("tagId", (int) tagId);
            navController.navigate(2131362104, args, null);
        }
        return Unit.INSTANCE;
    }

            default: // case 1
                return invoke1((String) input, (Integer) input2);

