package tv.brid.network

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.json.JSONArray

import tv.brid.domain.Snapshots

/**
 * Parses snapshots, falling back to empty snapshots when the JSON is null or an array.
 */
@Keep
class SnapshotDeserializer : JsonDeserializer<Snapshots> {
  /**
   * A plain Gson is used, not the deserialization context. The context would route this type back
   * into this deserializer, and the custom adapters do not apply to nested fields.
   */
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Snapshots {
    if (json == null) {
      return Snapshots()
    }
    if (json !is JSONArray && json !is JsonArray) {
      return Gson().fromJson(json.toString(), Snapshots::class.java)
    }
    return Snapshots()
  }
}
