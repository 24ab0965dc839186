/*
 * Callback contract that reports an API result with an optional token, a location, or an error
 * message.
 */
package tv.brid.network

import androidx.annotation.Keep
import tv.brid.domain.Api
import tv.brid.network.location.GeoLocation

@Keep
interface FetchData {
    fun onResult(api: Api, token: String?)
    fun onLocation(location: GeoLocation)
    fun error(error: String)
}
