/*
 * Callback on a post that dispatches on kind. Kind 1 opens the post actions screen from a Station,
 * with the user, station data and post. Kind 3 runs the post's content action from SearchResult,
 * and every other kind runs it from Feed. Both content paths switch on the ordinal of the
 * PostContentAction enum, so reordering that enum changes which branch runs. Both reach the same
 * home view model and activity calls, and the Feed branch writes each step out.
 */
package app.hilt.fragments;


import app.dto.ProfileDetails;
import app.navigation.actions2.ActionStationToPostActions;
import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.station.Station;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.feed.Feed;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StationPostAction implements Function1 {
   public final int kind;
   public final BaseHomeFragment fragment;

   public StationPostAction(BaseHomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p) {
      switch (this.kind) {
         case 1: {
            DisplayPost post = (DisplayPost) p;
            // The post must be non-null, and the stored profile must exist too, or checkNotNull
            // throws NullPointerException.
            Intrinsics.checkNotNullParameter(post, "it");
            Station station = (Station) this.fragment;
            ProfileDetails profile = station.getHomeViewModel10().getUserRepository().getPreferences().getProfile();
            Intrinsics.checkNotNull(profile);
            UserDetails details = profile.getUser();
            StationData data = post.toStationData();
            // Song content opens in edit-post mode, and any other content type opens in
            // edit-schedule mode.
            PostMenuActionType type = post.getContent().getContentType() == PostContentType.SONG ? PostMenuActionType.EDIT_POST
                  : PostMenuActionType.EDIT_SCHEDULE;
            // Channels and playlists count as a user station source, and everything else as a
            // general station.
            PostUploadSource source = data.isChannelOrPlaylist() ? PostUploadSource.USER_STATION
                  : PostUploadSource.GENERAL_STATION;
            Intrinsics.checkNotNullParameter(type, "actionType");
            Intrinsics.checkNotNullParameter(source, "source");
            // The first argument tells the screen whether the viewer owns the post; user details,
            // station data, post and source travel with it.
            ActionStationToPostActions action = new ActionStationToPostActions(post.isPostOwner(), type, details, data, post, source);
            AppUtils.navigateWithAction(NavHostFragment.findNavController(station), action);
            return Unit.INSTANCE;
         }
         case 3: { // SearchResult: the post's content action, with the feed's branches (the default below)
            DisplayPost post = (DisplayPost) p;
            // This branch has no null check on post, so a null post throws NullPointerException at
            // getContent.
            PostContentResponse content = post.getContent();
            SearchResult search = (SearchResult) this.fragment;
            // The activity is fetched once up front and may be null; only ordinals 7 and 5 use it,
            // and they skip the call when it is null.
            HomeActivity activity = search.getHomeActivity();
            // Ordinals with no case, such as 0, 2 or 6, do nothing.
            switch (content.getContentAction().ordinal()) {
               case 8: search.getHomeViewModel().subscribe(content.getSlug(), content.isPlaylistType(), true); break;
               case 1: search.getHomeViewModel().likeContent(content.getSlug()); break;
               case 3: search.getHomeViewModel().rsvpContent(content.getSlug()); break;
               case 4: {
                  Channel channel = post.getChannel();
                  // Without a channel slug, no live room starts and nothing is marked.
                  if (channel.getSlug() == null) break;
                  ChannelModelType model = channel.getModel();
                  // User stations and playlists map to USER_STATION and any other model to
                  // GENERAL_STATION; a null model fails both equality tests and so gets
                  // GENERAL_STATION.
                  LiveType liveType = model == ChannelModelType.USER_STATION || model == ChannelModelType.PLAYLIST ? LiveType.USER_STATION : LiveType.GENERAL_STATION;
                  search.startLiveRoom(channel.getName(), channel.getSlug(), liveType, true, content.getSlug());
                  search.getHomeViewModel().markContentReacted(content.getSlug());
                  // The post id becomes the current media id, as a string, after the room starts.
                  search.getMediaViewModel().currentMediaId.setValue(post.getPid().toString());
                  break;
               }
               case 7: if (activity != null) activity.playPlaylist(content.getSlug()); break;
               case 5: if (activity != null) activity.openPlaylistWithAutoBuy(content.getSlug()); break;
            }
            return Unit.INSTANCE;
         }
         default: {
            DisplayPost post = (DisplayPost) p;
            Intrinsics.checkNotNullParameter(post, "post");
            PostContentResponse content = post.getContent();
            PostContentAction action = content.getContentAction();
            // Switching on the ordinal ties each case number to the enum's declaration order, not
            // to a constant name.
            int ordinal = action.ordinal();
            Feed feed = (Feed) this.fragment;
            switch (ordinal) {
               case 8: {
                  String slug = content.getSlug();
                  boolean playlistType = content.isPlaylistType();
                  feed.getHomeViewModel().subscribe(slug, playlistType, true);
                  break;
               }
               case 1:
                  feed.getHomeViewModel().likeContent(content.getSlug());
                  break;
               case 3:
                  feed.getHomeViewModel().rsvpContent(content.getSlug());
                  break;
               case 4: {
                  Channel channel = post.getChannel();
                  String channelSlug = channel.getSlug();
                  // A missing channel slug returns at once, so nothing is started, marked or
                  // selected.
                  if (channelSlug == null) {
                     return Unit.INSTANCE;
                  }
                  ChannelModelType model = channel.getModel();
                  LiveType liveType;
                  // A switch on a null enum throws NullPointerException, so a null model fails
                  // here rather than falling to the default.
                  switch (model) {
                     case USER_STATION:
                        liveType = LiveType.USER_STATION;
                        break;
                     case PLAYLIST:
                        liveType = LiveType.USER_STATION;
                        break;
                     default:
                        liveType = LiveType.GENERAL_STATION;
                        break;
                  }
                  String contentSlug = content.getSlug();
                  feed.startLiveRoom(channel.getName(), channelSlug, liveType, true, contentSlug);
                  // After the room starts, the content is marked reacted and then the post becomes
                  // the current media item.
                  feed.getHomeViewModel().markContentReacted(contentSlug);
                  feed.getMediaViewModel().currentMediaId.setValue(post.getPid().toString());
                  break;
               }
               case 7: {
                  // A null HomeActivity skips playback.
                  HomeActivity activity = feed.getHomeActivity();
                  if (activity != null) {
                     activity.playPlaylist(content.getSlug());
                  }
                  break;
               }
               case 5: {
                  HomeActivity activity = feed.getHomeActivity();
                  // A null HomeActivity skips opening the playlist.
                  if (activity != null) {
                     activity.openPlaylistWithAutoBuy(content.getSlug());
                  }
                  break;
               }
               // Ordinals with no case, such as 0, 2 or 6, do nothing.
               default:
                  break;
            }
            return Unit.INSTANCE;
         }
      }
   }
}
