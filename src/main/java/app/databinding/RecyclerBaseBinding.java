/*
 * Base binding for the recycler_base layout, which exposes only a RecyclerView and declares no
 * variables. Its static helpers inflate or bind that layout through the default component and
 * return it typed as this base; FragmentLiveReactionsBinding extends it.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    CLASS_INIT = 0;
  }

  public RecyclerBaseBinding(@NonNull DataBindingComponent component, @NonNull View root,
      RecyclerView binding_1) {
    // Zero observable local fields, so no field change callbacks are registered.
    super(component, root, 0);
    this.recyclerView = binding_1;
  }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and attachToRoot decides whether the view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBaseBinding bind(View view) {
        // Casts the binding for a view inflated from recycler_base.
        return (RecyclerBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler_base);
    }
}
