/*
 * Switch listener that turns topics off when its button becomes checked, then refreshes the
 * toggles and refetches topics.
 */
package app.topics.ui;

import android.widget.CompoundButton;

import com.gardenor.app.ui.home.settings.topic.Topics;

public final class TopicsUncheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Topics topics;

    public TopicsUncheckedListener(Topics topics) {
        this.topics = topics;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Reacts to its own button being checked, not unchecked, so the off state is entered by
        // checking this button.
        if (isChecked) {
            Topics topics = this.topics;
            topics.topicsEnabled = false;
            topics.updateToggles();
            topics.fetchTopics();
        }
    }
}
