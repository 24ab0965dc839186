package tv.brid.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tv.brid.domain.Api

class ApiCallback(private val callback: FetchData, private val tag: Int, private val token: String? = null) : Callback<Api> {

  companion object {
    val TAG_1 = 1
    val TAG_2 = 2
    val TAG_3 = 3
    val TAG_4 = 4
    val TAG_5 = 5
    val TAG_6 = 6
    val TAG_7 = 7
  }

  /**
   * The tag of each kind of answer; TAG_1 is the video's.
   */
  object ResponseType {
    fun playlist() = TAG_2
    fun playlistByChannel() = TAG_3
    fun latest() = TAG_4
    fun players() = TAG_5
    fun playlistByTag() = TAG_6
    fun related() = TAG_7
  }

  /**
   * Non-successful HTTP responses are reported with the generic message.
   */
  override fun onResponse(call: Call<Api>, response: Response<Api>) {
    if (response.isSuccessful) {
      val body = response.body()
      val error = body?.error

      if (body != null && error != null) {
        // An error with no type is reported with the generic message.
        val errorStatus = error.type ?: "Problem in communication"

        callback.error(errorStatus)
      } else {
        // A successful response with an empty body throws NullPointerException here.
        callback.onResult(response.body()!!, token)
      }
    } else {
      callback.error("Problem in communication")
    }
  }

  override fun onFailure(call: Call<Api>, t: Throwable) {
    callback.error("Problem in communication")
  }
}
