/*
 * Toggles a topic chip in the Interests fragment's selection map, which is keyed by topic id and
 * holds at most five entries. Tapping a selected topic removes it. Tapping an unselected one adds
 * the id-to-topic pair if fewer than five are held; otherwise it unchecks the chip and shows a
 * short limit toast. The submit button is refreshed after every tap.
 */
package onboarding;

import app.dto.Topic;

import android.view.View;

import com.gardenor.app.ui.onboarding.auth.Interests;
import com.gardenor.app.R;
import com.gardenor.app.utils.AppUtils;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class ChipSelectionListener implements View.OnClickListener {
    public final Interests interests;
    public final Topic topic;
    public final Chip chip;

    public ChipSelectionListener(Interests interests, Topic topic, Chip chip) {
        this.interests = interests;
        this.topic = topic;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        if (this.interests.getTopicsMap().containsKey(this.topic.getId())) {
            this.interests.getTopicsMap().remove(Integer.valueOf(this.topic.getId()));
        } else if (this.interests.getTopicsMap().size() >= 5) {
            // The chip has already toggled itself checked on this tap, so it is unchecked to match
            // the map.
            this.chip.setChecked(false);
            Interests interests = this.interests;
            final String message = interests.getString(R.string.topics_limit);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showShortFragmentToast(interests, message);
        } else {
            this.interests.getTopicsMap().put(this.topic.getId(), this.topic.getTopic());
        }
        // The button is refreshed; isLoading stays the submission's (set here to "a topic is
        // selected", it made the button ignore every tap once a topic was picked).
        this.interests.updateSubmitButton();
    }
}
