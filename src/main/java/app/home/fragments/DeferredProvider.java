/*
 * Builds, on each invoke, the object that caseId selects for the fragment held in receiver. caseId
 * 1 turns one of EditStation's string resources into an alert dialog through AppUtils. Any other
 * value builds PostLikedBy's FollowersAdapter: its row taps go to UserResultObserver case 0, and
 * its follow actions go to FollowActionHandler with the fragment's view model. invoke keeps no
 * result, so each call builds again.
 */
package app.home.fragments;

import android.view.LayoutInflater;


import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;

import app.ui.listeners.FollowersAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.utils.AppUtils;

public final class DeferredProvider implements Function0 {
    /**
     * Picks the branch in invoke; receiver must be the matching fragment type, or the cast there
     * throws ClassCastException.
     */
    public final int caseId;
    public final Object receiver;

    public DeferredProvider(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object adapter;
        switch (caseId) {
            case 1:
                Fragment editStation = (EditStation) receiver;
                String string = editStation.getString(2132018142);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                adapter = AppUtils.createAlertDialog(editStation, string);
                break;
            default: // case 0; the other kinds wait in DeferredProvider.2.java
                PostLikedBy postLikedBy = (PostLikedBy) receiver;
                LayoutInflater layoutInflater = postLikedBy.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                adapter = new FollowersAdapter(layoutInflater, new UserResultObserver(postLikedBy, 0),
                        new FollowActionHandler(postLikedBy, postLikedBy.getViewModel()));
                break;
        }
        return adapter;
    }
}
