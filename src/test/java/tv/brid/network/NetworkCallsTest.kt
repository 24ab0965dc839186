/*
 * Checks, for each CallAction, the path it requests from the MockWebServer and what reaches the
 * Recorder. That covers the Api and token on success, the GeoLocation from the geolocation URL, a
 * ping under the stats URL, and the error text for typed, untyped, failed and non-2xx answers.
 */
package tv.brid.network

import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkCallsTest : MockServerTest() {

    /**
     * One answer serves every list call; only GetRelated's test reads Related.
     */
    private val answer = """{"Player":{"id":7},"Video":[{"id":42,"name":"City"}],"Related":[{"id":43}]}"""

    /**
     * fetch has already waited for the outcome, so takeRequest finds the request the call made.
     */
    private fun assertFetched(path: String, action: (FetchData) -> CallAction) {
        val result = fetch(answer, action)
        assertEquals(path, server.takeRequest().path)
        assertEquals(42, result.api!!.Video[0].id)
    }

    @Test
    fun getVideoHandsTheTokenBack() {
        val result = fetch(answer) { GetVideo(GetVideoConfig(7, it, 42, "token=1")) }
        // The path is the player id, then the video id, under the services base.
        assertEquals("/services/video/7/42.json", server.takeRequest().path)
        assertEquals("City", result.api!!.Video[0].name)
        // The token passed in the config comes back unchanged in onResult.
        assertEquals("token=1", result.token)
    }

    @Test
    fun getPlaylist() = assertFetched("/services/playlist/7/9.json") { GetPlaylist(7, 9, it) }

    @Test
    fun getPlaylistPage() =
        assertFetched("/services/playlist/7/9/2/10/0.json") { GetPlaylistPagination(7, 9, 2, 10, it) }

    @Test
    fun getPlaylistByChannel() =
        assertFetched("/services/channel/7/5/1/25/0.json") { GetPlaylistByChannel(7, it, 5) }

    @Test
    fun getPlaylistByTag() = assertFetched("/services/tag/7/city/1/25/0.json") { GetPlaylistByTag(7, it, "city") }

    /**
     * Latest puts a 0 after the player id, then the same 1/25/0 tail.
     */
    @Test
    fun getLatest() = assertFetched("/services/latest/7/0/1/25/0.json") { GetLatest(GetLatestConfig(7, it)) }

    @Test
    fun getRelatedReadsRelated() {
        // GetRelated requests the same path as GetVideo; what this test adds is that Related, here
        // video 43, reaches the Api.
        val result = fetch(answer) { GetRelated(7, it, 42) }
        assertEquals("/services/video/7/42.json", server.takeRequest().path)
        assertEquals(43, result.api!!.Related[0].id)
    }

    @Test
    fun getPlayersConfig() {
        val result = fetch(answer) { GetPlayersConfig(7, it) }
        assertEquals("/services/config/7.json", server.takeRequest().path)
        assertEquals(7, result.api!!.Player.id)
    }

    @Test
    fun geoLocationGivesOnLocation() {
        val body = """{"connection":{"ip":"127.0.0.1","type":"ipv4"},
            "country":{"code":"NL","id":1,"in_eu":true,"name":"Netherlands"},"location":{"latitude":52.37}}"""
        val result = fetch(body) { GeoLocationFetcher(it) }
        assertEquals("/geo", server.takeRequest().path)
        assertEquals("127.0.0.1", result.location!!.connection.ip)
        // A delta of 0.0 demands the exact double.
        assertEquals(52.37, result.location!!.location.latitude!!, 0.0)
    }

    @Test
    fun trackingGoesUnderTheStatsUrl() {
        server.enqueue(MockResponse())
        // sendTracking's path resolves against the stats base; the call is enqueued, so
        // takeRequest waits up to 10 seconds, and a null from a timeout fails at the !!.
        NetworkModuleProxy().getModel(1).sendTracking("ping.gif?video=42").enqueue(VoidCallback())
        assertEquals("/stats/ping.gif?video=42", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun errorsReachError() {
        val typed = fetch("""{"Error":{"m":"No video","type":"not_found"}}""") { GetVideo(GetVideoConfig(7, it, 1, null)) }
        // The Error's type becomes the error text.
        assertEquals("not_found", typed.error)
        val untyped = fetch("""{"Error":{"m":"No video"}}""") { GetVideo(GetVideoConfig(7, it, 1, null)) }
        // Without a type, the generic text is used.
        assertEquals("Problem in communication", untyped.error)
        // With the server stopped, the connection fails and the same generic text arrives.
        server.shutdown()
        val failed = Recorder().also { GetVideo(GetVideoConfig(7, it, 1, null)).call() }.await()
        assertEquals("Problem in communication", failed.error)
    }

    @Test
    fun nonSuccessAnswersGiveError() {
        // A 500 with a valid body still yields no Api, only the generic error.
        val failed = fetch(MockResponse().setResponseCode(500).setBody(answer)) { GetVideo(GetVideoConfig(7, it, 42, null)) }
        assertNull(failed.api)
        assertEquals("Problem in communication", failed.error)
        // The geolocation call treats a 404 the same way.
        assertEquals("Problem in communication", fetch(MockResponse().setResponseCode(404)) { GeoLocationFetcher(it) }.error)
    }
}
