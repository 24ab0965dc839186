/*
 * Enqueues the model's getPlaylistPage request for a playlist and reports through the same
 * playlist response type that GetPlaylist uses.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetPlaylistPagination(
    private val playerId: Int?,
    private val playlistId: Int,
    private val page: Int?,
    private val items: Int?,
    private val callback: FetchData?
) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    override fun call() {
        // page and items are passed on exactly as given, even when null. Only playerId falls back
        // to 0, and a null callback throws before enqueue.
        moduleContainer.getModel(null).getPlaylistPage(
            playerId ?: 0,
            playlistId,
            page,
            items
        ).enqueue(
            ApiCallback(
                callback!!,
                ApiCallback.ResponseType.playlist()
            )
        )
    }
}
