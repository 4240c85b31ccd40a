/*
 * Click listener for a schedule item row. It reads the item bound to the holder's binding at click
 * time, not at creation, and passes it to the parent's actionListener.
 */
package app.station.ui;

import android.view.View;

import com.gardenor.app.domain.model.StationData;

public final class StationClickListener implements View.OnClickListener {
    public final LoadingStateHolder.ScheduleItemHolder holder;
    public final LoadingStateHolder parent;

    public StationClickListener(LoadingStateHolder.ScheduleItemHolder holder, LoadingStateHolder parent) {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public final void onClick(View it) {
        StationData item = this.holder.binding.itemModel;
        // A row with no bound item ignores the click.
        if (item != null) {
            this.parent.actionListener.invoke(item);
        }
    }
}
