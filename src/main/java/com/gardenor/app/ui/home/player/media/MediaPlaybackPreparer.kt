/*
 * Turns media-session requests to prepare or play a media id into a filled player queue.
 * onPrepareFromMediaId reports LOADING and optionally empties the queue and paging state. Then, in
 * serviceScope, fetchPostsOnMediaID picks a ChannelRepository call by the id's type, mapItemResult
 * or mapListResult reduces the Result to posts plus a next page number, and appendMediaList adds
 * them to currentMediaListContainer.media and playerSource before the player is prepared.
 * currentMediaListContainer.nextPage carries the paging position to fetchMorePlayablePosts and
 * also silences notifyError once set. lastFetchFailed, reset per prepare and set by notifyError,
 * decides whether SUCCESS is reported.
 */
package com.gardenor.app.ui.home.player.media

import kotlinx.coroutines.CoroutineScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import app.data.ChannelRepository
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import app.dto.CurrentMediaListContainer
import app.dto.ExtrasContainer
import app.dto.PostPlay
import app.dto.PostPlayResponse
import app.result.Result
import com.gardenor.app.utils.parsePageNumber
import com.gardenor.app.utils.toMediaMetadataList
import com.gardenor.app.utils.toMediaSources
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.os.bundleOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.gardenor.app.domain.model.Playlist

class MediaPlaybackPreparer(
  private val serviceScope: CoroutineScope,
  private val player: ExoPlayer,
  private val  playSource: ChannelRepository,
  private val mediaSession: MediaSessionCompat,
  private val settings: DataSource.Factory,
  private val currentMediaListContainer: CurrentMediaListContainer,
  private val extrasContainer: ExtrasContainer,
  private val playerSource: ConcatenatingMediaSource
) : MediaSessionConnector.PlaybackPreparer {

  /**
   * Reset at the start of each prepare and set only by notifyError; read after the player is
   * prepared to skip the SUCCESS status when a failure was already reported.
   */
  private var lastFetchFailed = false

  /**
   * Only media-id requests are advertised; the other prepare callbacks below have empty bodies.
   */
  override fun getSupportedPrepareActions(): Long =
    PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID

  override fun onPrepare(playWhenReady: Boolean) {}

  override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}

  override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
    // The loading status is sent before the fetch starts; on failure notifyError sends ERROR with
    // a message id, or with -1 for a timeout.
    sendFetchStatus(
      -1,
      "com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING"
    )

    // Null extras or a missing key both mean true. Only an explicit false keeps the current queue,
    // and then new posts are appended after it and paging continues from the stored nextPage.
    val clearPlayerQueue = extras?.getBoolean("CLEAR_CURRENT_PLAYING_LIST", true) ?: true
    if (clearPlayerQueue) {
      // Drop every source currently queued in the player
      playerSource.apply {
        synchronized(this) {
          clear()
        }
      }
      currentMediaListContainer.media.clear()
      // With nextPage null, the following fetch asks with a null page number and notifyError may
      // report failures again.
      currentMediaListContainer.nextPage = null
    }

    val  mediaIdModel = MediaId.MediaIdParser.fromMediaId(mediaId)
    // Returns before anything is fetched. An exception from fetchPostsOnMediaID, such as an
    // unknown type or a missing pid or slug, is raised inside this coroutine.
    serviceScope.launch {
      onPrepareFromMediaId(mediaIdModel, extras, mediaId)
    }
  }

  override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {}

  override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean = false

  /**
   * Shared by the initial prepare and fetchMorePlayablePosts: one page of posts becomes
   * MediaDescriptionCompat entries and MediaSources, both built from the same pagedList with
   * parentPath as their parent.
   */
  private fun appendMediaList(pagedList: List<PostPlay>?, parentPath: String, nextPage: Int?) {
    // A null list, which mapListResult returns on failure, leaves media, nextPage and the player
    // queue untouched, so the same page can be requested again.
    if (pagedList != null) {
      val metaDataList = pagedList.toMediaMetadataList(parentPath)
      currentMediaListContainer.media.addAll(metaDataList.map { meta ->
        MediaDescriptionCompat.Builder()
          .apply {
            setMediaId(meta.description.mediaId)
            setTitle(meta.description.title)
            setSubtitle(meta.description.subtitle)
            setIconBitmap(meta.description.iconBitmap)
            setIconUri(meta.description.iconUri)
            // Starts from the description's own extras, or a new Bundle when there are none, and
            // adds a copy of the metadata bundle so those keys travel with the description.
            val extra = meta.description.extras ?: Bundle()
            extra.putAll(Bundle(meta.bundle))
            setExtras(extra)
            setDescription(meta.description.description)
            setMediaUri(meta.description.mediaUri)
          }.build()
      })
      currentMediaListContainer.nextPage = nextPage

      val sources: List<MediaSource> = pagedList.toMediaSources(parentPath, settings)
      playerSource.addMediaSources(sources)
    }
  }

  /**
   * Appends the posts for mediaId to the queue without fetch status events, without changing
   * nextPage and without re-preparing the player. It always passes a null page and null extras, so
   * a "/tag/" id gets a null tag id.
   */
  suspend fun addItemInQueue(mediaId: MediaId) {
    val pagedList = fetchPostsOnMediaID(
      mediaId,
      null,
      null
    ).first

    if (pagedList != null) {
      val buildPath = mediaId.buildPath()
      val metaDataList = pagedList.toMediaMetadataList(buildPath)
      currentMediaListContainer.media.addAll(metaDataList.map { meta ->
        MediaDescriptionCompat.Builder()
          .apply {
            setMediaId(meta.description.mediaId)
            setTitle(meta.description.title)
            setSubtitle(meta.description.subtitle)
            setIconBitmap(meta.description.iconBitmap)
            setIconUri(meta.description.iconUri)
            val extra = meta.description.extras ?: Bundle()
            extra.putAll(Bundle(meta.bundle))
            setExtras(extra)
            setDescription(meta.description.description)
            setMediaUri(meta.description.mediaUri)
          }.build()
      })

      val sources: List<MediaSource> = pagedList.toMediaSources(buildPath, settings)
      playerSource.addMediaSources(sources)
    }
  }

  /**
   * Builds the FETCH.SONGS event that MediaSessionConnection turns into its fetchStatus pair; -1
   * is passed when there is no message resource.
   */
  private fun sendFetchStatus(failureMessageRes: Int, status: String) {
    val sessionEventData = bundleOf("com.gardenor.app.media.session.FETCH_STATUS.SONGS" to status, "com.gardenor.app.media.session.FAILURE_MESSAGE" to failureMessageRes)
    mediaSession.sendSessionEvent("com.gardenor.app.media.session.FETCH.SONGS", sessionEventData)
  }

   /**
    * Returns the posts and the next page number, either possibly null. Repository failures are
    * reported through notifyError, not thrown. An unknown type, a missing pid or slug (the !!
    * checks) and a non-numeric "/tag/all" slug do throw.
    */
   suspend fun fetchPostsOnMediaID(
    mediaId: MediaId, pageNumber: Int?, extras: Bundle?
  ): Pair<List<PostPlay>?, Int?> {
    // Types ending in a slash fetch one item by pid, ignore pageNumber and yield a null next page;
    // types without it fetch a paged list. For example, "/feed/" calls fetchChannel(pid, "feed")
    // while "/feed" calls fetchFeed(pageNumber).
    return when (mediaId.type) {

      "/saved/" -> playSource.fetchChannel(mediaId.pid!!, "saved")
        .mapItemResult(mediaId.buildPath())

      "/users/" -> playSource.fetchUserPost(mediaId.slug!!, mediaId.pid!!)
        .mapItemResult(mediaId.buildPath())

      "/stations/user/" -> playSource.fetchUserStationPost(mediaId.pid!!, mediaId.slug!!)
        .mapItemResult(mediaId.buildPath())

      "/stations/user" -> {
        playSource.fetchUserStations(mediaId.slug!!, pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/playlist/" -> playSource.fetchPlaylistPost(mediaId.pid!!, mediaId.slug!!)
        .mapItemResult(mediaId.buildPath())

      "/playlist" -> {
        playSource.fetchPlaylists(mediaId.slug!!, pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/tag/all" -> {
        playSource.fetchTags(mediaId.slug!!.toInt(), pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/tag/" -> {
        val pid = mediaId.pid!!
        // Bundle.getInt gives 0 when extras exist without "tag_id"; the value is null only when
        // extras is null.
        val tagId = extras?.getInt("tag_id")
        playSource.fetchChannel(pid, "tags", tagId)
          .mapItemResult(mediaId.buildPath())
      }

      "/stations/general/" -> {
        playSource.fetchGeneralStationPost(mediaId.pid!!, mediaId.slug!!)
          .mapItemResult(mediaId.buildPath())
      }

      "/stations/general" -> {
        playSource.fetchGeneralStations(mediaId.slug!!, pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/history/" -> playSource.fetchChannel(mediaId.pid!!, "history")
        .mapItemResult(mediaId.buildPath())

      "/" -> playSource.fetchChannel(mediaId.pid!!)
        .mapItemResult(mediaId.buildPath())

      "/feed/" -> playSource.fetchChannel(mediaId.pid!!, "feed")
        .mapItemResult(mediaId.buildPath())

      "/feed" -> {
        playSource.fetchFeed(pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/library/" -> playSource.fetchChannel(mediaId.pid!!, "library")
        .mapItemResult(mediaId.buildPath())

      "/library" -> playSource.fetchChannels(pageNumber)
        .mapListResult(mediaId.buildPath())

      "/history" -> playSource.fetchChannels(pageNumber)
        .mapListResult(mediaId.buildPath())

      "/liked/" -> playSource.fetchChannel(mediaId.pid!!, "liked")
        .mapItemResult(mediaId.buildPath())

      "/related" -> {
        playSource.fetchRelated(mediaId.pid!!, 100, true, pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/liked" -> {
        playSource.fetchLiked(pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/radio" -> {
        playSource.fetchRadio(pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/users" -> {
        playSource.fetchUserPosts(mediaId.slug!!, pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      "/saved" -> {
        playSource.fetchSaved(pageNumber)
          .mapListResult(mediaId.buildPath())
      }

      else -> throw IllegalArgumentException("Unknown media type : ${mediaId.type}")
    }
  }

   /**
    * A failed single-item fetch still yields an empty list, not null, so onPrepareFromMediaId also
    * sends the empty-list event after the error events.
    */
   fun Result<PostPlay>.mapItemResult(parentPath: String): Pair<List<PostPlay>, Int?> = when {
    isSuccess() -> (data?.let { listOf(it) } ?: arrayListOf()) to null
    else -> notifyError(this, parentPath).let { arrayListOf<PostPlay>() to null }
  }

   /**
    * On failure the list is null, so appendMediaList adds nothing and the empty-list event is
    * skipped.
    */
   fun Result<PostPlayResponse>.mapListResult(parentPath: String): Pair<List<PostPlay>?, Int?> = when {
    isSuccess() -> {
      // Posts with zero or negative duration are dropped; for example, 10 posts with 2 of duration
      // 0 yield 8, and a page of only zero-duration posts yields an empty list.
      val filteredList = data?.posts.orEmpty().filter { it.duration > 0 }
      filteredList to data?.nextPage?.parsePageNumber()
    }
    else -> notifyError(this, parentPath).let { null to null }
  }

  private fun <T> notifyError(errorResponse: Result<T>, fromMediaId: String?) {
    // Once nextPage is set, failures are not reported and lastFetchFailed stays false, so
    // onPrepareFromMediaId then still sends SUCCESS.
    if (currentMediaListContainer.nextPage != null) return
    lastFetchFailed = true
    val sessionEventData = bundleOf()
    // Each HTTP or network case sends its own failure event with a message resource and the media
    // id, then the ERROR status with the same resource. Any unlisted status throws
    // IllegalStateException via error.
    when(errorResponse.status) {
      ResponseStatus.SERVER_404_ERROR -> {
        sessionEventData.putInt("com.gardenor.app.media.session.FAILURE_MESSAGE", R.string.player_failure_http_404)
        sessionEventData.putString("com.gardenor.app.media.session.MEDIA_ID", fromMediaId)
        mediaSession.sendSessionEvent("com.gardenor.app.media.session.SERVER_404_FAILURE", sessionEventData)
        sendFetchStatus(
          R.string.player_failure_http_404,
          "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR"
        )
      }
      ResponseStatus.SERVER_401_ERROR -> {
        sessionEventData.putInt("com.gardenor.app.media.session.FAILURE_MESSAGE", R.string.player_failure_http_401)
        sessionEventData.putString("com.gardenor.app.media.session.MEDIA_ID", fromMediaId)
        mediaSession.sendSessionEvent("com.gardenor.app.media.session.SERVER_401_FAILURE", sessionEventData)
        sendFetchStatus(
          R.string.player_failure_http_401,
          "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR"
        )
      }
      ResponseStatus.SERVER_403_ERROR -> {
        sessionEventData.putInt("com.gardenor.app.media.session.FAILURE_MESSAGE", R.string.player_failure_http_403)
        sessionEventData.putString("com.gardenor.app.media.session.MEDIA_ID", fromMediaId)
        mediaSession.sendSessionEvent("com.gardenor.app.media.session.SERVER_403_FAILURE", sessionEventData)
        sendFetchStatus(
          R.string.player_failure_http_403,
          "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR"
        )
      }
      ResponseStatus.SERVER_400_ERROR, ResponseStatus.SERVER_ERROR -> {
        sessionEventData.putInt("com.gardenor.app.media.session.FAILURE_MESSAGE", R.string.player_failure_http)
        sessionEventData.putString("com.gardenor.app.media.session.MEDIA_ID", fromMediaId)
        mediaSession.sendSessionEvent("com.gardenor.app.media.session.SERVER_FAILURE", sessionEventData)
        sendFetchStatus(
          R.string.player_failure_http,
          "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR"
        )
      }
      ResponseStatus.NETWORK_CONNECTION_ERROR -> {
        sessionEventData.putInt("com.gardenor.app.media.session.FAILURE_MESSAGE", R.string.player_failure_network)
        sessionEventData.putString("com.gardenor.app.media.session.MEDIA_ID", fromMediaId)
        mediaSession.sendSessionEvent("com.gardenor.app.media.session.NETWORK_FAILURE", sessionEventData)
        sendFetchStatus(
          R.string.player_failure_network,
          "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR"
        )
      }
      // Timeouts send no failure event, only the ERROR status without a message
      ResponseStatus.TIMEOUT_EXCEPTION -> sendFetchStatus(
        -1,
        "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR"
      )
      else -> error("This should not happen")
    }
  }

    /**
     * Runs in serviceScope after the optional clear; currentTrackId is the raw media id string
     * from the public overload and serves as the parent path.
     */
    private suspend fun onPrepareFromMediaId(
        mediaId: MediaId,
        extras: Bundle?,
        currentTrackId: String?
    ) {
        lastFetchFailed = false
        // pageSize holds the next page number returned by the mappers; after a clear the fetch is
        // made with a null page.
        val (tracks, pageSize) =
            fetchPostsOnMediaID(mediaId, currentMediaListContainer.nextPage, extras)
        // The empty-list event needs a non-null empty list and a next page of null or 1; for
        // example, a "/liked" page with no posts and no nextPage sends it, while a failed list
        // fetch (null list) does not.
        if (tracks != null && tracks.isEmpty() && (pageSize == null || pageSize == 1)) {
            val emptyBundle = Bundle().apply {
                putBoolean("com.gardenor.app.media.session.KEY_SONGS_EMPTY_LIST.SONGS", true)
            }
            mediaSession.sendSessionEvent(
                "com.gardenor.app.media.session.FETCH.TYPE_SONGS_EMPTY_LIST",
                emptyBundle
            )
        }
        appendMediaList(tracks, currentTrackId!!, pageSize)
        // The same playerSource is set on every call, so earlier items stay queued whenever
        // clearing was skipped.
        player.setMediaSource(playerSource)

        player.setPlayWhenReady(true)
        player.prepare()

        // The session event is sent on the main thread, only when no fetch failure was reported.
        if (!lastFetchFailed) withContext(Dispatchers.Main) {
            sendFetchStatus(
                -1,
                "com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS"
            )
        }
        //setting the playlist model that identifies the playlist
        val playlist = extras?.getParcelable<Playlist>("playlist")
        // A prepare without a "playlist" extra removes any stored one; nothing is stored when
        // extrasContainer.extras is null.
        if (playlist == null) {
            extrasContainer.extras?.remove("playlist")
        } else {
            extrasContainer.extras?.putParcelable("playlist", playlist)
        }
    }

    /**
     * Loads the page after the current one for query and appends it without re-preparing the
     * player. fetchedMore runs even when the fetch failed, and the returned Job can be joined or
     * cancelled.
     */
    fun fetchMorePlayablePosts(
        query: String,
        fetchedMore: () -> Unit
    ) = serviceScope.launch {
        val mediaId = MediaId.MediaIdParser.fromMediaId(query)
        val (tracks, pageSize) =
            fetchPostsOnMediaID(mediaId, currentMediaListContainer.nextPage, null)
        appendMediaList(tracks, query, pageSize)
        fetchedMore()
    }
}
