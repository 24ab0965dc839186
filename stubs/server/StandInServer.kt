/*
 * Stand-in for the services, stats and geolocation servers that the library calls, which can't be
 * had here. It answers PlayerApi's paths from a catalogue file (see catalogue.json beside it):
 *   /services/get/...  the services base URL (player.services.url)
 *   /stats/...         the stats base URL (player.stats.url): prints each ping, answers 200
 *   /geo               the geolocation URL (player.geolocation.url): the caller's location
 * Start: StandInServerKt PORT CATALOGUE
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

fun main(args: Array<String>) {
    val catalogue = JsonParser.parseString(File(args[1]).readText()).asJsonObject
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", args[0].toInt()), 0)
    server.createContext("/services/get/") { exchange ->
        val path = exchange.requestURI.path.removePrefix("/services/get/").removeSuffix(".json")
        send(exchange, 200, answer(catalogue, path.split("/")).toString())
    }
    server.createContext("/stats/") { exchange ->
        println("ping ${exchange.requestURI.path} ${exchange.requestURI.query ?: ""}")
        exchange.sendResponseHeaders(200, -1)
        exchange.close()
    }
    server.createContext("/geo") { exchange ->
        val ip = exchange.remoteAddress.address.hostAddress
        val known = catalogue["locations"].asJsonObject[ip]?.asJsonObject
        if (known == null) {
            send(exchange, 404, error("No location for $ip", "not_found").toString())
        } else {
            val location = known.deepCopy()
            location.add("connection", JsonObject().apply {
                addProperty("ip", ip)
                add("type", location.remove("type"))
            })
            send(exchange, 200, location.toString())
        }
    }
    server.start()
    println("Stand-in server listening on http://127.0.0.1:${args[0]}/")
}

/**
 * The answer to one services path, split into its parts: the player's config, and for a list the
 * videos of the page asked for with a Playlist that tells the page.
 */
fun answer(catalogue: JsonObject, path: List<String>): JsonObject {
    val player = catalogue["players"].asJsonObject[path.getOrNull(1)]?.asJsonObject
        ?: return error("Player ${path.getOrNull(1)} not found", "player_not_found")
    val answer = player.deepCopy()
    val videos = catalogue["videos"].asJsonArray.map { it.asJsonObject }
    val key = path.getOrNull(2)
    val playlist = JsonObject()
    val found = when (path[0]) {
        "config" -> return answer
        "video" -> videos.filter { it["id"].asString == key }.onEach { video ->
            answer.add("Related", toArray(videos.filter { it !== video && related(it, video) }))
        }
        "playlist" -> catalogue["playlists"].asJsonObject[key]?.asJsonObject?.let { list ->
            playlist.add("name", list["name"])
            list["videos"].asJsonArray.mapNotNull { id -> videos.find { it["id"] == id } }
        }.orEmpty()
        "channel" -> videos.filter { it["channel"]?.asJsonObject?.get("id")?.asString == key }
        "tag" -> videos.filter { tags(it).contains(key) }
        "latest" -> videos.sortedByDescending { it["publish"].asString }
        else -> return error("No such path: ${path.joinToString("/")}", "not_found")
    }
    if (found.isEmpty() && path[0] != "latest") {
        return error("No ${path[0]} $key for player ${path[1]}", "not_found")
    }
    var page = found
    playlist.addProperty("items", found.size)
    if (path.size == 6) {
        val number = path[3].toInt()
        val items = path[4].toInt()
        page = found.drop((number - 1).coerceAtLeast(0) * items).take(items)
        playlist.addProperty("page", number)
        playlist.addProperty("limit", items)
    }
    answer.add("Playlist", playlist)
    answer.add("Video", toArray(page))
    return answer
}

private fun related(video: JsonObject, to: JsonObject): Boolean =
    (video["channel"] != null && video["channel"] == to["channel"]) || tags(video).any { it in tags(to) }

private fun tags(video: JsonObject): List<String> = video["tags"]?.asJsonArray?.map { it.asString }.orEmpty()

private fun toArray(videos: List<JsonObject>) = JsonArray().apply { videos.forEach { add(it) } }

private fun error(message: String, type: String) = JsonObject().apply {
    add("Error", JsonObject().apply {
        addProperty("m", message)
        addProperty("type", type)
    })
}

private fun send(exchange: HttpExchange, status: Int, body: String) {
    val bytes = body.toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
