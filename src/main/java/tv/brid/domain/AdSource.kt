/*
 * Parcelable wrapper that maps the JSON key "Ad" onto an AdTagVO during Gson parsing.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class AdSource(
    @SerializedName("Ad")
    val ad: AdTagVO
) : Parcelable
