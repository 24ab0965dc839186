/*
 * Carries DRM settings; its Widevine entry, read from JSON key "widevine", defaults to null.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DrmConfig(
    @SerializedName("widevine")
    val widevine: Widevine? = null
) : Parcelable
