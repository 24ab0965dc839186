/*
 * Enqueues the model's getTaggedVideos request for one tag string and reports through an
 * ApiCallback that is tagged with the playlistByTag response type.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetPlaylistByTag(
    private val playerId: Int?,
    val callback: FetchData?,
    private val tag: String
) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    override fun call() {
        // The values 1 and 25 are fixed here and cannot be changed. A null playerId becomes 0, and
        // a null callback throws.
        moduleContainer.getModel(null).getTaggedVideos(
            playerId ?: 0,
            tag,
            1,
            25
        ).enqueue(
            ApiCallback(
                callback!!,
                ApiCallback.ResponseType.playlistByTag()
            )
        )
    }
}
