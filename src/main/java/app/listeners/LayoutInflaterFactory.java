/*
 * Kind 0 uploads the edit-profile fragment's selected image through the home view model when one
 * is selected, and returns Unit. Any other kind builds a StationsAdapter from the search results
 * fragment's layout inflater, with a SearchItemCallback of kind 0 bound to that fragment as its
 * item callback.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.navigation2.SearchItemCallback;

import android.net.Uri;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.profile.edit.EditProfile;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.base.BaseHomeFragment;

import ui.fragment.home.StationsAdapter;

public final class LayoutInflaterFactory implements Function0 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public LayoutInflaterFactory(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The return type differs by kind: Unit for 0 and a StationsAdapter otherwise, so callers
        // must expect both.
        switch (kind) {
            case 0:
                EditProfile editProfile = (EditProfile) fragment;
                Uri selectedImageUri = editProfile.selectedImageUri;
                if (selectedImageUri != null) {
                    editProfile.getHomeViewModel().uploadProfileImage(selectedImageUri);
                }
                return Unit.INSTANCE;
            default:
                Fragment searchResult = (SearchResult) fragment;
                LayoutInflater inflater = searchResult.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(inflater, "getLayoutInflater(...)");
                return new StationsAdapter(inflater, new SearchItemCallback(0, searchResult));
        }
    }
}
