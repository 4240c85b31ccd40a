package app.ui.hilt;

import app.component.ComponentOwner;
import app.contexts.ContextCheck;
import app.factory.ViewModelFactories;
import app.managers.FragmentComponents;
import app.managers.HiltContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

/**
 * Bottom sheet that lazily builds its dependency component and injects itself once on attach.
 */
public abstract class InjectedBottomSheet extends com.google.android.material.bottomsheet.c_2 implements ComponentOwner {
	public volatile FragmentComponents componentManager ;
	public boolean injected = false;
	public HiltContextWrapper componentContext ;
	public final Object componentLock = new Object();
	public boolean contextInjected ;
	
	public InjectedBottomSheet() {
	}
	
	public InjectedBottomSheet(int contentLayoutId) {
		super(contentLayoutId);
	}
	
	@Override
	public final void onAttach(Activity activity) {
		// Sets the parent's field directly instead of calling super.onAttach(Activity).
		super.U = true;
		HiltContextWrapper thisContext = this.componentContext;
		// A wrapper made for one activity must not be reused with another.
		io.sentry.config.b_2.c(thisContext == null || FragmentComponents.baseContextOf(thisContext) == activity,
				"onAttach called multiple times with different Context! Hilt " +
						"Fragments should not be retained.");
		this.ensureContext();
		// The injected flag keeps injection to one run even if both onAttach overloads are called.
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
		// Views inflated from this inflater see the wrapped context, not the plain one.
		HiltContextWrapper hiltWrapper = new HiltContextWrapper(superLayoutInflater, this);
		LayoutInflater inflaterClone = superLayoutInflater.cloneInContext(hiltWrapper);
		
		return inflaterClone;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
		return ViewModelFactories.getFactory(this, superFactory);
	}
	
	@Override
	public final Object generatedComponent() {
		// Double-checked locking on a volatile field so only one FragmentComponents is created.
		if (this.componentManager == null) {
			Object object = this.componentLock;
			synchronized(object) {
				if (this.componentManager == null) {
					FragmentComponents manager = new FragmentComponents(this);
					this.componentManager = manager;
				}
			}
		}
		
		Object viewHiltComponentManager = this.componentManager.getComponent();
		
		return viewHiltComponentManager;
	}
	
	public final void ensureContext() {
		Context superContext;
		// The wrapper is made once; contextInjected records the check on the base context at that
		// time.
		if (this.componentContext == null) {
			superContext = super.getContext();
			HiltContextWrapper hiltWrapper = new HiltContextWrapper(superContext, this);
			this.componentContext = hiltWrapper;
			superContext = super.getContext();
			this.contextInjected = ContextCheck.check(superContext);
		}
		
	}
	
	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and the earlier check was false;
		// otherwise the wrapper.
		boolean superNull = super.getContext() == null;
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
