/*
 * Enqueues the model's getVideo request for one video id and reports through an ApiCallback that
 * is tagged with the related response type. A null playerId becomes 0.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetRelated(
    private val playerId: Int?,
    private val callback: FetchData?,
    private val videoId: Int
) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    override fun call() {
        moduleContainer.getModel(null).getVideo(
            playerId ?: 0,
            videoId
        ).enqueue(
            ApiCallback(
                callback!!,
                ApiCallback.ResponseType.related()
            )
        )
    }
}
