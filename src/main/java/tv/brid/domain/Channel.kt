/*
 * Holds a channel's optional id and name as a Parcelable value.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Channel(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
