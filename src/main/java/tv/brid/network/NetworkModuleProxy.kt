/*
 * Hands every getModel call to its own container, so the choice of base URL and the parsing follow
 * NetworkModuleContainer.
 */
package tv.brid.network

import androidx.annotation.Keep

@Keep
class NetworkModuleProxy : PlayerApiProvider {
  private val networkModuleContainer = NetworkModuleContainer()

  override fun getModel(type: Int?): PlayerApi {
    return networkModuleContainer.getModel(type)
  }
}
