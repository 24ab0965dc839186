/*
 * Enqueues the model's getChannel request for one channel id and reports through an ApiCallback
 * that is tagged with the playlistByChannel response type.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetPlaylistByChannel(
    private val playerId: Int?,
    val callback: FetchData?,
    private val channelID: Int
) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    override fun call() {
        // The values 1 and 25 are fixed here and cannot be changed. A null playerId becomes 0, and
        // a null callback throws.
        moduleContainer.getModel(null).getChannel(
            playerId ?: 0,
            channelID,
            1,
            25
        ).enqueue(
            ApiCallback(
                callback!!,
                ApiCallback.ResponseType.playlistByChannel()
            )
        )
    }
}
