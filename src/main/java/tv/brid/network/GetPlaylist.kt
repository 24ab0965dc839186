/*
 * Enqueues the model's getPlaylist request for one playlist id and reports through an ApiCallback
 * that is tagged with the playlist response type.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetPlaylist(
    private val playerId: Int?,
    private val playlistId: Int,
    private val callback: FetchData?
) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    /**
     * A null playerId is sent as 0. The callback must be non-null, or callback!! throws before
     * enqueue.
     */
    override fun call() {
        moduleContainer.getModel(null).getPlaylist(
            playerId ?: 0,
            playlistId
        ).enqueue(
            ApiCallback(
                callback!!,
                ApiCallback.ResponseType.playlist()
            )
        )
    }
}
