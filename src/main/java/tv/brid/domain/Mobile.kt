/*
 * Holds a list of AdSource; declared var, so it can be replaced after construction.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Mobile(
    var adSources: List<AdSource>
) : Parcelable
