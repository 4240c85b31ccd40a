/*
 * Marks an injecting activity as injected the first time its context becomes available.
 */
package app.ui.base2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.gardenor.app.ui.home.HomeActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectingActivity injectingActivity;

    public ActivityInjectListener(InjectingActivity injectingActivity) {
        this.injectingActivity = injectingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectingActivity injectingActivity = this.injectingActivity;
        // Guards against repeat deliveries: only the first call for an activity gets past this
        // check and sets the flag.
        if (injectingActivity.injected) {
            return;
        }
        injectingActivity.injected = true;
        ((HomeActivityInjector) injectingActivity.generatedComponent()).getClass();
        HomeActivity activity = (HomeActivity) injectingActivity;
    }
}
