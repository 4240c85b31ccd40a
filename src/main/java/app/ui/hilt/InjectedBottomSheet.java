/*
 * Bottom sheet base that brings Hilt injection to a fragment. Either onAttach overload builds a
 * context wrapper, then injects the instance once through the generated component cast to
 * RecordedFileCallback. That component comes from a lazily created FragmentComponentManager.
 * getContext returns the same wrapper, layout inflaters are given one built the same way, and
 * ViewModels use Hilt's default factory.
 */
package app.ui.hilt;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

public abstract class InjectedBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
	public volatile FragmentComponentManager componentManager ;
	public boolean injected = false;
	public ContextWrapper componentContext ;
	public final Object componentLock = new Object();
	public boolean contextInjected ;
	
	public InjectedBottomSheet() {
	}
	
	public InjectedBottomSheet(int contentLayoutId) {
		super(contentLayoutId);
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper thisContext = this.componentContext;
		// Fails if the fragment is attached again to an activity other than the one its cached
		// wrapper came from; a first attach, with no wrapper yet, always passes.
		dagger.hilt.internal.Preconditions.checkState(thisContext == null || FragmentComponentManager.findActivity(thisContext) == activity,
				"onAttach called multiple times with different Context! Hilt " +
						"Fragments should not be retained.");
		this.ensureContext();
		// The flag is set before injecting, so any later attach skips injection; the cast means
		// only a RecordedFileActions instance can be injected here.
		if (!this.injected) {
			this.injected = true;
			((RecordedFileCallback) this.generatedComponent()).inject((RecordedFileActions) this);
		}
	}
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContext();
		if (!this.injected) {
			this.injected = true;
			((RecordedFileCallback) this.generatedComponent()).inject((RecordedFileActions) this);
		}
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries the Hilt wrapper context, so views inflated by this fragment
		// see the fragment's component.
		ContextWrapper hiltWrapper = FragmentComponentManager.createContextWrapper(superLayoutInflater, this);
		LayoutInflater inflaterClone = superLayoutInflater.cloneInContext(hiltWrapper);
		
		return inflaterClone;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
		return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
	}
	
	@Override
	public final Object generatedComponent() {
		// Double-checked locking on a volatile field so only one FragmentComponentManager is created.
		if (this.componentManager == null) {
			Object object = this.componentLock;
			synchronized(object) {
				if (this.componentManager == null) {
					FragmentComponentManager manager = new FragmentComponentManager(this);
					this.componentManager = manager;
				}
			}
		}
		
		Object viewHiltComponentManager = this.componentManager.generatedComponent();
		
		return viewHiltComponentManager;
	}
	
	/**
	 * Builds the wrapper only on the first call and records whether the get-context fix reports
	 * disabled; both values are kept for later getContext calls.
	 */
	public final void ensureContext() {
		Context superContext;
		if (this.componentContext == null) {
			superContext = super.getContext();
			ContextWrapper hiltWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
			this.componentContext = hiltWrapper;
			superContext = super.getContext();
			this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
		}
		
	}
	
	@Override
	public final Context getContext() {
		boolean superNull = super.getContext() == null;
		// With the fix enabled, a detached fragment reports null like a plain fragment; when it
		// reports disabled, the cached wrapper is returned even after detach.
		if(superNull) {
			boolean componentsNull = !this.contextInjected;
			if (componentsNull) {
				return null;
			}
		}
		
		this.ensureContext();
		return this.componentContext;
	}
}
