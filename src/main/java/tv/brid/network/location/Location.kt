/*
 * Coordinates of a geolocation; both are nullable and default to null.
 */
package tv.brid.network.location

import androidx.annotation.Keep

@Keep
data class Location(val latitude: Double? = null, val longitude: Double? = null)
