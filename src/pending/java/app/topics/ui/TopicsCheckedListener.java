/*
 * Switch listener that turns topics on when its button becomes checked, then refreshes the toggles
 * and refetches topics.
 */
package app.topics.ui;

import android.widget.CompoundButton;

import com.gardenor.app.ui.home.settings.topic.Topics;

public final class TopicsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Topics topics;

    public TopicsCheckedListener(Topics topics) {
        this.topics = topics;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking is ignored; only a change to checked alters state.
        if (isChecked) {
            Topics topics = this.topics;
            topics.topicsEnabled = true;
            topics.updateToggles();
            topics.fetchTopics();
        }
    }
}
