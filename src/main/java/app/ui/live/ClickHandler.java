package app.ui.live;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.core.ForegroundStateHelper;
import app.dto.Topic;
import app.util2.SnackbarAction;

import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingFragment;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.ui.onboarding.OnBoardingViewModel;
import com.gardenor.app.utils.AppUtils;

import collectors.PostActionsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One listener class for several screens; kind decides how target is cast, so a kind paired with
 * the wrong target type fails with ClassCastException on click. The other screens' kinds wait in
 * ClickHandler.2.java.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((LiveRecordSettingFragment) this.target).navigateUp();
                return;
            case 2:
                Topics topics = (Topics) this.target;
                // The preference is written before validation, so it is stored even when the
                // empty-selection branch below returns early.
                ForegroundStateHelper.putBooleanPref(topics.getOnBoardingViewModel().getGeneralSource().getPreferences().getPreferences(), "posts_on_region", topics.getTopicsEnabled());
                boolean navigateToFeed = false;
                // With topics enabled the saved selection is an empty list.
                if (topics.getTopicsEnabled()) {
                    topics.getOnBoardingViewModel().saveSelectedTopics(new ArrayList());
                } else if (topics.getTopicMap().isEmpty()) {
                    String string = topics.getString(R.string.init_topic_selection_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showShortFragmentToast(topics, string);
                    return;
                } else {
                    OnBoardingViewModel onBoardingViewModel = topics.getOnBoardingViewModel();
                    Map<Integer, String> topicMap = topics.getTopicMap();
                    ArrayList arrayList = new ArrayList(topicMap.size());
                    for (Map.Entry<Integer, String> entry : topicMap.entrySet()) {
                        int intValue = entry.getKey().intValue();
                        String value = entry.getValue();
                        // Map key becomes the topic id and map value its name, for example entry 3
                        // -> "Music" gives Topic(3, "Music", false).
                        arrayList.add(new Topic(intValue, value, false));
                    }
                    onBoardingViewModel.saveSelectedTopics(arrayList);
                }
                PostActionsViewModel settingsViewModel = topics.getSettingsViewModel();
                settingsViewModel.getReadyEvent().setValue(Boolean.TRUE);
                settingsViewModel.getConfirmEvent().setValue(Boolean.TRUE);
                // Navigation is considered when the two flags differ, or, when they match, when
                // the selection differs from the one loaded earlier.
                // The playing list's route is the path of the playing media id ("/feed" or
                // "/feed/<pid>" for the feed); with nothing playing no navigation happens.
                if (topics.getTopicsEnabled() != topics.getMediaEnabled()) {
                    String route = topics.getMediaViewModel().currentMediaId.getValue();
                    navigateToFeed = route != null && route.startsWith("/feed");
                } else {
                    // The selection loaded when the screen opened.
                    HashMap<Integer, String> previouslySelectedTopics = topics.getTopicNames();
                    if (previouslySelectedTopics == null) {
                        // The helper is not expected to return; the throw keeps the compiler aware
                        // that this path ends.
                        Intrinsics.throwUninitializedPropertyAccessException("previouslySelectedTopics");
                        throw null;
                    }
                    if (!previouslySelectedTopics.equals(topics.getTopicMap())) {
                        String route = topics.getMediaViewModel().currentMediaId.getValue();
                        navigateToFeed = route != null && route.startsWith("/feed");
                    }
                }
                // Leaving for the feed shows no toast; otherwise confirm with a toast and go back.
                if (navigateToFeed) {
                    AppUtils.navigateFromFragment(topics, new ActionOnlyNavDirections(R.id.feed_host_fragment));
                    return;
                } else {
                    String string2 = topics.getString(R.string.topic_initialized);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showShortFragmentToast(topics, string2);
                    NavHostFragment.findNavController(topics).navigateUp();
                    return;
                }
            case 3:
                ((SnackbarAction) this.target).getActionToPerform().invoke();
                return;
        }
    }
}
