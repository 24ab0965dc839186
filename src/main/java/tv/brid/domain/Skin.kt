/*
 * Holds a skin's settings as a Parcelable value: two required ids, one optional string per named
 * control, and a volumeFloat flag.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Skin(
  val id: Int,
  val settings_id: Int,
  val PlayToggle: String? = null,
  val Pause: String? = null,
  val FullscreenToggle: String? = null,
  val FullscreenOff: String? = null,
  val MuteToggle: String? = null,
  val Muted: String? = null,
  val OpenShare: String? = null,
  val OpenPlaylist: String? = null,
  val Next: String? = null,
  val Previous: String? = null,
  val Rewind: String? = null,
  val Repeat: String? = null,
  val volumeFloat: Boolean? = null
) : Parcelable
