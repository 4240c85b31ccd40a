/*
 * Shows IdItem entries as list rows, putting each item's id in the title and setting the
 * subtitle's visibility to 8 on every bind. Rows are inflated only when no recycled view is
 * offered, and a ViewHolder kept in the view's tag avoids repeated findViewById lookups.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.items.IdItem;

public final class IdListAdapter<T extends IdItem> extends BaseItemAdapter<T> {
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(2131558707, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        IdItem item = (IdItem) getItem(i);
        // A null item skips the bind, so a recycled row keeps the text it showed before.
        if (item != null) {
            viewHolder.titleView.setText(item.getId());
            viewHolder.subtitleView.setVisibility(8);
        }
        return view;
    }

    public static final class ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;

        public ViewHolder(View view) {
            this.titleView = (TextView) view.findViewById(2131363286);
            this.subtitleView = (TextView) view.findViewById(2131363287);
        }
    }

    public IdListAdapter(Context context) {
        super(context);
    }
}
