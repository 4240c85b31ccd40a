package app.navigation.actions;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;

/**
 * Click listener for several screens; kind sets the target type and the action.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            // Kinds 0 to 4 wait in SearchClickListener.2.java.
            default:
                NavHostFragment.findNavController((SuspensionAppeal) obj).navigateUp();
                return;
        }
    }
}
