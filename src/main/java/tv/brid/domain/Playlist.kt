/*
 * Carries playlist paging values as a Parcelable object whose fields all default to null.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Playlist(
  val items: Int? = null,
  val limit: Int? = null,
  val name: String? = null,
  val page: Int? = null,

  ) : Parcelable
