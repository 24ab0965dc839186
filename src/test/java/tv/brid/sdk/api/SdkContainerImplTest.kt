/*
 * Calls each factory in SdkContainerImpl's map and checks what comes back, then runs a GetVideo
 * built by the map against the MockWebServer that MockServerTest starts.
 */
package tv.brid.sdk.api

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BaseService
import service.NetworkModuleHolder
import session.VideoSession
import tv.brid.domain.Video
import tv.brid.network.CallAction
import tv.brid.network.GetVideoConfig
import tv.brid.network.MockServerTest
import tv.brid.network.NetworkModuleProxy
import tv.brid.network.Recorder

@RunWith(RobolectricTestRunner::class)
class SdkContainerImplTest : MockServerTest() {

    @Test
    fun mapMakesEachPart() {
        val context = RuntimeEnvironment.getApplication()
        val map = SdkContainerImpl(context).addMap()
        assertTrue(map["BaseService"]!!(null) is BaseService)
        val video = Video(id = 42)
        val session = map["VideoSession"]!!(video) as VideoSession
        assertSame(video, session.video)
        // The application's applicationContext is the application itself, so the session holds the
        // very same object.
        assertSame(context, session.context)
        val player = map["ExoPlayer"]!!(null) as ExoPlayer
        // Both seek increments are built as 5000 ms.
        assertEquals(5000L, player.seekForwardIncrement)
        assertEquals(5000L, player.seekBackIncrement)
        val source = object : MediaSource {}
        // The MediaSource factory returns its argument unchanged.
        assertSame(source, map["MediaSource"]!!(source))
        val provider = map["PlayerApiProvider"]!!(null)
        assertTrue(provider is NetworkModuleProxy)
        // The holder receives the same provider instance that the PlayerApiProvider factory
        // returned.
        assertSame(provider, (map["NetworkModuleHolder"]!!(null) as NetworkModuleHolder).playerApiProvider)
        // The factory's result must be cast to CallAction before fetch can run it.
        val result = fetch("""{"Video":[{"id":42}]}""") { map["GetVideo"]!!(GetVideoConfig(7, it, 42, "token=1")) as CallAction }
        assertEquals("/services/video/7/42.json", server.takeRequest().path)
        // The token given in the config returns through onResult.
        assertEquals("token=1", result.token)
    }
}
