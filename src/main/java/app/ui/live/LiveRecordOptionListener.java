/*
 * Turns a radio-group selection on the live-record setting screen into a stored option: the
 * checked view id picks one of three LiveRecordOption values, which is saved through the
 * fragment's HomeViewModel under the setting's id and then sent, as a copy of the setting carrying
 * that option, to the shared PostActionsViewModel.
 */
package app.ui.live;

import app.dto.LiveRecordSetting;

import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelLazy;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveRecordOption;
import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingFragment;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;

import collectors.PostActionsViewModel;

public final class LiveRecordOptionListener implements RadioGroup.OnCheckedChangeListener {

    public final LiveRecordSettingFragment fragment;

    public final LiveRecordSetting setting;

    public LiveRecordOptionListener(LiveRecordSettingFragment liveRecordSettingFragment, LiveRecordSetting liveRecordSetting) {
        this.fragment = liveRecordSettingFragment;
        this.setting = liveRecordSetting;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        LiveRecordOption liveRecordOption;
        LiveRecordSettingFragment liveRecordSettingFragment = this.fragment;
        // Both view models are reached through their lazy holders, and getValue is only called
        // inside a matched case, so an unknown id triggers no view-model lookup here.
        ViewModelLazy sharedViewModel = liveRecordSettingFragment.sharedViewModel;
        ViewModelLazy homeViewModel = liveRecordSettingFragment.homeViewModel;
        LiveRecordSetting liveRecordSetting = this.setting;
        String str = liveRecordSetting.getId();
        switch (i) {
            // Each case writes the option to HomeViewModel before publishing the updated setting,
            // so the stored value and the shared copy agree; the three cases differ only in the
            // option used.
            case R.id.allow_record_all_sessions:
                ((HomeViewModel) homeViewModel.getValue()).setRecordOption(str, LiveRecordOption.ALLOW_RECORD_ALL_SESSIONS);
                liveRecordOption = LiveRecordOption.ALLOW_RECORD_ALL_SESSIONS;
                ((PostActionsViewModel) sharedViewModel.getValue()).selectComment(str, LiveRecordSetting.withOption(liveRecordSetting, liveRecordOption));
                break;
            case R.id.allow_record_current_session:
                ((HomeViewModel) homeViewModel.getValue()).setRecordOption(str, LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION);
                liveRecordOption = LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION;
                ((PostActionsViewModel) sharedViewModel.getValue()).selectComment(str, LiveRecordSetting.withOption(liveRecordSetting, liveRecordOption));
                break;
            case R.id.deny_record_any_sessions:
                ((HomeViewModel) homeViewModel.getValue()).setRecordOption(str, LiveRecordOption.DENY_RECORD_ANY_SESSIONS);
                liveRecordOption = LiveRecordOption.DENY_RECORD_ANY_SESSIONS;
                ((PostActionsViewModel) sharedViewModel.getValue()).selectComment(str, LiveRecordSetting.withOption(liveRecordSetting, liveRecordOption));
                break;
            // An id outside the three leaves both view models untouched, yet the toast below still
            // shows.
            default:
                break;
        }
        AppUtils.showShortToastRes(liveRecordSettingFragment, R.string.recorded_posts);
    }
}
