/*
 * Holds an ad schedule parsed by Gson, with preroll, midroll and postroll slot lists plus a data
 * object, all parcelable.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a missing JSON key leaves its list null rather than empty.
 */
@Parcelize
@Keep
data class AdSchedule(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("preroll")
    val prerolls: MutableList<AdSlot>? = null,

    @SerializedName("midroll")
    val midrolls: MutableList<AdSlot>? = null,

    @SerializedName("postroll")
    val postrolls: MutableList<AdSlot>? = null
) : Parcelable
