// Piece of FragmentLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2 of FragmentLambda, whose targets
// (BajaSearch, FeedActionLive) are not in the build yet. Each case goes back into the switch of FragmentLambda with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import app.navigation2.PostClickHandler;
import app.navigation2.ViewStateUpdater;
import android.view.LayoutInflater;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.search.BajaSearch;
import app.home.listeners.HomeFragmentListener;
import app.carousel.ui.CarouselAdapter2;
import app.hilt.fragments.FragmentEventHandler;

			case 1:
				BajaSearch searchFragment = (BajaSearch) owner;
				LayoutInflater inflater = searchFragment.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
				
				ViewStateUpdater viewStateUpdater = new ViewStateUpdater(
						searchFragment, 0);
				PostClickHandler postClickHandler = new PostClickHandler(searchFragment);
				
				// Kind 1 returns a new adapter built from the search fragment's inflater and
				// handlers.
				return new CarouselAdapter2(inflater, viewStateUpdater, postClickHandler);
			case 2:
				// Every other kind expects FeedActionLive and returns a new listener.
				FeedActionLive actionLive = (FeedActionLive) owner;
				LayoutInflater inflaterClone = actionLive.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflaterClone, "getLayoutInflater(...)");
				// Passes kind 3 to FragmentEventHandler.
				FragmentEventHandler eventHandler = new FragmentEventHandler(3, actionLive);
				
				return new HomeFragmentListener(inflaterClone, eventHandler);
