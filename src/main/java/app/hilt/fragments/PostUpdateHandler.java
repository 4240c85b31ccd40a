package app.hilt.fragments;

import app.databinding.LiveBaseBinding;

import android.widget.TextView;

import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Dispatches on kind, and the fragment must match: 0 TagPosts, 1 BajaSearch, and any other value
 * Live.
 * Only the live screens' kinds are in the build; the others wait in PostUpdateHandler.2.java.
 */
public final class PostUpdateHandler implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public PostUpdateHandler(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                String str = (String) obj;
                Live live = (Live) this.fragment;
                LiveBaseBinding liveBaseBinding = live.binding;
                if (liveBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = liveBaseBinding.topicText;
                // The topic view is made visible before the text is known, so it can show null
                // text when no topic is available.
                textView.setVisibility(0);
                if (str == null) {
                    // With no explicit topic it falls back to the current live response's topic or
                    // its default.
                    LiveResponse d = live.getViewModel().getLiveResponse().getValue();
                    str = d != null ? d.getTopicOrDefault(live.requireContext()) : null;
                }
                textView.setText(str);
                return Unit.INSTANCE;
        }
    }
}
