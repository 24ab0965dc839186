/*
 * Holds the player id and the FetchData callback that GetLatest uses.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
data class GetLatestConfig(val playerId: Int, val callback: FetchData)
