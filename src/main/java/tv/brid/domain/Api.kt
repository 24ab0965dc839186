/*
 * Models a whole response as one Parcelable object, filled by Gson from matching keys.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only adSchedule and error may be null; SerializedName maps their capitalized keys.
 */
@Parcelize
@Keep
data class Api(
    @SerializedName("AdSchedule")
    val adSchedule: AdSchedule? = null,
    val Partner: Partner,
    val Player: Player,
    val Playlist: Playlist,
    val Plugin: List<String>,
    val Related: List<Video>,
    val Skin: Skin,
    val Style: Style,
    @SerializedName("Error")
    val error: Error? = null,
    val Video: List<Video>
) : Parcelable
