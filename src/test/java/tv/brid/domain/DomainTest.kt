/*
 * Checks domain types under Robolectric, which supplies Android's Parcel and Bundle. It covers
 * what Partner.getAds returns with and without a program, what AdTagVO's JSONObject constructor
 * reads, and that a fully filled Api comes back equal after a trip through a Bundle in a Parcel.
 */
package tv.brid.domain

import android.os.Bundle
import android.os.Parcel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DomainTest {

    @Test
    fun partnerListsCopiesOfProgramAds() {
        val partner = Partner(program = Program(listOf(AdTagVO(1, "Pre", "https://ads.example/p.xml", 5))))
        // The program's tag carries a fourth value, 5, that the expected tag leaves out, yet the
        // lists must still be equal.
        assertEquals(arrayListOf(AdTagVO(1, "Pre", "https://ads.example/p.xml")), partner.getAds)
        // A Partner built with no arguments gives null rather than an empty list.
        assertNull(Partner().getAds)
    }

    @Test
    fun adTagReadsJsonObject() {
        // The JSON's name "Pre" and cpm 2 do not appear in the expected tag: it matches on id and
        // url, with name null.
        assertEquals(AdTagVO(3, null, "https://ads.example/p.xml"), AdTagVO(JSONObject("""{"id":3,"name":"Pre","url":"https://ads.example/p.xml","cpm":2}""")))
        // Missing keys give id 0 and an empty url, not nulls.
        assertEquals(AdTagVO(0, null, ""), AdTagVO(JSONObject("{}")))
    }

    @Test
    fun apiSurvivesABundle() {
        val drm = DrmConfig(Widevine(WidevineAlpha("https://drm.example/license", 1)))
        // Every nested type is filled, so any field that fails to parcel breaks the equality at
        // the end.
        val video = Video(
            id = 42, name = "City", duration = "125", source = Source(hd = "//m/hd.mp4"), snapshots = Snapshots(th = "t"),
            tracks = listOf(Track("captions", "c.vtt")), channel = Channel(5, "Cities"), drmConfigVO = drm,
            chapters = listOf(Chapter("0", "Intro"))
        )
        val ad = AdTagVO(1, "Pre", "https://ads.example/p.xml", 2)
        val api = Api(
            AdSchedule(Data(MidrollData("10", "s")), mutableListOf(AdSlot(Mobile(listOf(AdSource(ad))))), null, null),
            Partner(id = "3", program = Program(listOf(ad)), adTagVOS = arrayListOf(ad)), Player(7, "Demo"),
            Playlist(3, 25, "Picks", 1), listOf("share"), listOf(video), Skin(1, 1, Pause = "Pause"),
            Style(1, "Default", "default"), Error("m", "t"), listOf(video)
        )
        val parcel = Parcel.obtain()
        // Writing the Bundle into a Parcel forces the Api to be flattened, which putParcelable
        // alone does not do.
        parcel.writeBundle(Bundle().apply { putParcelable("api", api) })
        // Reading must start at position 0, where writeBundle began; the write left the position
        // at the end.
        parcel.setDataPosition(0)
        // The class loader lets the Bundle find Api when it unparcels its contents.
        val bundle = parcel.readBundle(Api::class.java.classLoader)!!
        assertEquals(api, bundle.getParcelable("api", Api::class.java))
        // Returns the Parcel to its pool after the last read.
        parcel.recycle()
    }
}
