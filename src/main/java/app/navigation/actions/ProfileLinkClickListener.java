package app.navigation.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;



import kotlin.text.StringsKt;


import com.gardenor.app.ui.home.profile.Profile;

/**
 * Shared click listener for profile links, the follow-list shortcut and live record items.
 */
public final class ProfileLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ProfileLinkClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    String url = (String) this.target;
                    // Blank or whitespace-only links are skipped, so no empty view intent is
                    // started.
                    if (!StringsKt.isBlank(url)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        ((Profile) this.payload).startActivity(intent);
                    }
                    return;
                }
        }
    }
}
