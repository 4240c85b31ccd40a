/*
 * Observer callback whose caseId picks both the fragment and the job. caseId 0 stores
 * PostLikedBy's likes count in its FollowersAdapter and redraws one row. caseId 1 shares a
 * TagPosts post's share URL through AppUtils. Any other value removes duplicate Live attendees by
 * user id, sorts them, submits them to the speakers adapter and toggles the speakers list.
 */
package app.home.fragments;

import app.databinding.LiveBaseBinding;
import app.ui.listeners.FollowersAdapter;

import android.view.View;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;
import com.gardenor.app.utils.base.BaseHomeFragment;

import home.DiffCallback;
import app.ui.attendees.SpeakersAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.utils.AppUtils;
import androidx.fragment.app.FragmentActivity;

/**
 * caseId 0 updates the likes count, 1 shares a post, 2 maps the JoinedStations load status, and
 * anything else refreshes the live speakers list.
 * Only the PostLikedBy, TagPosts and Live kinds are in the build; the others wait in StationStatusObserver.2.java.
 */
public final class StationStatusObserver implements Function1 {

    /**
     * Must match the concrete type of fragment for its branch, or the cast in invoke throws
     * ClassCastException.
     */
    public final int caseId;

    public final BaseHomeFragment fragment;

    public StationStatusObserver(BaseHomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0: {
                Long numLikes = (Long) object;
                // A null count leaves the adapter untouched.
                if (numLikes != null) {
                    PostLikedBy postLikedBy = (PostLikedBy) fragment;
                    FollowersAdapter adapter = postLikedBy.adapter.getValue();
                    // Set before the row is rebound, so the rebind reads the new value; only that
                    // one row is redrawn rather than the whole list.
                    adapter.likesCount = numLikes;
                    // The count shows in the adapter's last row.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DisplayPost displayPost = (DisplayPost) object;
                Intrinsics.checkNotNullParameter(displayPost, "post");
                TagPosts tp = (TagPosts) fragment;
                FragmentActivity safeContext = tp.getActivity();
                // getActivity is null once the fragment is detached, and the share is then
                // skipped.
                if (safeContext != null) {
                    AppUtils.shareContent(safeContext, displayPost.getShareUrl());
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayList attendeeList = (ArrayList) object;
                if (attendeeList != null) {
                    // keep only the first entry of each user
                    HashSet uniqueUserIds = new HashSet<>();
                    ArrayList uniqueUsers = new ArrayList<>();
                    // Worked example: attendees with user ids a, b, a give uniqueUsers [first a,
                    // b]; the later duplicate is dropped whatever its other fields hold.
                    for (LiveAttendee attendee : (ArrayList<LiveAttendee>) attendeeList) {
                        if (!uniqueUserIds.contains(attendee.getUserId())) {
                            uniqueUserIds.add(attendee.getUserId());
                            uniqueUsers.add(attendee);
                        }
                    }
                    Live l = ((Live) fragment);

                    SpeakersAdapter speakersAdapter = l.speakersAdapter;
                    if (speakersAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("speakersAdapter");
                        throw null;
                    }
                    // DiffCallback serves as the comparator for sortedWith, so its ordering
                    // decides the speakers' order. sortedWith returns a new list, leaving
                    // uniqueUsers as built.
                    speakersAdapter.submitList(CollectionsKt.sortedWith(uniqueUsers, new DiffCallback<>()));

                    LiveBaseBinding binding = l.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Uses the raw list, which is empty exactly when uniqueUsers is, so duplicates
                    // do not change the result.
                    binding.speakersList.setVisibility((attendeeList.isEmpty()) ? View.GONE : View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
