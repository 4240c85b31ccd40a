package app.callbacks;

import android.widget.ArrayAdapter;

import com.gardenor.app.ui.home.post.add.AddCaption;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Shared callback; mode selects the target: 0 = AddCaption, 1 = SearchResult,
// 2 = HomeActivity, 3 = All, any other = Feed.
public final class HomeLambda implements Function1 {
    public final int mode;
    public final Object target;

    public HomeLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            default: { // case 0 // AddCaption
                List<String> hashtags = (List<String>) obj;
                // A null or empty list keeps the current suggestions; only a non-empty list
                // replaces them.
                if (hashtags != null && !hashtags.isEmpty()) {
                    AddCaption captionFragment = (AddCaption) target;
                    Lazy lazy = captionFragment.hashtagAdapter;
                    ((ArrayAdapter) lazy.getValue()).clear();
                    ((ArrayAdapter) lazy.getValue()).addAll(hashtags);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
