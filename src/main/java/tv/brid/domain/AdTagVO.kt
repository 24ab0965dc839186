/*
 * Parcelable ad tag record whose nullable, mutable fields can be filled after construction.
 */
package tv.brid.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
@Keep
data class AdTagVO(
		var id: Int? = null,
		var name: String? = null,
		var url: String? = null,
		var cpm: Int? = null
) : Parcelable {

	/**
	 * Reads only id and url; optInt yields 0 for a missing id, and name and cpm stay null.
	 */
	constructor(data: JSONObject) : this() {
		id = data.optInt("id")
		url = data.optString("url")
	}

}
