// Piece of FragmentLambda.java (see WORKFLOW.md, 'Pieces A.2'): the default kind of FragmentLambda (FeedActionLive), whose
// target is not in the build yet. Kinds 0 (RecordedFileActions) and 1 (BajaSearch) stand in FragmentLambda.java. The case
// goes back into the switch of FragmentLambda.invoke with its screen, together with the imports it uses; then this file is
// deleted.

// imports
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import app.home.listeners.HomeFragmentListener;
import app.hilt.fragments.FragmentEventHandler;

			default:
				// Every other kind expects FeedActionLive and returns a new listener.
				FeedActionLive actionLive = (FeedActionLive) owner;
				LayoutInflater inflaterClone = actionLive.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflaterClone, "getLayoutInflater(...)");
				// Passes kind 3 to FragmentEventHandler.
				FragmentEventHandler eventHandler = new FragmentEventHandler(3, actionLive);
				
				return new HomeFragmentListener(inflaterClone, eventHandler);
