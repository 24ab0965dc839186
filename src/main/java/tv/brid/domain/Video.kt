/*
 * Holds one video's metadata as a parcelable value and works out which source URL and quality
 * label to use. The SerializedName annotation maps the JSON key drm_config to drmConfigVO. Quality
 * keys such as "hd" are mapped to height labels through a rendition map that is built on first
 * use. Each getter walks the source fields in its own priority order, and URL building adds
 * "https:" to scheme-relative links and appends the token set through setToken.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Video(
    val age_gate_id: String? = null,
    val description: String? = null,
    val duration: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val is360: Boolean? = null,
    val liveimage: Boolean? = null,
    val livestream: Boolean? = null,
    val monetize: Boolean? = null,
    val name: String? = null,
    val publish: String? = null,
    val source: Source? = null,
    val snapshots: Snapshots? = null,
    val thumb: String? = null,
    val thumbnail: String? = null,
    val credits: String? = null,
    val tracks: List<Track>? = null,
    val video_background: Boolean? = null,
    val webp: String? = null,
    var channel: Channel? = null,
    @SerializedName("drm_config")
    val drmConfigVO: DrmConfig? = null,
    val origin_video: String? = null,
    val chapters: List<Chapter>? = null
) : Parcelable {

    companion object {
        const val TYPE_FHD = "fhd"
        const val TYPE_HSD = "hsd"
        const val TYPE_HD = "hd"
        const val TYPE_SD = "sd"
        const val TYPE_LD = "ld"
        const val TYPE_DASH = "dash"
        const val TYPE_STREAMING = "streaming"

        private const val URL_PATTERN =
            "^(https?|ftp)?:?//[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
    }

    /**
     * Declared in the body rather than the constructor, so it is left out of the parcel and of the
     * data-class equals and hashCode; it stays null until fillRenditionMap runs.
     */
    var renditionMap: HashMap<String, String>? = null

    var drmConfig: DrmConfig? = null

    private var renditionLevelList: ArrayList<String>? = null

    /**
     * Like the other body properties it is not parcelled, so a copy rebuilt from a Parcel has no
     * token; while it is null, getToken appends nothing.
     */
    private var token: String? = null

    fun setToken(tokens: String?) {
        token = tokens
    }

    /**
     * The null check makes the build run only once; a map assigned from outside is kept as it is.
     */
    private fun fillRenditionMap() {
        if (renditionMap == null) {
            renditionLevelList = ArrayList()
            renditionLevelList?.add("AUTO")
            renditionLevelList?.add("1080p")
            renditionLevelList?.add("720p")
            renditionLevelList?.add("480p")
            renditionLevelList?.add("360p")
            renditionLevelList?.add("240p")
            renditionMap = HashMap()
            renditionMap?.put(TYPE_LD, "240p")
            renditionMap?.put(TYPE_SD, "360p")
            renditionMap?.put(TYPE_HSD, "480p")
            renditionMap?.put(TYPE_HD, "720p")
            renditionMap?.put(TYPE_FHD, "1080p")
            renditionMap?.put(TYPE_STREAMING, "AUTO")
        }
    }

    /**
     * Tries qualities from highest to lowest (fhd, hd, hsd, sd, ld), then dash and streaming, and
     * returns the first one that is present as a full URL; it throws when the source has none of
     * them.
     */
    private fun getRendition(): String {
        return when {
            source?.fhd != null -> getUrlRendition(
                source?.fhd,
                this.token
            )
            source?.hd != null -> getUrlRendition(
                source?.hd,
                this.token
            )
            source?.hsd != null -> getUrlRendition(
                source?.hsd,
                this.token
            )
            source?.sd != null -> getUrlRendition(
                source?.sd,
                this.token
            )
            source?.ld != null -> getUrlRendition(
                source?.ld,
                this.token
            )
            source?.dash != null -> getUrlRendition(
                source?.dash,
                this.token
            )
            source?.streaming != null -> getUrlRendition(
                source?.streaming,
                this.token
            )
            else -> throw IllegalStateException()
        }
    }

    /**
     * Streaming wins over every fixed quality, so a source with both streaming and hd yields
     * "AUTO". Dash is not checked, so a source that has only dash throws.
     */
    fun getRenditionType(): String? {
        this.fillRenditionMap()
        return when {
            source?.streaming != null -> renditionMap!![TYPE_STREAMING]
            source?.fhd != null -> renditionMap!![TYPE_FHD]
            source?.hd != null -> renditionMap!![TYPE_HD]
            source?.hsd != null -> renditionMap!![TYPE_HSD]
            source?.sd != null -> renditionMap!![TYPE_SD]
            source?.ld != null -> renditionMap!![TYPE_LD]
            else -> throw IllegalStateException()
        }
    }

    fun getUrlRendition(type: String?, tokens: String?): String {
        return when {
            type != null -> when {
                type.startsWith("//") -> {
                    "https:$type" + getToken(type, tokens)
                }
                else -> {
                    type + getToken(type, tokens)
                }
            }
            else -> ""
        }
    }

    /**
     * Uses "&" when the URL already has a query string, and adds nothing without a token.
     */
    fun getToken(type: String?, token: String?): String {
        return if (token == null) {
            ""
        } else if (type?.contains("?") == true) {
            "&$token"
        } else {
            "?$token"
        }
    }

    /**
     * Returns the raw dash URL, with no scheme fix and no token.
     */
    fun getDashUrl(): String? {
        return source?.dash
    }

    /**
     * A streaming URL is returned unchanged, without a token. Otherwise getRendition builds a
     * tokenised URL, which throws when no source is set.
     */
    fun getDefaultVideoUrl(): String? {
        return if (source?.streaming != null) {
            source.streaming
        } else {
            getRendition()
        }
    }

    /**
     * Does a reverse lookup from a label to a key, so "720p" finds "hd" and then returns
     * source.hd. first throws NoSuchElementException for a label that is not in the map, such as
     * "144p" or null.
     */
    fun getDefaultVideoUrl(typeAsNumber: String?): String? {
        this.fillRenditionMap()
        var defaultRendition: String? = null
        renditionMap?.let { map ->
            defaultRendition =
                map.keys.first { map.get(it) == typeAsNumber }
        }
        return when {
            defaultRendition == TYPE_SD -> {
                source?.sd
            }
            defaultRendition == TYPE_LD -> {
                source?.ld
            }
            defaultRendition == TYPE_HD -> {
                source?.hd
            }
            defaultRendition == TYPE_FHD -> {
                source?.fhd
            }
            defaultRendition == TYPE_STREAMING -> {
                source?.streaming
            }
            defaultRendition == TYPE_HSD -> {
                source?.hsd
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Starts from the lowest quality, unlike getRendition. Streaming and dash are ignored, so a
     * source that has only those reaches the throw.
     */
    fun getDefaultRendition(): String {
        this.fillRenditionMap()
        when {
            source?.ld != null -> {
                return this.renditionMap!![TYPE_LD]!!
            }
            source?.sd != null -> {
                return this.renditionMap!![TYPE_SD]!!
            }
            source?.hsd != null -> {
                return this.renditionMap!![TYPE_HSD]!!
            }
            source?.hd != null -> {
                return this.renditionMap!![TYPE_HD]!!
            }
            source?.fhd != null -> {
                return this.renditionMap!![TYPE_FHD]!!
            }
        }
        throw IllegalArgumentException()
    }

    /**
     * duration is read as whole seconds, so null throws and non-numeric text fails in toLong. For
     * example, 3725 gives minute 62 and second 5, which becomes "01:02:05", while 125 becomes
     * "02:05". String.format uses the default locale.
     */
    fun getDurationFormated(): String {
        val second = duration!!.toLong() % 60
        val minute = duration.toLong() / 60
        return when {
            minute >= 60 -> {
                String.format("%02d:%02d:%02d", minute / 60, minute % 60, second)
            }
            else -> {
                String.format("%02d:%02d", minute, second)
            }
        }
    }
}
