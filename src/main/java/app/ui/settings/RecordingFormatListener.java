/*
 * Saves the recording format picked in a single-selection chip group as the "recording_format"
 * string, taken from the audio extension list by chip index. Choosing 3GP turns on format
 * restrictions and also writes bit rate 128000, sample rate 16000 and channel count 1; any other
 * format turns them off. Every outcome ends by reapplying the stored settings so all chips match
 * the preferences. While showErrorOnly is set, a pick is refused with a short toast.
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

public final class RecordingFormatListener implements ChipGroup.OnCheckedStateChangeListener {
    public final RecorderSettings settings;
    public final boolean showErrorOnly;

    public RecordingFormatListener(RecorderSettings recorderSettings, boolean z) {
        this.settings = recorderSettings;
        this.showErrorOnly = z;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        if (chipGroup.isSingleSelection()) {
            int checkedChipId = chipGroup.getCheckedChipId();
            RecorderSettings recorderSettings = this.settings;
            // -1 means no chip is checked, and that case falls through to the reset at the end.
            if (checkedChipId != -1) {
                boolean showError = this.showErrorOnly;
                Integer checkedId = Integer.valueOf(checkedChipId);
                if (showError) {
                    String message = recorderSettings.getString(R.string.cannot_change_while_recording);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AppUtils.showShortFragmentToast(recorderSettings, message);
                    recorderSettings.applyStoredSettings();
                    return;
                }
                int checkedIndex = RecorderSettings.getCheckedIndex(chipGroup);
                SharedPreferences.Editor editor = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
                // apply() updates the in-memory preferences at once, so the reapply below already
                // sees the new format.
                editor.putString("recording_format", AudioFormats.INSTANCE.getAudioExtensions().get(checkedIndex));
                editor.apply();
                if (!checkedId.equals(Integer.valueOf(R.id.recording_format_3gp))) {
                    recorderSettings.updateFormatRestrictions(false);
                } else {
                    // 3GP forces fixed bit rate, sample rate and mono
                    recorderSettings.updateFormatRestrictions(true);
                    // Each forced value uses its own editor and apply, so the three writes are not
                    // one atomic commit.
                    SharedPreferences.Editor editor2 = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
                    editor2.putInt("bit_rate", 128000);
                    editor2.apply();
                    SharedPreferences.Editor editor3 = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
                    editor3.putInt("sample_rate", 16000);
                    editor3.apply();
                    SharedPreferences.Editor editor4 = recorderSettings.getViewModel().getSettingsStore().getPreferences().edit();
                    editor4.putInt("channel_count", 1);
                    editor4.apply();
                }
                // Reapplying here refreshes the bit rate, sample rate and channel chips to the
                // values just forced or kept.
                recorderSettings.applyStoredSettings();
                return;
            }
            recorderSettings.applyStoredSettings();
        }
    }
}
