/*
 * Declares Retrofit GET endpoints for videos, playlists, channels, latest and tagged videos, and
 * player config, each parsed into Api, plus full-URL calls for geolocation and tracking. Every
 * method returns an unexecuted Call that the caller must execute or enqueue.
 */
package tv.brid.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import tv.brid.domain.Api
import tv.brid.network.location.GeoLocation

interface PlayerApi {

    @GET("video/{playerId}/{videoId}.json")
    fun getVideo(@Path("playerId") playerId: Int, @Path("videoId") videoId: Int): Call<Api>

    @GET("playlist/{playerId}/{playlistId}.json")
    fun getPlaylist(
        @Path("playerId") playerId: Int,
        @Path("playlistId") playlistId: Int
    ): Call<Api>

    /**
     * Although page and item are typed nullable, they are path values, and Retrofit rejects a null
     * path value when it builds the request.
     */
    @GET("playlist/{playerId}/{playlistId}/{page}/{item}/0.json")
    fun getPlaylistPage(
        @Path("playerId") playerId: Int,
        @Path("playlistId") playlistId: Int,
        @Path("page") page: Int?,
        @Path("item") item: Int?
    ): Call<Api>

    @GET("channel/{playerId}/{channelId}/{page}/{item}/0.json")
    fun getChannel(
        @Path("playerId") playerId: Int,
        @Path("channelId") channelId: Int,
        @Path("page") page: Int,
        @Path("item") item: Int
    ): Call<Api>

    @GET("latest/{playerId}/0/{page}/{item}/0.json")
    fun getLatest(
        @Path("playerId") playerId: Int,
        @Path("page") page: Int,
        @Path("item") item: Int
    ): Call<Api>


    @GET("config/{playerId}.json")
    fun getConfig(@Path("playerId") playerId: Int): Call<Api>

    @GET("tag/{playerId}/{tagType}/{page}/{item}/0.json")
    fun getTaggedVideos(
        @Path("playerId") playerId: Int, @Path("tagType") type: String,
        @Path("page") page: Int,
        @Path("item") item: Int
    ): Call<Api>

    @GET
    fun getGeoLocation(@Url url: String): Call<GeoLocation>

    @GET
    fun sendTracking(@Url data: String): Call<Void>

}
