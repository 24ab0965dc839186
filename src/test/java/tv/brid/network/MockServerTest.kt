/*
 * Gives each network test a MockWebServer. It is started before each test with the three URL
 * system properties pointed at its /services/, /stats/ and /geo paths, then shut down and the
 * properties cleared afterwards. fetch queues one answer, runs a CallAction built around a new
 * Recorder, and returns that Recorder once a callback arrives or the wait ends.
 */
package tv.brid.network

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import tv.brid.domain.Api
import tv.brid.network.location.GeoLocation

/**
 * Points the library's URL settings at a MockWebServer for each test.
 */
abstract class MockServerTest {
    protected val server = MockWebServer()

    private val settings = listOf("player.services.url", "player.stats.url", "player.geolocation.url")

    @Before
    fun pointAtServer() {
        server.start()
        // The trailing slash makes relative request paths land under the base, giving paths such
        // as /services/video/7/42.json.
        System.setProperty(settings[0], server.url("/services/").toString())
        System.setProperty(settings[1], server.url("/stats/").toString())
        System.setProperty(settings[2], server.url("/geo").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
        // Clearing keeps the stopped server's URLs from reaching later tests in the same JVM.
        settings.forEach { System.clearProperty(it) }
    }

    /**
     * Answers [response] to the call that [action] makes for a new Recorder, and waits for its
     * outcome; a String answers that body with 200.
     */
    protected fun fetch(body: String, action: (FetchData) -> CallAction) = fetch(MockResponse().setBody(body), action)

    protected fun fetch(response: MockResponse, action: (FetchData) -> CallAction): Recorder {
        server.enqueue(response)
        val recorder = Recorder()
        action(recorder).call()
        return recorder.await()
    }
}

/**
 * Keeps what reaches a FetchData; await waits for the first outcome.
 */
class Recorder : FetchData {
    /**
     * A count of one means the first callback of any kind ends the wait; later callbacks still
     * overwrite fields.
     */
    private val latch = CountDownLatch(1)
    var api: Api? = null
    var token: String? = null
    var location: GeoLocation? = null
    var error: String? = null

    override fun onResult(api: Api, token: String?) {
        this.api = api
        this.token = token
        latch.countDown()
    }

    override fun onLocation(location: GeoLocation) {
        this.location = location
        latch.countDown()
    }

    override fun error(error: String) {
        this.error = error
        latch.countDown()
    }

    /**
     * The result of latch.await is dropped, so a timeout returns the Recorder with its fields
     * still null.
     */
    fun await(seconds: Long = 10) = apply { latch.await(seconds, TimeUnit.SECONDS) }
}
