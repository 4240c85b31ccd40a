/*
 * Applies a value pushed from the home screens by the kind fixed at construction. Kind 1 stores
 * the inverted boolean as the search screen's ask-before-queue flag. Kind 2 takes a language code,
 * labels the app settings title Hindi or English-auto, then resets the shared message event to
 * null. The fragment is cast to the screen that matches the kind.
 */
package app.hilt.fragments;

import com.gardenor.app.R;
import app.databinding.ProfileSettingsBinding;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.settings.app.AppSettings;
import com.gardenor.app.utils.base.BaseHomeFragment;

import collectors.PostActionsViewModel;
import kotlin.text.StringsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCallbackDispatcher implements Function1<Object, Unit> {
    public final BaseHomeFragment fragment;
    public final int kind;

    public HomeCallbackDispatcher(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((SearchResult) this.fragment).getHomeViewModel().setAskBeforeQueue(!((Boolean) obj).booleanValue());
                break;
            case 2:
                String str = (String) obj;
                // Null, empty and whitespace-only strings are skipped, so the label and the shared
                // event stay unchanged.
                if (str != null && !StringsKt.isBlank(str)) {
                    AppSettings appSettings = (AppSettings) this.fragment;
                    ProfileSettingsBinding profileSettingsBinding = appSettings.binding;
                    if (profileSettingsBinding != null) {
                        // Only the exact code "hi" picks Hindi; any other non-blank value, such as
                        // "en" or "HI", shows English-auto.
                        profileSettingsBinding.titleView.setText(str.equals("hi") ? appSettings.getString(R.string.hindi) : appSettings.getString(R.string.english_auto));
                        appSettings.getSharedViewModel().getMessageEvent().setValue(null);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
