/*
 * Holds id, name and skinClass, all required since none has a default.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Style(
    val id: Int,
    val name: String,
    val skinClass: String
) : Parcelable
