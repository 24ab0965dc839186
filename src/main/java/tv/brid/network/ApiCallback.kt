/*
 * Turns Retrofit's answer for an Api request into a FetchData call. A successful body with no
 * error goes to onResult along with the token, while every other outcome goes to error.
 */
package tv.brid.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tv.brid.domain.Api

class ApiCallback(private val callback: FetchData, private val tag: Int, private val token: String? = null) : Callback<Api> {

  /**
   * Request kinds are numbered from 1 to 7.
   */
  companion object {
    val TAG_VIDEO = 1
    val TAG_PLAYLIST = 2
    val TAG_PLAYLIST_BY_CHANNEL = 3
    val TAG_LATEST = 4
    val TAG_PLAYERS = 5
    val TAG_PLAYLIST_BY_TAG = 6
    val TAG_RELATED = 7
  }

  /**
   * The tag of each kind of answer; GetVideo passes TAG_VIDEO itself.
   */
  object ResponseType {
    fun playlist() = TAG_PLAYLIST
    fun playlistByChannel() = TAG_PLAYLIST_BY_CHANNEL
    fun latest() = TAG_LATEST
    fun players() = TAG_PLAYERS
    fun playlistByTag() = TAG_PLAYLIST_BY_TAG
    fun related() = TAG_RELATED
  }

  /**
   * Non-successful HTTP responses are reported with the generic message.
   */
  override fun onResponse(call: Call<Api>, response: Response<Api>) {
    if (response.isSuccessful) {
      val body = response.body()
      val error = body?.error

      if (body != null && error != null) {
        // An error object without a type is reported with the generic message.
        val errorStatus = error.type ?: "Problem in communication"

        callback.error(errorStatus)
      } else {
        // A successful response with an empty body also reaches this branch, and the !! then
        // throws.
        callback.onResult(response.body()!!, token)
      }
    } else {
      callback.error("Problem in communication")
    }
  }

  /**
   * Transport and conversion failures get the generic message, and the Throwable is not passed on.
   */
  override fun onFailure(call: Call<Api>, t: Throwable) {
    callback.error("Problem in communication")
  }
}
