/*
 * Reacts to a change in a single-selection chip group of bit rates on the recorder settings sheet
 * by storing the chosen rate as the "bit_rate" int preference. If nothing is checked, or the
 * listener was built with showErrorOnly set, nothing is stored and the chips are reset from the
 * stored settings; the second case first shows a short toast.
 */
package app.ui.settings;

import android.content.SharedPreferences;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.add.settings.RecorderSettings;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AudioFormats;
import com.gardenor.app.utils.AppUtils;

public final class BitRateListener implements ChipGroup.OnCheckedStateChangeListener {
    public final RecorderSettings settings;
    /**
     * When true, every pick is refused and undone instead of saved.
     */
    public final boolean showErrorOnly;

    public BitRateListener(RecorderSettings recorderSettings, boolean z) {
        this.settings = recorderSettings;
        this.showErrorOnly = z;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        if (chipGroup.isSingleSelection()) {
            int checkedChipId = chipGroup.getCheckedChipId();
            RecorderSettings recorderSettings = this.settings;
            if (checkedChipId == -1) {
                recorderSettings.applyStoredSettings();
                return;
            }
            if (this.showErrorOnly) {
                String message = recorderSettings.getString(R.string.cannot_change_while_recording);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AppUtils.showShortFragmentToast(recorderSettings, message);
                recorderSettings.applyStoredSettings();
                return;
            }
            // The checked chip's index picks the value from the bit rate list, so the chips and
            // the list must share one order; index 2 stores the list's third entry.
            int checkedIndex = RecorderSettings.getCheckedIndex(chipGroup);
            SharedPreferences.Editor editor = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
            editor.putInt("bit_rate", AudioFormats.INSTANCE.getBitRates().get(checkedIndex).intValue());
            editor.apply();
        }
    }
}
