/*
 * Handles the permission-name-to-granted map from the live permissions request. If the map is
 * empty or every flag is true, the live service is connected. At the first denied entry, the
 * handler shows a rationale dialog whose confirm requests the permissions again, or an
 * informational dialog with a bold middle part. On API 33 and later, if both needed permissions
 * are already granted, it connects instead.
 */
package app.ui.base2;

import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.utils.AppUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * HomeActivity's result of the live permissions request.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final Object activity;

    public PermissionResultHandler(Object activity) {
        this.activity = activity;
    }

	@Override
    public void onActivityResult(Map<String, Boolean> input) {
        Map permissions = (Map) input;
        Intrinsics.checkNotNull(permissions);
        // An empty map skips every check and goes straight to the final connect call.
        boolean empty = permissions.isEmpty();
        HomeActivity homeActivity = (HomeActivity) this.activity;
        if (!empty) {
            for (Map.Entry entry : (Set<Map.Entry>) permissions.entrySet()) {
                // Only the first false entry matters, because the branch below always returns and
                // later entries are never examined. For example, {RECORD_AUDIO=true,
                // BLUETOOTH_CONNECT=false} enters here when the second entry is reached.
                if (!(Boolean) entry.getValue()) {
                    if (!permissions.isEmpty()) {
                        for (Map.Entry permissionEntry : (Set<Map.Entry>) permissions.entrySet()) {
                            // The rationale check runs over every key, granted or not, and the
                            // first key for which Android wants a rationale opens the explanation
                            // dialog.
                            if (homeActivity.shouldShowRequestPermissionRationale((String) permissionEntry.getKey())) {
                                int sdkInt = Build.VERSION.SDK_INT;
                                // The message depends on API level: 33 and up, 31 to 32, and below
                                // 31 each have their own string. For example, API 32 takes the
                                // middle one.
                                String message = homeActivity.getString(sdkInt >= 33 ? 2132017236 : sdkInt >= 31 ? 2132017235 : 2132017238);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                String title = homeActivity.getString(2132017625);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                String positiveText = homeActivity.getString(android.R.string.ok);
                                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                                String negativeText = homeActivity.getString(android.R.string.cancel);
                                Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
                                // Confirming hands the whole map to RequestPermissionsAction,
                                // which requests every key again.
                                AppUtils.showAlertDialog(homeActivity, message, title, positiveText, negativeText, new RequestPermissionsAction(homeActivity, permissions));
                                return;
                            }
                        }
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 33) {
                        // On API 33 and up, the decision uses the current grant state of these two
                        // permissions rather than the values in the map.
                        List permissionList = Arrays.asList(new String[]{"android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT"});
                        if (permissionList == null || !permissionList.isEmpty()) {
                            Iterator iterator = permissionList.iterator();
                            while (iterator.hasNext()) {
                                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted
                                // permission; the first one that is not granted shows the dialog
                                // and returns.
                                if (ContextCompat.checkSelfPermission(homeActivity, (String) iterator.next()) == 0) {
                                    continue;
                                }
                                SpannableString boldPermission = new SpannableString(homeActivity.getString(2132017626));
                                // StyleSpan(1) is Typeface.BOLD and flag 33 is
                                // SPAN_EXCLUSIVE_EXCLUSIVE, so the whole inserted string is bold
                                // and text appended after it does not take the span.
                                boldPermission.setSpan(new StyleSpan(1), 0, boldPermission.length(), 33);
                                SpannableStringBuilder messageBuilder = new SpannableStringBuilder(homeActivity.getString(2132017618));
                                messageBuilder.append(boldPermission);
                                messageBuilder.append(homeActivity.getString(2132017617));
                                String title = homeActivity.getString(2132017625);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                String positiveText = homeActivity.getString(android.R.string.ok);
                                Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                                // The dialog has no negative text and a NoOpAction confirm, so
                                // closing it leaves the live service unconnected.
                                AppUtils.showAlertDialog(homeActivity, messageBuilder, title, positiveText, "", new NoOpAction());
                                return;
                            }
                        }
                        // Both permissions are granted even though the map held a denial, so the
                        // service is connected anyway.
                        homeActivity.connectLiveService(false);
                        return;
                    }
                    SpannableString boldPermission = new SpannableString(homeActivity.getString(2132017626));
                    boldPermission.setSpan(new StyleSpan(1), 0, boldPermission.length(), 33);
                    SpannableStringBuilder messageBuilder;
                    // Below API 33 the dialog is always shown; API 31 and 32 use a different
                    // opening and closing around the bold part than older versions do.
                    if (sdkInt >= 31) {
                        messageBuilder = new SpannableStringBuilder(homeActivity.getString(2132017618));
                        messageBuilder.append(boldPermission);
                        messageBuilder.append(homeActivity.getString(2132017619));
                    } else {
                        messageBuilder = new SpannableStringBuilder(homeActivity.getString(2132017620));
                        messageBuilder.append(boldPermission);
                        messageBuilder.append(homeActivity.getString(2132017621));
                    }
                    String title = homeActivity.getString(2132017625);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String positiveText = homeActivity.getString(android.R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
                    AppUtils.showAlertDialog(homeActivity, messageBuilder, title, positiveText, "", new NoOpAction());
                    return;
                }
            }
        }
        // Reached only when the map is empty or no entry is false.
        homeActivity.connectLiveService(false);
    }
}
