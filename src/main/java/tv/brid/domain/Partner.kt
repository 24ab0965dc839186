/*
 * Carries partner settings, all nullable and null by default, as an Android Parcelable data class
 * so they can be passed between components. getAds builds ad tags from the program's mobile
 * entries, and returns null when program or its mobile list is absent.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Partner(
    val br: String? = null,
    val brand: Boolean? = null,
    val bridAdOffset: String? = null,
    val bridAdPartner: Boolean? = null,
    val domain_short: String? = null,
    val id: String? = null,
    val ivt_traffic: Boolean? = null,
    val load_time_ping: Boolean? = null,
    val maxBufferLength: String? = null,
    val maxBufferSize: String? = null,
    val override: String? = null,
    val paid: Boolean? = null,
    val payed: Boolean? = null,
    val program: Program? = null,
    val upload: Boolean? = null,
    val urchin: String? = null,
    val user_id: String? = null,
    val adTagVOS: ArrayList<AdTagVO>? = null,
    val jsonObject: String? = null
) : Parcelable {
    // Copies of the program's mobile ad tags, keeping only id, name and url
    val getAds: ArrayList<AdTagVO>?
        get() = this.program?.mobile?.map { mobile ->
            AdTagVO(mobile.id, mobile.name, mobile.url)
        } as ArrayList<AdTagVO>?
}
