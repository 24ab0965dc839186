/*
 * Holds midroll cuepoints and adTimeType as plain strings and can be passed as a Parcelable.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MidrollData(
    val cuepoints: String,
    val adTimeType: String
) : Parcelable
