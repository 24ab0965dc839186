/*
 * Carries seven nullable strings, one per named variant, each null by default; Parcelize generates
 * the code that writes them to a Parcel.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Source(
    val ld: String? = null,
    val sd: String? = null,
    val hsd: String? = null,
    val hd: String? = null,
    val fhd: String? = null,
    val streaming: String? = null,
    val dash: String? = null
) : Parcelable
