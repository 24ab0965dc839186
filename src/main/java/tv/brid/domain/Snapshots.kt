/*
 * Bundles three nullable strings, each null by default, into a Parcelable value object.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Snapshots(
    val sd: String? = null,
    val ld: String? = null,
    val th: String? = null,
) : Parcelable
