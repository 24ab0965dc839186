package tv.brid.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tv.brid.network.location.GeoLocation

class GeoLocationFetcher(val callback: FetchData?) : CallAction {

  /**
   * The setter is private, so this container cannot be replaced from outside.
   */
  override var moduleContainer: NetworkModuleContainer = NetworkModuleContainer()
    private set

  override fun call() {
    moduleContainer.getModel(null)
      .getGeoLocation(System.getProperty("player.geolocation.url", "https://api.clarifyip.com/?key=CLARIFYIP_API_KEY&app=1")).enqueue(object : Callback<GeoLocation> {
        override fun onResponse(call: Call<GeoLocation>, response: Response<GeoLocation>) {
          // Failures are dropped without notice, and unsuccessful responses are reported with
          // the generic message. A null callback discards the result, and an empty body throws.
          if (response.isSuccessful) {
            callback?.onLocation(response.body()!!)
          } else {
            callback?.error("Problem in communication")
          }
        }

        override fun onFailure(call: Call<GeoLocation>, t: Throwable) {
        }
      })
  }

}
