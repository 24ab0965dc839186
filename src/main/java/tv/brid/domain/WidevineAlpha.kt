package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The priority field is a nullable Int, so an absent value stays null rather than 0. This class is
 * Parcelable, so a video's drm_config travels in a Bundle.
 */
@Parcelize
@Keep
data class WidevineAlpha(
    val serverURL: String? = null,
    val priority: Int? = null
) : Parcelable
