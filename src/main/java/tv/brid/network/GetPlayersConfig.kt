/*
 * Enqueues the model's getConfig request for a player and reports through an ApiCallback that is
 * tagged with the players response type.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetPlayersConfig(private val playerId: Int?, private val callback: FetchData?) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    override fun call() {
        // A null playerId is sent as 0. A null callback makes callback!! throw before enqueue
        // runs.
        moduleContainer.getModel(null).getConfig(
            playerId ?: 0
        ).enqueue(
            ApiCallback(
                callback!!,
                ApiCallback.ResponseType.players()
            )
        )
    }
}
