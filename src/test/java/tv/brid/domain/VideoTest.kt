/*
 * Plain JVM tests of how Video picks its URL and rendition from a partial Source and how it
 * formats its duration. Each case shows which source field wins and how the token is attached.
 */
package tv.brid.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class VideoTest {

    @Test
    fun choosesWhatToPlay() {
        val video = Video(source = Source(sd = "//m/sd.mp4", hd = "//m/hd.mp4?s=1", dash = "https://m/v.mpd"))
        video.setToken("token=1")
        // hd wins over sd; the scheme-less //m gains https:, and because the URL already has a
        // query, the token follows an ampersand.
        assertEquals("https://m/hd.mp4?s=1&token=1", video.getDefaultVideoUrl())
        // Naming 720p returns the hd URL as stored, with no scheme and no token.
        assertEquals("//m/hd.mp4?s=1", video.getDefaultVideoUrl("720p"))
        assertEquals("720p", video.getRenditionType())
        // With both sd and hd present, the default rendition is 360p even though hd is the one
        // played.
        assertEquals("360p", video.getDefaultRendition())
        assertEquals("https://m/v.mpd", video.getDashUrl())
    }

    @Test
    fun streamingPlaysAsIs() {
        val video = Video(source = Source(fhd = "//m/fhd.mp4", streaming = "https://m/live.m3u8"))
        video.setToken("token=1")
        // A streaming URL is returned unchanged, with no token and no https: prefix, and the
        // rendition becomes AUTO.
        assertEquals("https://m/live.m3u8", video.getDefaultVideoUrl())
        assertEquals("AUTO", video.getRenditionType())
        assertEquals("1080p", video.getDefaultRendition())
    }

    @Test
    fun fallsBackToDashThenThrowsWithoutSource() {
        val video = Video(source = Source(dash = "https://m/v.mpd"))
        video.setToken("token=1")
        // With only dash present, the token starts the query with a question mark.
        assertEquals("https://m/v.mpd?token=1", video.getDefaultVideoUrl())
        // A Video with no source throws instead of returning null.
        assertThrows(IllegalStateException::class.java) { Video().getDefaultVideoUrl() }
    }

    @Test
    fun formatsDurationUnderAnHour() {
        // 125 seconds is 2 minutes 5 seconds; under an hour, no hours field is shown.
        assertEquals("02:05", Video(duration = "125").getDurationFormated())
    }

    @Test
    fun formatsDurationOfAnHourOrMore() {
        // 3725 = 3600 + 120 + 5, so an hours field leads.
        assertEquals("01:02:05", Video(duration = "3725").getDurationFormated())
    }
}
