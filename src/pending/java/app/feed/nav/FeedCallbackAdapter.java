package app.feed.nav;

import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ResultListener;

import com.gardenor.app.domain.model.AudienceCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.utils.AppUtils;

import app.ui.base.PermissionChecker;

import host.FragmentHost;

import io.sentry.L_2;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.d1_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import home.DefaultValueProvider;
import home.LivePermissionRequest;

/**
 * Shared adapter for three unrelated callbacks; the held object is cast per callback, so each
 * instance must wrap a Live, Feed or BufferCaptureStrategy matching the callback it is registered
 * for.
 */
public final class FeedCallbackAdapter implements SwipeRefreshLayout.f_2, d1_2, ResultListener {
    public final Object this$0;

    public FeedCallbackAdapter(Object obj) {
        this.this$0 = obj;
    }

    /**
     * Handles a permission result map of permission name to granted.
     */
    @Override // callback.ResultListener
    public void onResult(Object obj) {
        SpannableStringBuilder spannableStringBuilder;
        Map<String, Boolean> result = (Map) obj;
        Intrinsics.c(result);
        Live live = (Live) this.this$0;
        // An empty map is treated like all granted and proceeds to request listening.
        if (!result.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                // On the first denial, prefer a rationale dialog if any permission in the map may
                // still show one; otherwise fall through to the settings explanation.
                if (!entry.getValue().booleanValue()) {
                    // A permission was denied: explain why it is needed.
                    if (!result.isEmpty()) {
                        for (Map.Entry<String, Boolean> entry2 : result.entrySet()) {
                            FragmentHost.LivePermissionScope scope = live.K_3;
                            // Without a permission scope no rationale can be shown, so the
                            // fallback dialog is used.
                            if (scope != null ? PermissionChecker.shouldShowRationale(scope.this$0, entry2.getKey()) : false) {
                                // Devices on API 31 and above get different rationale text than
                                // older ones.
                                String string3 = Build.VERSION.SDK_INT >= 31 ? live.A(2132017235) : live.A(2132017238);
                                Intrinsics.e(string3, "getString(...)");
                                String title = live.A(2132017625);
                                Intrinsics.e(title, "getString(...)");
                                String positiveText = live.A(17039370);
                                Intrinsics.e(positiveText, "getString(...)");
                                String negativeText = live.A(17039360);
                                Intrinsics.e(negativeText, "getString(...)");
                                LivePermissionRequest onDismiss = new LivePermissionRequest(live, result);
                                AppUtils.showDialog(live, string3, title, positiveText, negativeText, onDismiss, null, 32);
                                return;
                            }
                        }
                    }
                    DefaultValueProvider defaultValueProvider = new DefaultValueProvider(0);
                    SpannableString spannableString = new SpannableString(live.A(2132017626));
                    // Bolds the whole inserted phrase; flag 33 is exclusive-inclusive, so text
                    // appended later is not bolded.
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
                    if (Build.VERSION.SDK_INT >= 31) {
                        spannableStringBuilder = new SpannableStringBuilder(live.A(2132017618));
                        spannableStringBuilder.append((CharSequence) spannableString);
                        spannableStringBuilder.append((CharSequence) live.A(2132017619));
                    } else {
                        spannableStringBuilder = new SpannableStringBuilder(live.A(2132017620));
                        spannableStringBuilder.append((CharSequence) spannableString);
                        spannableStringBuilder.append((CharSequence) live.A(2132017621));
                    }
                    String title2 = live.A(2132017625);
                    Intrinsics.e(title2, "getString(...)");
                    String positiveText2 = live.A(17039370);
                    Intrinsics.e(positiveText2, "getString(...)");
                    // An empty negative label leaves only the positive button.
                    AppUtils.showDialog(live, spannableStringBuilder, title2, positiveText2, "", defaultValueProvider, null, 32);
                    return;
                }
            }
        }
        // All granted: ask the service to start listening if the activity is present, and always
        // show the confirmation message.
        HomeActivity activity = live.getHomeActivity();
        if (activity != null) {
            activity.sendServiceCommand(AudienceCommands.REQUEST_LISTENER, null);
        }
        String err = live.A(2132017987);
        Intrinsics.e(err, "getString(...)");
        AppUtils.showMessage(live, err);
    }

    /**
     * Pull-to-refresh forces a feed refresh.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.f_2
    public void d() {
        ((Feed) this.this$0).refreshFeed(true);
    }

    @Override // io.sentry.d1_2
    public void f(L_2 it) {
        io.sentry.android.replay.capture.a_2 strategy = (BufferCaptureStrategy) this.this$0;
        Intrinsics.f(strategy, "this$0");
        Intrinsics.f(it, "it");
        it.c(strategy.e());
    }
}
