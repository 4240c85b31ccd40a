/*
 * Shared click handler for two kinds of list row, chosen by kind. A station row forwards its bound
 * StationData to the StationListAdapter's click callback. A post row forwards its bound
 * DisplayPost to a Function1 held as owner.
 */
package app.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.StationData;

import kotlin.jvm.functions.Function1;

import app.feed.adapter.FullPostViewHolder;

public final class StationOrPostClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object owner;

    public StationOrPostClickListener(RecyclerView.ViewHolder holder, Object owner, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // kind 0 needs a StationViewHolder holder and a StationListAdapter owner.
            case 0: {
                StationData stationData = ((StationListAdapter.StationViewHolder) holder).getBinding().getStation();
                if (stationData != null) {
                    ((StationListAdapter) owner).getOnStationClick().invoke(stationData);
                }
                return;
            }
            // Any other kind needs a FullPostViewHolder and a Function1 owner. A row with no bound
            // post is skipped.
            default: {
                DisplayPost post = ((FullPostViewHolder) holder).getBoundPost();
                if (post != null) {
                    ((Function1) owner).invoke(post);
                }
                return;
            }
        }
    }
}
