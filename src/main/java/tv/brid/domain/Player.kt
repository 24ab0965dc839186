package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The player that a config answer names, by id and name; both may be null.
 */
@Parcelize
@Keep
data class Player(
    val id: Int? = null,
    val name: String? = null
) : Parcelable
