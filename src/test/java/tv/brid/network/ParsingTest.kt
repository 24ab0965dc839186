/*
 * Sends hand-written JSON through a real GetVideo call and inspects the Api the Recorder receives,
 * mostly to see what happens when a field holds an array where an object is expected.
 */
package tv.brid.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tv.brid.domain.Api
import tv.brid.domain.AdTagVO
import tv.brid.domain.Snapshots
import tv.brid.domain.Source

/**
 * Answers parsed by the Gson of NetworkModuleContainer, as the calls receive them.
 */
class ParsingTest : MockServerTest() {

    /**
     * The !! fails the test if the answer produced an error instead of an Api.
     */
    private fun parse(body: String): Api = fetch(body) { GetVideo(GetVideoConfig(7, it, 42, null)) }.api!!

    @Test
    fun adScheduleReadsSlotsAndLeavesArraysNull() {
        val schedule = parse(
            """{"AdSchedule":{"data":[],
            "preroll":[{"mobile":{"adSources":[{"Ad":{"id":1,"name":"Pre","url":"https://ads.example/p.xml"}}]}}],
            "midroll":[{"mobile":{"adSources":[{"Ad":[]}]}}]}}"""
        ).adSchedule!!
        // data sent as an empty array is read as null.
        assertNull(schedule.data)
        // The JSON keys preroll and midroll fill prerolls and midrolls.
        assertEquals(AdTagVO(1, "Pre", "https://ads.example/p.xml"), schedule.prerolls!![0].mobile.adSources[0].ad)
        // An Ad given as an array becomes null, while the slot around it is kept.
        assertNull(schedule.midrolls!![0].mobile.adSources[0].ad)
        // A missing postroll key leaves null, not an empty list.
        assertNull(schedule.postrolls)
    }

    @Test
    fun adScheduleReadsDataObject() {
        val schedule = parse("""{"AdSchedule":{"data":{"midroll":{"cuepoints":"10,20","adTimeType":"s"}}}}""").adSchedule!!
        // The cuepoints string is kept as sent, not split.
        assertEquals("10,20", schedule.data!!.midrollData.cuepoints)
    }

    @Test
    fun sourceAndSnapshotsReadObjectsAndEmptyForArrays() {
        val videos = parse(
            """{"Video":[{"source":{"hd":"//m/42.mp4"},"snapshots":{"th":"//m/42.jpg"}},
            {"source":[],"snapshots":[]}]}"""
        ).Video
        assertEquals(Source(hd = "//m/42.mp4"), videos[0].source)
        assertEquals(Snapshots(th = "//m/42.jpg"), videos[0].snapshots)
        // Unlike the ad schedule's arrays, an empty array here becomes an empty Source or
        // Snapshots, not null.
        assertEquals(Source(), videos[1].source)
        assertEquals(Snapshots(), videos[1].snapshots)
    }
}
