/*
 * Handles the result of a multi-permission request for a Live screen, where a map of permission
 * names to grant flags decides what happens next. If any entry is denied, the code first looks for
 * a permission whose rationale the system wants shown and offers a two-button dialog with a
 * LivePermissionRequest built from the screen and the same map. If no permission needs a
 * rationale, it shows a one-button dialog whose message has a styled middle phrase. Only when
 * nothing is denied does it send the listener command and show a toast.
 */
package app.feed.nav;

import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.activity.result.ActivityResultCallback;

import com.gardenor.app.domain.model.AudienceCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import home.DefaultValueProvider;
import home.LivePermissionRequest;

/**
 * The Live screen's result of its permission request (the other two callbacks of this shared
 * adapter, for Feed and BufferCaptureStrategy, wait in FeedCallbackAdapter.2.java).
 */
public final class FeedCallbackAdapter implements ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Holds the screen this callback reports to. It is typed as Object, but onActivityResult casts
     * it to Live, so any other type fails with ClassCastException on the first result.
     */
    public final Object this$0;

    public FeedCallbackAdapter(Object obj) {
        this.this$0 = obj;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> obj) {
        SpannableStringBuilder spannableStringBuilder;
        Map<String, Boolean> result = obj;
        // A null map throws here. An empty map skips both loops and is treated like a full grant,
        // so the service command and the toast still run.
        Intrinsics.checkNotNull(result);
        Live live = (Live) this.this$0;
        if (!result.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                // Only the first denied entry matters, because whichever dialog is chosen, the
                // method returns and later entries are never examined.
                if (!entry.getValue().booleanValue()) {
                    // A permission was denied: explain why it is needed.
                    if (!result.isEmpty()) {
                        // This inner scan covers every entry, granted ones included, and stops at
                        // the first permission that needs a rationale. Example: with {A=false,
                        // B=true} and a rationale only for B, this dialog is shown because of B.
                        for (Map.Entry<String, Boolean> entry2 : result.entrySet()) {
                            if (live.shouldShowRequestPermissionRationale(entry2.getKey())) {
                                // The message text depends on the SDK level: one string for API 31
                                // and above, another below it.
                                String string3 = Build.VERSION.SDK_INT >= 31 ? live.getString(2132017235) : live.getString(2132017238);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                String title = live.getString(2132017625);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                String positiveText = live.getString(17039370);
                                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                                String negativeText = live.getString(17039360);
                                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                                LivePermissionRequest onDismiss = new LivePermissionRequest(live, result);
                                AppUtils.showFragmentAlertDialog(live, string3, title, positiveText, negativeText, onDismiss, new DefaultValueProvider(0));
                                return;
                            }
                        }
                    }
                    // Reached when no permission needs a rationale. The message is built as
                    // prefix, styled phrase, suffix, and the prefix and suffix pair is picked by
                    // SDK level.
                    DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
                    SpannableString spannableString = new SpannableString(live.getString(2132017626));
                    // The span runs from 0 to length() of the phrase alone, so only the middle
                    // part of the final message is styled.
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
                    if (Build.VERSION.SDK_INT >= 31) {
                        spannableStringBuilder = new SpannableStringBuilder(live.getString(2132017618));
                        spannableStringBuilder.append((CharSequence) spannableString);
                        spannableStringBuilder.append((CharSequence) live.getString(2132017619));
                    } else {
                        spannableStringBuilder = new SpannableStringBuilder(live.getString(2132017620));
                        spannableStringBuilder.append((CharSequence) spannableString);
                        spannableStringBuilder.append((CharSequence) live.getString(2132017621));
                    }
                    String title2 = live.getString(2132017625);
                    Intrinsics.checkNotNullExpressionValue(title2, "getString(...)");
                    String positiveText2 = live.getString(17039370);
                    Intrinsics.checkNotNullExpressionValue(positiveText2, "getString(...)");
                    // Passes an empty negative text, unlike the rationale dialog, which supplies
                    // both button labels.
                    AppUtils.showFragmentAlertDialog(live, spannableStringBuilder, title2, positiveText2, "", defaultValueProvider, new DefaultValueProvider(0));
                    return;
                }
            }
        }
        // The service command is sent only when the screen has a home activity, but the toast
        // below is shown in either case.
        HomeActivity activity = live.getHomeActivity();
        if (activity != null) {
            activity.sendServiceCommand(AudienceCommands.REQUEST_LISTENER, null);
        }
        String err = live.getString(2132017987);
        Intrinsics.checkNotNullExpressionValue(err, "getString(...)");
        AppUtils.showShortFragmentToast(live, err);
    }
}
