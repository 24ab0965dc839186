/*
 * Fetches one video by player and video ID from the services base URL, with the answer tagged
 * TAG_VIDEO and the config's token.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class GetVideo(private val getVideoConfig: GetVideoConfig) : CallAction {

  override var moduleContainer: NetworkModuleContainer = NetworkModuleContainer()

  override fun call() {
    moduleContainer.getModel(null)
      .getVideo(getVideoConfig.playerId, getVideoConfig.videoID).enqueue(
        ApiCallback(getVideoConfig.callback, ApiCallback.TAG_VIDEO, getVideoConfig.token))
  }
}
