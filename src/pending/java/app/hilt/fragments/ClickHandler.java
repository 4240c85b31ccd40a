package app.hilt.fragments;

import android.view.View;

import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.station.create.StationAccess;
import com.gardenor.app.utils.AppUtils;

import app.comments.CommentListAdapter;
import app.navigation.actions2.PlaylistSearchRequest;
import app.ui.heading.HeadingBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; kind picks the branch and the type that target is cast
 * to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Navigates back from the Liked screen.
                K0.c_2.b((Liked) this.target).e();
                return;
            case 1:
                HeadingBottomSheet sheet = (HeadingBottomSheet) this.target;
                Function0 function0 = sheet.unfollowButtonAction;
                if (function0 != null) {
                    function0.invoke();
                    // The unfollow action runs first and the sheet closes after it; if no action
                    // was set, the click throws.
                    sheet.l0();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("unfollowButtonAction");
                throw null;
            case 2:
                CommentListAdapter.ViewHolder holder = (CommentListAdapter.ViewHolder) this.target;
                Comment comment = holder.commentItem.comment;
                Intrinsics.checkNotNull(comment);
                // Sends the holder's current position, so the listener gets the row the comment is
                // in now.
                holder.actionListener.onAction(Integer.valueOf(holder.b()), comment, ActionType.DISLIKE);
                return;
            case 3:
                Station station = (Station) this.target;
                StationData item = (StationData) station.getHomeViewModel().stationData.getValue();
                // Until station data has loaded, the click does nothing.
                if (item != null) {
                    PlaylistSearchRequest playlistSearchRequest = new PlaylistSearchRequest(item);
                    AppUtils.navigateWithAction(K0.c_2.b(station), playlistSearchRequest);
                    return;
                }
                return;
            default:
                StationAccess stationAccess = (StationAccess) this.target;
                stationAccess.submitAccess();
                return;
        }
    }
}
