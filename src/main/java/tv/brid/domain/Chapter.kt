/*
 * Parcelable value with two optional strings, t and n, defaulting to null.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Chapter(
    val t: String? = null,
    val n: String? = null
) : Parcelable
