/*
 * Drops both the response and any failure, for calls whose result is not used.
 */
package tv.brid.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VoidCallback : Callback<Void> {
  override fun onResponse(call: Call<Void>, response: Response<Void>) {
  }

  override fun onFailure(call: Call<Void>, t: Throwable) {
  }

}
