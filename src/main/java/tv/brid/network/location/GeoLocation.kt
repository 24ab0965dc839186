/*
 * Geolocation response from getGeoLocation, combining the connection, country and location parts.
 */
package tv.brid.network.location

import androidx.annotation.Keep

@Keep
data class GeoLocation(val connection: Connection, val country: Country, val location: Location)
