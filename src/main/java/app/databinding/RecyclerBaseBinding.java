package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts whose only referenced view is a RecyclerView.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    CLASS_INIT = 0;
  }

  public RecyclerBaseBinding(@NonNull DataBindingComponent component, @NonNull View root,
      RecyclerView binding_1) {
    super(component, root, 0);
    this.recyclerView = binding_1;
  }
}
