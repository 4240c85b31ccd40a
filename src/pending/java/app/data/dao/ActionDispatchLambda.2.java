// Piece of ActionDispatchLambda.java: the kinds 0 (LiveConnectionDaoImpl's
// live_connections read; no caller in the build builds this kind) and 1 (SearchResult's content open; SearchResult is in, see below) of
// ActionDispatchLambda. Each case goes back into the switch of ActionDispatchLambda.invoke with its caller, together
// with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ActionDispatchLambda against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.google.android.gms.internal.measurement.I2_2 (a shrunk name), held by no file; c1.* (shrunk), held by no file;
// I9.* (shrunk), held by no file. kind 1: DisplayPost.content is private; SearchViewModel.addToHistory();
// HomeViewModel.openContent$default(); HomeViewModel.openContentDetails().

// imports
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.google.android.gms.internal.measurement.I2_2;
import app.model.LiveConnected;

        /**
         * Two callbacks share one switch on the lambda's kind, and both take their owner from
         * this.target. Kind 0 runs a one-row query against live_connections on the connection it
         * is given and turns that row into a LiveConnected, or returns null. Kind 1 treats the
         * argument as a post tapped in search results and, by the ordinal of its content action,
         * opens the content, its details, a live room or a playlist, or plays it.
         */
        case 0:
          LiveConnectionDaoImpl liveConnectionDaoImpl = (LiveConnectionDaoImpl) this.target;
          c1.a_2 _connection = (c1.a_2) obj;
          Intrinsics.checkNotNullParameter(_connection, "_connection");
          // Returns at most one row, the first connection not yet left; which row is first is not
          // ordered.
          String sql = "SELECT * FROM live_connections WHERE leave_live=0 LIMIT 1";
          c1.c_2 prepare = _connection.e1(sql);
          LiveConnected liveConnected = null;
          try {
            // Each column name goes through I9.g_2.e before any row is read, and the results serve
            // as the column arguments of the reads below, so all seven names are resolved even
            // when no row matches.
            int columnIndexOrThrow = I9.g_2.e(prepare, "roomId");
            int columnIndexOrThrow2 = I9.g_2.e(prepare, "privilege");
            int columnIndexOrThrow3 = I9.g_2.e(prepare, "title");
            int columnIndexOrThrow4 = I9.g_2.e(prepare, "live_type");
            int columnIndexOrThrow5 = I9.g_2.e(prepare, "private_key");
            int columnIndexOrThrow6 = I9.g_2.e(prepare, "leave_live");
            int columnIndexOrThrow7 = I9.g_2.e(prepare, "recording");
            // No matching row leaves the result null.
            if (prepare.Y0()) {
              String readText = prepare.s0(columnIndexOrThrow);
              int i = (int) prepare.S(columnIndexOrThrow2);
              String readText2 = prepare.s0(columnIndexOrThrow3);
              String readText3 = prepare.s0(columnIndexOrThrow4);
              I2_2 converter = liveConnectionDaoImpl.converter;
              // The check rejects a null live_type value with NullPointerException before
              // LiveType.valueOf sees it.
              Intrinsics.checkNotNullParameter(readText3, "liveName");
              // Throws IllegalArgumentException if the stored live_type is not a LiveType constant
              // name; nonzero integers read as true for leave_live and recording.
              liveConnected = new LiveConnected(readText, i, readText2, LiveType.valueOf(readText3), prepare.s0(columnIndexOrThrow5), ((int) prepare.S(columnIndexOrThrow6)) != 0, ((int) prepare.S(columnIndexOrThrow7)) != 0);
            }
          } finally {
            // The statement is closed even when reading a row throws.
            prepare.close();
          }
          return liveConnected;
        case 1:
          /**
           * The argument must be a DisplayPost; checkNotNullParameter rejects null with
           * NullPointerException before content is read.
           */
          DisplayPost post = (DisplayPost) obj;
          Intrinsics.checkNotNullParameter(post, "post");
          PostContentResponse content = post.content;
          PostContentAction action = content.getContentAction();
          SearchResult searchResult = (SearchResult) this.target;
          // Same ordinal mapping as the Liked screen, except opening and playing also record the
          // slug in search history first.
          switch (action.ordinal()) {
            case 1:
              searchResult.getSearchViewModel().addToHistory(content.getSlug());
              HomeViewModel.openContent$default(searchResult.getHomeViewModel(), content.getSlug());
              break;
            case 3:
              searchResult.getHomeViewModel().openContentDetails(content.getSlug());
              break;
            case 4:
              Channel channel = post.channel;
              String slug = channel.getSlug();
              // A channel without a slug makes the click do nothing; with one, the live room
              // starts first and onStationOpened then records the content slug.
              if (slug != null) {
                ChannelModelType modelType = channel.getModel();
                // User stations and playlists open as USER_STATION; all other models open as
                // GENERAL_STATION.
                LiveType liveType = modelType != ChannelModelType.USER_STATION && modelType != ChannelModelType.PLAYLIST
                    ? LiveType.GENERAL_STATION
                    : LiveType.USER_STATION;
                // Example: a PLAYLIST channel opens as USER_STATION with the flag true, and the
                // post's own content slug, not the channel slug, goes to both startLiveRoom and
                // onStationOpened.
                String slug2 = content.getSlug();
                searchResult.startLiveRoom(channel.getName(), slug, liveType, true, slug2);
                searchResult.getHomeViewModel().onStationOpened(slug2);
              }
              break;
            case 5:
              HomeActivity homeActivity = searchResult.getHomeActivity();
              // When getHomeActivity returns null, the click is dropped silently; ordinal 7 below
              // behaves the same way.
              if (homeActivity != null) {
                HomeActivity.openPlaylistAutoBuy(homeActivity, content.getSlug());
              }
              break;
            case 7:
              HomeActivity homeActivity2 = searchResult.getHomeActivity();
              if (homeActivity2 != null) {
                homeActivity2.openPlaylist(content.getSlug());
              }
              break;
            case 8:
              String slug3 = content.getSlug();
              // isPlaylistType is read before the history call, so playContent gets both the slug
              // and whether the content is a playlist.
              boolean playlistType = content.isPlaylistType();
              searchResult.getSearchViewModel().addToHistory(slug3);
              searchResult.getHomeViewModel().playContent(slug3, playlistType);
              break;
          }
          /**
           * Ordinals without a case (0, 2, 6 and any above 8) fall through the switch and only
           * return unit.
           */
          return unit;
