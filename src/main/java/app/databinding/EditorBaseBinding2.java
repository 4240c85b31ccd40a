/*
 * Base for bindings of add_root_comment_layout that exposes its avatar image, text input and text
 * view and declares no data variables. Static helpers inflate or bind that layout via the default
 * component and return it typed as this base.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditorBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView textView;

  public EditorBaseBinding2(@NonNull DataBindingComponent component, @NonNull View root,
      ImageView binding_1, EditText binding_2, TextView binding_3) {
    // Zero observable local fields; subclasses track only their own dirty flags.
    super(component, root, 0);
    this.avatarView = binding_1;
    this.inputField = binding_2;
    this.textView = binding_3;
  }

    public static EditorBaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; attachToRoot decides whether the view is also
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_root_comment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditorBaseBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_root_comment_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EditorBaseBinding2 bind(View view) {
        // Casts the binding for a view of add_root_comment_layout to this base type.
        return (EditorBaseBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_root_comment_layout);
    }
}
