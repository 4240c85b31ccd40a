/*
 * Abstract binding base for the chip_choice layout. It holds final references to two radio
 * buttons, a label, a chip group and an included ImageRowBinding2, and offers static inflate and
 * bind helpers that go through the default DataBindingComponent. A concrete subclass finds the
 * views and hands them to the constructor, which reserves one observed slot in ViewDataBinding so
 * the subclass can follow change events from the included binding.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipChoiceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RadioButton radioFirst;

    public final TextView label;

    public final ImageRowBinding2 itemModel;

    public final ChipGroup chipGroup;

    public final RadioButton radioSecond;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChipChoiceBinding(final DataBindingComponent bindingComponent, final View root, final RadioButton Chip, final TextView Label, final ImageRowBinding2 Model, final ChipGroup ChipGroup, final RadioButton Chip2) {
        // The 1 is the local observed-field count; RadioChipBinding uses that slot 0 for itemModel
        // in its onFieldChange.
        super(bindingComponent, root, 1);
        this.radioFirst = Chip;
        this.label = Label;
        this.itemModel = Model;
        this.chipGroup = ChipGroup;
        this.radioSecond = Chip2;
    }

    public static ChipChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chip_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChipChoiceBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chip_choice, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ChipChoiceBinding bind(View view) {
        // The layout id lets the default mapper build the matching concrete binding; a view
        // already bound to another binding type makes the cast throw ClassCastException.
        return (ChipChoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chip_choice);
    }
}
