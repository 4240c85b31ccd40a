/*
 * Gives the activity a lazily created Hilt component manager, injects once when the context
 * becomes available, and sets up and clears the saved-state holder around the activity's life. The
 * constructor registers the context listener, so injection runs before onCreate's body.
 * componentManager uses double-checked locking over a volatile field, and generatedComponent and
 * the view model factory both go through it.
 */
package onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.entry.OnboardingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injecting base of the launcher (SplashActivity) and OnboardingActivity: holds the activity's
 * component manager, injects once when the context is available, and builds view models through
 * the activity component.
 */
public abstract class OnboardingBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile supports the double-checked lock in componentManager, so no thread sees a partly
     * built manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject, so repeated context callbacks inject only once.
     */
    public boolean injected = false;

    public OnboardingBaseActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Neither activity has injected members; the cast checks the component's kind.
            ((OnboardingActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the superclass factory as its fallback for view models it does
        // not build.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a Hilt component manager; otherwise
        // it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras before any view model reads
            // them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped its setup, and then nothing is cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
