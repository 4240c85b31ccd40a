package app.audio.support;

import android.view.View;

import com.gardenor.app.ui.home.station.Station;




/**
 * Click listener picked by kind; target must match each branch's cast.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ((Station)this.target).toggleLive(true);
                return;
            }
        }
    }
}
