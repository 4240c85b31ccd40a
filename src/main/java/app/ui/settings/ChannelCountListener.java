/*
 * Stores the channel count picked in a single-selection chip group as the "channel_count"
 * preference. An empty selection, or any pick made while showErrorOnly is set, is undone by
 * reapplying the stored settings; the second case also shows a short toast. When the current
 * format is 3GP, only the mono chip is saved, and any other chip brings a long warning toast and a
 * reset to the stored settings.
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

public final class ChannelCountListener implements ChipGroup.OnCheckedStateChangeListener {
    public final RecorderSettings settings;
    /**
     * When true, every pick is refused and undone.
     */
    public final boolean showErrorOnly;

    public ChannelCountListener(RecorderSettings recorderSettings, boolean z) {
        this.settings = recorderSettings;
        this.showErrorOnly = z;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        if (chipGroup.isSingleSelection()) {
            int checkedChipId = chipGroup.getCheckedChipId();
            RecorderSettings recorderSettings = this.settings;
            // A cleared group is not saved; reapplying the stored settings puts the saved chip
            // back.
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
                // With 3GP only the mono chip is accepted
                if (checkedChipId == R.id.channel_count_mono) {
                    int checkedIndex = RecorderSettings.getCheckedIndex(chipGroup);
                    SharedPreferences.Editor editor = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
                    editor.putInt("channel_count", AudioFormats.INSTANCE.getChannelCounts().get(checkedIndex).intValue());
                    editor.apply();
                    return;
                }
                // For a non-mono pick under 3GP the warning is shown first, then the chips are
                // restored so the stored count stays.
                String warning = recorderSettings.getString(R.string.sampling_rate_3gp_warning);
                Intrinsics.checkNotNullExpressionValue(warning, "getString(...)");
                AppUtils.showLongToast(recorderSettings, warning);
                recorderSettings.applyStoredSettings();
                return;
            }
            // Formats other than 3GP accept any chip; its index selects from the channel count
            // list, which must follow chip order.
            int checkedIndex2 = RecorderSettings.getCheckedIndex(chipGroup);
            SharedPreferences.Editor editor2 = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
            editor2.putInt("channel_count", AudioFormats.INSTANCE.getChannelCounts().get(checkedIndex2).intValue());
            editor2.apply();
        }
    }
}
