package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with an avatar, an input field and a text view, all supplied by the subclass.
 */
public abstract class EditorBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView textView;

  public EditorBaseBinding2(@NonNull DataBindingComponent component, @NonNull View root,
      ImageView binding_1, EditText binding_2, TextView binding_3) {
    super(component, root, 0);
    this.avatarView = binding_1;
    this.inputField = binding_2;
    this.textView = binding_3;
  }
}
