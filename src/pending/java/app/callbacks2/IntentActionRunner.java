package app.callbacks2;

import android.content.Intent;
import android.net.Uri;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.Liked;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
            case 0:
                Pair pair = (Pair) ((Lazy) ((RouteConfig) this.user).parsedFragment).getValue();
                // Returns the text half of the parsed fragment, or null when there is none.
                return pair != null ? (String) pair.getSecond() : null;
            case 1:
                Liked liked = (Liked) this.user;
                Collection value = liked.getHomeViewModel().likedPostsLiveData.getValue();
                // With no liked posts loaded yet, the first flag is true; otherwise false.
                if (value == null || value.isEmpty()) {
                    liked.getHomeViewModel().loadPosts(true, false);
                } else {
                    liked.getHomeViewModel().loadPosts(false, false);
                }
                break;
            case 2:
                break;
            default:
                HomeActivity homeActivity = (HomeActivity) this.user;
                String string = homeActivity.getString(R.string.app_name);
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"purchases@shop.example"});
                intent.putExtra("android.intent.extra.SUBJECT", string);
                // Starts the mail app only if some activity handles SENDTO; otherwise nothing
                // happens.
                if (intent.resolveActivity(homeActivity.getPackageManager()) != null) {
                    homeActivity.startActivity(intent);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
