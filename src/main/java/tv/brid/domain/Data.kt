/*
 * Parcelable holder for the midroll settings that Gson reads from the JSON key "midroll".
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Data(
    @SerializedName("midroll")
    val midrollData: MidrollData

) : Parcelable
