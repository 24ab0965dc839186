/*
 * Holds an optional kind and src string, both null by default.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Track(
    val kind: String? = null,
    val src: String? = null,
) : Parcelable
