/*
 * Opens the search screen for a tapped tag, passing the tag text and its numeric id as arguments.
 */
package app.navigation.actions3;

import androidx.navigation.NavDestination;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.SinglePost;

import kotlin.jvm.functions.Function2;

public final class TagNavigationAction implements Function2 {
    public final SinglePost fragment;

    public TagNavigationAction(SinglePost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String tag = (String) obj;
        int tagId = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(tag, "tag");
        NavController updateUiState = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter(updateUiState, "<this>");
        NavDestination currentBackStackEntry = updateUiState.getCurrentDestination();
        // Navigation happens only if the current destination defines an action with this id;
        // otherwise, or with no current destination, the tap is dropped instead of letting
        // navigate throw for an unknown id.
        if (currentBackStackEntry != null && currentBackStackEntry.getAction(R.id.searchFragment) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            bundle.putInt("tagId", tagId);
            // navigate resolves this id as the action found above on the current destination.
            updateUiState.navigate(R.id.searchFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
