package app.ui.base2;

import app.di.component.ActivityComponent;
import app.ui.context.ContextListener;

import com.gardenor.app.ui.home.HomeActivity;

/**
 * Marks the activity injected once, on the first context-available event.
 */
public final class ActivityInjectListener implements ContextListener {
    public final InjectingActivity injectingActivity;

    public ActivityInjectListener(InjectingActivity injectingActivity) {
        this.injectingActivity = injectingActivity;
    }

    @Override
    public final void onContextAvailable() {
        InjectingActivity injectingActivity = this.injectingActivity;
        // Guards against repeated context-available events running injection twice.
        if (injectingActivity.injected) {
            return;
        }
        injectingActivity.injected = true;
        ((ActivityComponent) injectingActivity.getComponent()).getClass();
        HomeActivity activity = (HomeActivity) injectingActivity;
    }
}
