/*
 * Hilt base fragment that wraps the host context so lookups resolve through a fragment component.
 * It creates that component lazily and runs injection once on attach. Both onAttach overloads and
 * getContext go through ensureContextWrapper, which builds the wrapper on first use. The attach
 * path casts the instance to RecordedFiles, so only that subclass can be attached.
 */
package app.ui.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.utils.base.BaseHomeFragment;

public abstract class InjectableHomeFragment extends BaseHomeFragment implements GeneratedComponentManager<Object> {

    /**
     * Built from the first super context seen and reused on every later call.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when Hilt's getContext fix is disabled; getContext then returns the cached wrapper even
     * while the fragment is detached.
     */
    public boolean contextChecked;
    /**
     * volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Makes injection run once, although both onAttach overloads try it.
     */
    public boolean injected;

    public InjectableHomeFragment() {
        componentLock = new Object();
        injected = false;
    }

    public InjectableHomeFragment(int layoutRes) {
        super(layoutRes);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment reattached to a different activity would keep a wrapper built on the old one;
        // checkState then throws IllegalStateException.
        boolean contextOkay = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(
                contextOkay,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The component has nothing to inject into RecordedFiles.
            CarouselEntry injector = (CarouselEntry) generatedComponent();
            RecordedFiles files = (RecordedFiles) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The component has nothing to inject into RecordedFiles.
            CarouselEntry injector = (CarouselEntry) generatedComponent();
            RecordedFiles files = (RecordedFiles) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the Hilt wrapper context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because the overridden getContext calls back into this
            // method and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Override
    public final Context getContext() {
        // When detached with the fix enabled it returns null, as a plain fragment would; otherwise
        // it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        // Hilt's factory wraps the default one, so Hilt view models get injected and all others
        // still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
