/*
 * Gives bottom-sheet fragments a lazily built fragment component and the injection graph's
 * view-model factory. generatedComponent builds its FragmentComponentManager once, under a lock on
 * the fragment itself, and from then on returns that manager's component. Unlike the fragment
 * bases above, it wraps neither the context nor the inflater.
 */
package sheet;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the home graph's bottom sheets (RelatedPosts, SmallProfile): a bottom sheet whose fragment component
 * comes from the host activity's, and whose view-model factory builds the view models that the sheet asks for. Nothing
 * is injected.
 */
public abstract class BaseSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first check sees a manager fully built under the lock.
     */
    private volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
