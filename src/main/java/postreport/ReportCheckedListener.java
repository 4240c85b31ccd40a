/*
 * Shows or hides the report form's free-text box as the selection in the reason radio group
 * changes.
 */
package postreport;

import android.view.View;
import android.widget.RadioGroup;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.report.ReportPost;

/**
 * The reasons of the report form: the text box for the reason in the user's own words shows only while "Others"
 * is chosen (ViewClickListener sends its text with that reason).
 */
public final class ReportCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ReportPost reportPost;

    public ReportCheckedListener(ReportPost reportPost) {
        this.reportPost = reportPost;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group's selection is cleared, hides the box with
        // GONE so that it takes no space.
        reportPost.binding.input.setVisibility(checkedId == R.id.option_others ? View.VISIBLE : View.GONE);
    }
}
