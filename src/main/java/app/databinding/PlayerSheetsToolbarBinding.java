/*
 * Abstract base whose constructor only passes the component and the root on; it has no fields or
 * factories of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the player sheets' toolbar (layout_player_sheets_toolbar), which the sheets layout
 * includes (AbstractSheetsBinding.toolbarBinding). It binds no views of its own.
 */
public abstract class PlayerSheetsToolbarBinding extends ViewDataBinding {
    public PlayerSheetsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
    }
}
