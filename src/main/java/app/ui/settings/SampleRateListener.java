/*
 * Stores the sample rate picked in a single-selection chip group as the "sample_rate" int
 * preference, chosen from the sample rate list by chip index. An empty selection, or any pick
 * while showErrorOnly is set, is undone by reapplying the stored settings; the second case also
 * shows a short toast. Under the 3GP format only the 8000 and 16000 chips are saved, and other
 * picks are reverted and followed by a long warning toast.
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

public final class SampleRateListener implements ChipGroup.OnCheckedStateChangeListener {
    public final RecorderSettings settings;
    /**
     * When true, every pick is refused and undone.
     */
    public final boolean showErrorOnly;

    public SampleRateListener(RecorderSettings recorderSettings, boolean z) {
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
            if (recorderSettings.is3gpFormat()) {
                // With 3GP only the 8000 and 16000 chips are accepted
                if (checkedChipId != R.id.sample_rate_8000 && checkedChipId != R.id.sample_rate_16000) {
                    // Here the chips are restored before the warning appears, the reverse of the
                    // channel count listener's order; either way the stored rate is kept.
                    recorderSettings.applyStoredSettings();
                    String warning = recorderSettings.getString(R.string.sampling_rate_3gp_warning);
                    Intrinsics.checkNotNullExpressionValue(warning, "getString(...)");
                    AppUtils.showLongToast(recorderSettings, warning);
                    return;
                }
                int checkedIndex = RecorderSettings.getCheckedIndex(chipGroup);
                SharedPreferences.Editor editor = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
                editor.putInt("sample_rate", AudioFormats.INSTANCE.getSampleRates().get(checkedIndex).intValue());
                editor.apply();
                return;
            }
            // Outside 3GP every chip is saved; chip order must match the sample rate list, so the
            // first chip stores the list's first entry.
            int checkedIndex2 = RecorderSettings.getCheckedIndex(chipGroup);
            SharedPreferences.Editor editor2 = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
            editor2.putInt("sample_rate", AudioFormats.INSTANCE.getSampleRates().get(checkedIndex2).intValue());
            editor2.apply();
        }
    }
}
