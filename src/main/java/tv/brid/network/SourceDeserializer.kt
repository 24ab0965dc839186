package tv.brid.network

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.json.JSONArray

import tv.brid.domain.Source

/**
 * Parses a source, falling back to an empty source when the JSON is null or an array.
 */
@Keep
class SourceDeserializer : JsonDeserializer<Source> {
  /**
   * A plain Gson avoids recursing into this deserializer through the context. Any JSON array
   * yields an empty Source instead of an error.
   */
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Source {
    if (json == null) {
      return Source()
    }
    if (json !is JSONArray && json !is JsonArray) {
      return Gson().fromJson(json.toString(), Source::class.java)
    }
    return Source()
  }
}
