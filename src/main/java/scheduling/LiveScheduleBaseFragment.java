/*
 * Gives the schedule screen its dependency-injection setup on top of BaseHomeFragment. Either
 * onAttach wraps the host context once and then calls inject, which casts the component to
 * LiveScheduleInjector once per fragment. getContext and the inflater from onGetLayoutInflater
 * return that wrapper, so views resolve through the fragment's component. generatedComponent
 * builds its manager lazily under a double-checked lock on componentLock. The view-model factory
 * wraps the default one with the injection graph's.
 */
package scheduling;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.live.schedule.LiveSchedule;
import com.gardenor.app.utils.base.BaseHomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of {@link LiveSchedule}: wraps the fragment context, provides the generated component and the Hilt view
 * model factory; nothing is injected into the screen.
 */
public abstract class LiveScheduleBaseFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public LiveScheduleBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this fails at once instead.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        // The framework's onAttach(Context) also calls onAttach(Activity) during the same attach,
        // so both overloads reach here, and this flag limits the work to the first one.
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component is not a LiveScheduleInjector,
            // so a wiring mismatch shows up at attach time.
            LiveScheduleInjector injector = (LiveScheduleInjector) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null, and unless the flag read at
        // attach disabled the fix, null is returned rather than the kept wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
}
