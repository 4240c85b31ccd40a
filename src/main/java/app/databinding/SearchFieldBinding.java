/*
 * Declares the typed holder for the search_field layout: the text input, its TextInputLayout, and
 * the binding of an included bottom layout held as ButtonProgressBindingBase. The constructor
 * reserves one local field, which the implementation uses for that included binding. inflate and
 * bind resolve the layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFieldBinding extends ViewDataBinding {
   public static final int dirtyFlagsCount;
   public final TextInputEditText searchInput;
   public final ButtonProgressBindingBase layoutOnboardingBottom;
   public final TextInputLayout searchLayout;

   static {
      dirtyFlagsCount = 0;
   }

   public SearchFieldBinding(DataBindingComponent bindingComponent, View view, TextInputEditText searchInput, ButtonProgressBindingBase layoutOnboardingBottom, TextInputLayout searchLayout) {
      // Reserves one local field; the implementation's onFieldChange treats id 0 as the included
      // ButtonProgressBindingBase.
      super(bindingComponent, view, 1);
      this.searchInput = searchInput;
      this.layoutOnboardingBottom = layoutOnboardingBottom;
      this.searchLayout = searchLayout;
   }

    public static SearchFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchFieldBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_field, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated search_field tree and returns the binding registered for it.
     */
    public static SearchFieldBinding bind(View view) {
        return (SearchFieldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_field);
    }
}
