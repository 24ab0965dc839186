/*
 * Parcelable wrapper holding one mutable Mobile entry for an ad slot.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AdSlot(
    var mobile: Mobile
) : Parcelable
