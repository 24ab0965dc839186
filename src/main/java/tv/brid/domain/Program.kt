/*
 * Wraps a required list of AdTagVO entries, named mobile, as a Parcelable value.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Program(
  val mobile: List<AdTagVO>
) : Parcelable
