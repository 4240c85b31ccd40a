/*
 * Turns a tag selection into navigation. Both kinds take a tag name and an id, check that the
 * current destination defines a particular action, and only then navigate with a Bundle holding
 * "tag" and "tagId". Kind 0 finds the controller from the fragment cast to OngoingPosts and uses
 * one action id. Every other kind uses the fragment as it is and a different action id.
 */
package app.home.hilt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import android.os.Bundle;

import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TagSelectionCallback implements Function2 {
    public final BaseHomeFragment fragment;
    public final int kind;
    
    public TagSelectionCallback(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    

    
    private Unit invoke0(String tag, int tagId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        OngoingPosts ongoingPosts = (OngoingPosts) fragment;
        NavController navController = FragmentKt.findNavController(ongoingPosts);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination destination = navController.getCurrentDestination();
        // Checking for the action on the current destination first means a tap made after leaving
        // that screen does nothing, instead of navigate throwing for an unknown action.
        if (destination != null && destination.getAction(2131362051) != null) {
            Bundle args = new Bundle();
            args.putString("tag", tag);
            args.putInt("tagId", tagId);
            navController.navigate(2131362051, args, null);
        }
        return Unit.INSTANCE;
    }

    private Unit invoke1(String tag, int tagId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        NavController navController = FragmentKt.findNavController(fragment);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination destination = navController.getCurrentDestination();
        // Same guard as kind 0, against this kind's own action id.
        if (destination != null && destination.getAction(2131362104) != null) {
            Bundle args = new Bundle();
            args.putString("tag", tag);
            args.putInt("tagId", tagId);
            navController.navigate(2131362104, args, null);
        }
        return Unit.INSTANCE;
    }
    

    
    @Override
    public Object invoke(Object input, Object input2) {
        switch (kind) {
            case 0:
                // The Integer is unboxed into the int parameter, so a null tag id throws
                // NullPointerException.
                return invoke0((String) input, (Integer) input2);
            default: // case 1
                return invoke1((String) input, (Integer) input2);
        }
    }

}
