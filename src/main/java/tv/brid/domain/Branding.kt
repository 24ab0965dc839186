/*
 * Holds branding image, link, position and alt text, all optional and Parcelable.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Branding(
    val img: String? = null,
    val url: String? = null,
    val pos: Int? = null,
    val alt: String? = null
) : Parcelable
