package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for a binding that holds a single text view.
 */
public abstract class AbstractLabelBinding extends n0.g_2 {

	public final TextView labelView;

	public static final int includedIndex = 0;


	public AbstractLabelBinding(

			@Nullable
			final DataBindingComponent root,

			@NonNull
			final View view,
			final TextView labelView) {

		// Zero observed fields, so no local field changes reach this binding.
		super(root, view, 0);

		this.labelView = labelView;
	}
}
