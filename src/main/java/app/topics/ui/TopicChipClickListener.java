/*
 * Click handler for one topic chip that adds or removes that topic's id-to-name entry in the
 * fragment's shared topic map, with the selection capped at five.
 */
package app.topics.ui;

import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.chip.Chip;

import app.dto.Topic;

public final class TopicChipClickListener implements View.OnClickListener {
    public final Chip chip;
    public final Topic topicItem;
    public final Topics topics;

    public TopicChipClickListener(Topics topics, Topic topic, Chip chip) {
        this.topics = topics;
        this.topicItem = topic;
        this.chip = chip;
    }

    // Toggles the topic in the selection; at most five topics can be selected.
    @Override
    public final void onClick(View view) {
        Topics topics = this.topics;
        // Example: with ids 3 and 7 selected, tapping chip 7 removes it. With five ids selected,
        // tapping a new chip unchecks it, shows the limit toast and leaves the map at five.
        if (topics.getTopicMap().containsKey(Integer.valueOf(this.topicItem.getId()))) {
            topics.getTopicMap().remove(Integer.valueOf(this.topicItem.getId()));
        } else if (topics.getTopicMap().size() >= 5) {
            this.chip.setChecked(false);
            String message = topics.getString(R.string.topics_limit);
            AppUtils.showShortFragmentToast(topics, message);
        } else {
            topics.getTopicMap().put(Integer.valueOf(this.topicItem.getId()), this.topicItem.getTopic());
        }
    }
}
