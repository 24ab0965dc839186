/*
 * Follows one video from the network to a player through the container's map. The GetVideo factory
 * turns a GetVideoConfig into a CallAction, and a Recorder waits for the answer. The first Video's
 * name, duration, rendition and URL are printed, then the VideoSession and ExoPlayer factories are
 * called.
 */
package tv.brid.example

import com.google.android.exoplayer2.ExoPlayer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.VideoSession
import tv.brid.network.CallAction
import tv.brid.network.GetVideoConfig
import tv.brid.network.Recorder
import tv.brid.sdk.api.SdkContainerImpl

/**
 * The README's example, run by hand under Robolectric against the stand-in server; `mvn -B test`
 * leaves it out. The system properties example.player and example.video pick what to fetch.
 */
@RunWith(RobolectricTestRunner::class)
class VideoExample {

    @Test
    fun fetchAndPrepareVideo() {
        val map = SdkContainerImpl(RuntimeEnvironment.getApplication()).addMap()
        // Integer.getInteger falls back to the default when the property is missing or not a
        // number.
        val playerId = Integer.getInteger("example.player", 7)
        val videoId = Integer.getInteger("example.video", 42)
        val result = Recorder()
        (map["GetVideo"]!!(GetVideoConfig(playerId, result, videoId, null)) as CallAction).call()
        // await returns after 30 seconds even without an answer, leaving api null; error may then
        // be null as well and prints as null.
        val video = result.await(30).api?.Video?.firstOrNull()
        // Reached on a timeout, an error answer or an empty Video list.
        if (video == null) {
            println("Error: ${result.error}")
            return
        }
        println("Video: ${video.name}")
        println("Duration: ${video.getDurationFormated()}")
        println("Rendition: ${video.getRenditionType()}")
        // Throws IllegalStateException if the video has no source.
        println("URL: ${video.getDefaultVideoUrl()}")
        val session = map["VideoSession"]!!(video) as VideoSession
        // The argument is null here, as it is in the container's test.
        val player = map["ExoPlayer"]!!(null) as ExoPlayer
        println("Session for video ${session.video.id}; player seeks ${player.seekForwardIncrement} ms forward")
    }
}
