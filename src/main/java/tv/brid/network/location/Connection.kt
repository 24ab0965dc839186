/*
 * Connection part of a geolocation response: the IP address and connection type.
 */
package tv.brid.network.location

import androidx.annotation.Keep

@Keep
data class Connection(val ip: String, val type: String)
