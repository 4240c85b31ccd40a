/*
 * Bottom bar item view that supplies fixed resource ids for its item layout and its default margin
 * to BarItemView.
 */
package app.ui.bottombar;

import android.content.Context;

import navbar.BarItemView;

public final class BottomBarAdapter extends BarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return 2131165294;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131558445;
    }

    public BottomBarAdapter(Context context) {
        super(context);
    }
}
