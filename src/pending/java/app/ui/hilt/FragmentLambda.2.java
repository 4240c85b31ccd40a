// Piece of FragmentLambda.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 and 2 of FragmentLambda, whose targets
// (other screens) are not in the build yet. Kind 1 (BajaSearch) stands in FragmentLambda.java as the switch's default;
// with these cases back it is "case 1:" again, and the default is the FeedActionLive case below. Each case goes back
// into the switch of FragmentLambda.invoke with its screen, together with the imports it uses; then this file is
// deleted. With the first case back, the switch's end is reachable again and takes back its closing statement:
//		return Unit.INSTANCE;   (after the switch, before invoke's closing brace)

// imports
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;
import com.gardenor.app.utils.AppUtils;
import app.home.listeners.HomeFragmentListener;
import app.hilt.fragments.FragmentEventHandler;
import kotlin.Unit;

			case 0:
				// Kind 0 returns Unit after opening settings for the fragment.
				RecordedFileActions localFragment = (RecordedFileActions) owner;
				AppUtils.openAppSettings(localFragment);
				break;
			default:
				// Every other kind expects FeedActionLive and returns a new listener.
				FeedActionLive actionLive = (FeedActionLive) owner;
				LayoutInflater inflaterClone = actionLive.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflaterClone, "getLayoutInflater(...)");
				// Passes kind 3 to FragmentEventHandler.
				FragmentEventHandler eventHandler = new FragmentEventHandler(3, actionLive);
				
				return new HomeFragmentListener(inflaterClone, eventHandler);
