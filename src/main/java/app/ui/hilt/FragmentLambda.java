/*
 * Zero-argument Kotlin callback whose kind, fixed at construction, picks a job for the owner
 * fragment. Kind 0 opens the app settings and returns Unit. Kind 1 builds a carousel adapter for a
 * search screen, and any other kind builds a station list adapter for a feed screen.
 */
package app.ui.hilt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.navigation2.PostClickHandler;
import app.navigation2.ViewStateUpdater;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.utils.AppUtils;

import app.carousel.ui.CarouselAdapter2;
import com.gardenor.app.ui.home.feed.actions.FeedActionLive;
import app.home.listeners.StationListAdapter;
import app.hilt.fragments.FragmentEventHandler;

import kotlin.Unit;

public final class FragmentLambda implements Function0 {
	public final int kind;
	public final Fragment owner;
	
	public FragmentLambda(int kind, Fragment owner) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke() {
		// Each branch casts owner to a different fragment type, so the kind must match the
		// fragment passed in or a ClassCastException follows.
		switch (kind) {
			case 0:
				RecordedFileActions localFragment = (RecordedFileActions) owner;
				AppUtils.openAppSettings(localFragment);
				break;
			case 1:
				BajaSearch searchFragment = (BajaSearch) owner;
				LayoutInflater inflater = searchFragment.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
				
				ViewStateUpdater viewStateUpdater = new ViewStateUpdater(
						searchFragment, 0);
				PostClickHandler postClickHandler = new PostClickHandler(searchFragment);
				
				return new CarouselAdapter2(inflater, viewStateUpdater, postClickHandler);
			default:
				FeedActionLive actionLive = (FeedActionLive) owner;
				LayoutInflater inflaterClone = actionLive.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflaterClone, "getLayoutInflater(...)");
				FragmentEventHandler eventHandler = new FragmentEventHandler(3, actionLive);
				
				return new StationListAdapter(inflaterClone, eventHandler);
		}
		
		// Only kind 0 reaches this return; the other branches return their new adapter as the
		// result.
		return Unit.INSTANCE;
	}
}
