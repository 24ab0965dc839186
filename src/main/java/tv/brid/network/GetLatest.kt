/*
 * Enqueues the model's getLatest request for the config's player, with the fixed values 1 and 25,
 * and passes results to the config's FetchData through an ApiCallback.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetLatest(private val getLatestConfig: GetLatestConfig) : CallAction {

    override var moduleContainer = NetworkModuleContainer()

    override fun call() {
        moduleContainer.getModel(null).getLatest(
            getLatestConfig.playerId,
            1,
            25
        ).enqueue(
            ApiCallback(
                getLatestConfig.callback,
                ApiCallback.ResponseType.latest()
            )
        )
    }
}
