/*
 * Wraps one optional WidevineAlpha, which Gson reads from the JSON key "com.widevine.alpha" rather
 * than the property name.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Widevine(
    @SerializedName("com.widevine.alpha")
    val widevineAlpha: WidevineAlpha? = null
) : Parcelable
