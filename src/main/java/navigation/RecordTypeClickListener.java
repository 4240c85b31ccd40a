package navigation;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.gardenor.app.ui.home.live.LiveViewModel;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Click handler picked by kind; the fragment must match the type that kind casts to.
 * Only the live screens' kinds are in the build; the others wait in RecordTypeClickListener.2.java.
 */
public final class RecordTypeClickListener implements View.OnClickListener {

    public final BaseHomeFragment fragment;

    public final int kind;

    public RecordTypeClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                Live live = (Live) this.fragment;
                LiveViewModel viewModel = live.getViewModel();
                MutableLiveData state = viewModel.getLiveResponse();
                // re-emit the current room details so observers refresh
                state.setValue(state.getValue());
                return;
        }
    }
}
