/*
 * Tests the related posts sheet. The test opens it by navigating with a post id, then checks it
 * against the server's related posts for that id, in the server's order. It then checks that a
 * row's heart changes the like on the server.
 */
package com.gardenor.app.player

import android.os.Bundle
import api.PlaybackApi
import api.PostApi2
import app.feed.adapter.FullPostViewHolder
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.player.related.RelatedPosts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The related posts sheet lists the posts that the server relates to a post; a post's heart likes it. */
@RunWith(RobolectricTestRunner::class)
class RelatedPostsTest : AppTest() {
    @Test
    fun theSheetListsTheServersRelatedPosts() {
        signIn("meera")
        // The subject post is the first of page 1 of the play-all list, and its related list is
        // page 1 of the server's related posts.
        val postId = api(PlaybackApi::class.java).getAllPostsPlayAll(1).execute().body()!!.posts.first().pid
        val related = runBlocking { api(PostApi2::class.java).getRelatedPosts(postId, 1) }.results.map { it.postId }
        val home = startHome()

        // Nothing in the tree navigates to the relatedPosts destination: the test opens it with its post.
        home.navController.navigate(R.id.relatedPosts, Bundle().apply { putString("postId", postId) })
        var sheet: RelatedPosts? = null
        awaitUntil {
            sheet = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RelatedPosts>().firstOrNull()
            sheet?.postAdapter?.currentList?.isNotEmpty() == true
        }
        // A list comparison, so the sheet must hold exactly the server's related ids, in the same
        // order.
        assertEquals(related, sheet!!.postAdapter.currentList.map { (it as DisplayPost).pid.toString() })

        // A related post's heart likes it on the server (its rows are songs': the likes count and picture are on other
        // posts' rows).
        val first = sheet!!.postAdapter.currentList.first() as DisplayPost
        tap((sheet!!.binding.listView.rowAt(0) as FullPostViewHolder).binding.postIcon)
        // The check is for a change in liked, not for true, so it passes whether the post started
        // out liked or not.
        awaitUntil { api(PostApi2::class.java).getPost(first.pid.toString()).execute().body()!!.liked != first.liked }
    }
}
