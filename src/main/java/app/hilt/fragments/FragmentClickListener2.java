/*
 * Click listener for a TagPosts fragment that reads the required "tag" and "tagId" arguments and
 * starts playback of all media for that tag through the fragment's media view model. Every caseId
 * value, 0 included, takes the one default branch, and the fragment must be a TagPosts or the cast
 * throws ClassCastException.
 */
package app.hilt.fragments;


import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.profile.posts.TagPostsArgs;



public final class FragmentClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public FragmentClickListener2(int caseId, Fragment fragment) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.caseId) {
            default: // case 0
                TagPosts tagPosts = (TagPosts) fragment;
                Bundle bundle = tagPosts.requireArguments();
                // The class loader is set before any value is read so the bundle can unparcel its
                // values; the checks below all run before playback starts, so a missing key or a
                // null tag throws IllegalArgumentException without side effects.
                bundle.setClassLoader(TagPostsArgs.class.getClassLoader());
                if (!bundle.containsKey("tag")) {
                    throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
                }
                if (bundle.getString("tag") == null) {
                    throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
                }
                if (!bundle.containsKey("tagId")) {
                    throw new IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue");
                }
                int tagId = bundle.getInt("tagId");
                // For tagId 42 the MediaId holds the path "/tag/all" and the id "42"; buildPath
                // turns it into the string handed to playFromMediaId.
                MediaId mediaId = new MediaId("/tag/all", null, String.valueOf(tagId));
                tagPosts.getMediaViewModel().playFromMediaId(mediaId.buildPath(), null);
                return;
        }
    }
}
