package tv.brid.network

import androidx.annotation.Keep

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import tv.brid.domain.AdSchedule
import tv.brid.domain.AdTagVO
import tv.brid.domain.Snapshots
import tv.brid.domain.Source

@Keep
class NetworkModuleContainer : PlayerApiProvider {
  /**
   * These adapters replace Gson's default parsing for these four types in every response parsed
   * through this container.
   */
  private val customGson = GsonBuilder()
    .registerTypeAdapter(Snapshots::class.java, SnapshotDeserializer())
    .registerTypeAdapter(AdTagVO::class.java, AdDeserializer())
    .registerTypeAdapter(Source::class.java, SourceDeserializer())
    .registerTypeAdapter(AdSchedule::class.java, AdScheduleDeserializer())
    .create()

  private val okHttp = OkHttpClient.Builder()

  /**
   * Any non-null type, whatever its value, selects the stats base URL. Null selects the services
   * base URL. Each call builds a new client from the shared builder, reading the system properties
   * player.stats.url and player.services.url, which default to the URLs below.
   */
  private val retrofitBuilder = { type: Int? ->
    val baseUrl = type?.let {
      System.getProperty("player.stats.url", "https://stats-dev.player.example/")
    } ?: System.getProperty("player.services.url", "https://services.player.example/services/get/")

    Retrofit.Builder()
      .baseUrl(baseUrl)
      .addConverterFactory(GsonConverterFactory.create(customGson))
      .client(okHttp.build())
      .build()
  }

  private val model = { type: Int? ->
    retrofitBuilder(type)
      .create(PlayerApi::class.java)
  }

  /**
   * Every call creates a fresh Retrofit instance and API proxy. Nothing is cached between calls.
   */
  override fun getModel(type: Int?): PlayerApi {
    return model(type)
  }
}
