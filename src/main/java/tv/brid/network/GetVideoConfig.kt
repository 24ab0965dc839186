/*
 * Holds the IDs, the result receiver and the optional token for one GetVideo request.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
data class GetVideoConfig(val playerId: Int, val callback: FetchData, val videoID: Int, val token: String?)
