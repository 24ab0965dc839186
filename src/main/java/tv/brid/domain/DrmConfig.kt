package tv.brid.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so Gson can use the no-arg constructor.
 */
@Keep
data class DrmConfig(
    @SerializedName("widevine")
    val widevine: Widevine? = null
)
