/*
 * No-argument action that returns Unit for every kind. Besides the cases the class comment lists,
 * the email branch reads the app name for the subject and launches only when some installed app
 * can take the intent.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 (a route's parsed text) and 1 (Liked's reload) wait in IntentActionRunner.2.java in src/pending; the
 * others: 2 does nothing, any other writes to the purchases address from HomeActivity.
 */
public final class IntentActionRunner implements Function0 {
    public final int kind;
    public final Object user;

    public IntentActionRunner(int i, Object obj) {
        this.kind = i;
        this.user = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                break;
            default:
                HomeActivity homeActivity = (HomeActivity) this.user;
                String string = homeActivity.getString(R.string.app_name);
                // SENDTO with a bare mailto URI lets only email apps handle it. The EMAIL extra
                // takes a String array, hence the one-element array.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"purchases@shop.example"});
                intent.putExtra("android.intent.extra.SUBJECT", string);
                // resolveActivity is null when no app handles the intent; starting it anyway would
                // throw ActivityNotFoundException, so nothing happens then.
                if (intent.resolveActivity(homeActivity.getPackageManager()) != null) {
                    homeActivity.startActivity(intent);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
