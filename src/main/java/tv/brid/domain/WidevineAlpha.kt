package tv.brid.domain

import androidx.annotation.Keep

/**
 * The priority field is a nullable Int, so an absent value stays null rather than 0. This class is
 * not Parcelable.
 */
@Keep
data class WidevineAlpha(
    val serverURL: String? = null,
    val priority: Int? = null
)
