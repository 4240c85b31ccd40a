/*
 * Exposes a RecyclerView, a text input, a progress bar, a send button, a title and two included
 * bindings, plus a HomeViewModel variable whose setter subclasses implement. Unlike the other
 * bindings here, it offers no inflate methods; bind builds SearchScreenBindingImpl directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchScreenBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final RecyclerView recyclerView;
   public final ProfileDetailBinding emptyStateBinding;
   public final MaterialTextView titleText;
   public final TextInputEditText searchInput;
   public final ProgressBar loadingBar;
   public final MaterialButton sendButton;
   public final MediaControlsBinding footerBinding;
   public HomeViewModel viewModel;

   public SearchScreenBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ProfileDetailBinding emptyStateBinding, MaterialTextView titleText, TextInputEditText searchInput, ProgressBar loadingBar, MaterialButton sendButton, MediaControlsBinding footerBinding) {
      // Three local field slots are reserved, so local field ids 0 to 2 are the only ones
      // SearchScreenBindingImpl can receive.
      super(bindingComponent, root, 3);
      this.recyclerView = recyclerView;
      this.emptyStateBinding = emptyStateBinding;
      this.titleText = titleText;
      this.searchInput = searchInput;
      this.loadingBar = loadingBar;
      this.sendButton = sendButton;
      this.footerBinding = footerBinding;
   }

   public abstract void setViewModel(HomeViewModel viewModel);

   public static SearchScreenBinding bind(View view) {
      // The view is wrapped directly, with no lookup by layout id, so it must already contain the
      // views that SearchScreenBindingImpl expects.
      return new SearchScreenBindingImpl(DataBindingUtil.getDefaultComponent(), view);
   }
}
