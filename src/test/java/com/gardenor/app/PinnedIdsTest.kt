package com.gardenor.app

import app.home.listeners.ActionFeedActionsToBecomeCreator
import com.gardenor.app.domain.model.CreatorStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinnedIdsTest {
    @Test
    fun navigationActionKeepsItsPinnedIdAndCarriesItsArgument() {
        val directions = ActionFeedActionsToBecomeCreator(CreatorStatus.SUSPENDED)
        assertEquals(R.id.action_feed_actions_to_become_creator, directions.actionId)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("action_feed_actions_to_become_creator", res.getResourceEntryName(directions.actionId))
        assertEquals("id", res.getResourceTypeName(directions.actionId))
        assertEquals(CreatorStatus.SUSPENDED, directions.arguments.getSerializable("status"))
    }

    @Test
    fun attrTypeSitsWhereTheShrunkBuildPutIt() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("attr", res.getResourceTypeName(0x7f0403b4))
        assertEquals("coordinatorLayoutStyle", res.getResourceEntryName(0x7f0403b4))
    }
}
