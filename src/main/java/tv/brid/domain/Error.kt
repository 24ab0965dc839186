/*
 * Parcelable error value whose two string fields, m and type, both default to null.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Error(val m: String? = null, val type: String? = null) : Parcelable
