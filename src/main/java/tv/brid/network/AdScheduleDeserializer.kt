/*
 * Builds an AdSchedule from a JSON object by passing its "data", "preroll", "midroll" and
 * "postroll" fields back through the Gson context, so adapters registered for the nested types
 * also apply. Data is left null when it arrives as an array, and each value is null when no
 * context is given.
 */
package tv.brid.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import tv.brid.domain.AdSchedule
import tv.brid.domain.AdSlot
import tv.brid.domain.Data

/**
 * Deserializes the ad schedule, leaving out the data when it is given as an array.
 */
class AdScheduleDeserializer : JsonDeserializer<AdSchedule> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AdSchedule {
    // A null element gives a null object, so every field lookup below yields null; a non-null
    // element that is not an object makes this cast throw.
    val jsonObject = json as JsonObject?

    val dataJson = jsonObject?.get("data")
    var data: Data? = null
    // Data stays null when "data" is a JSON array or the context is null.
    if (dataJson?.isJsonArray != true && context != null) {
      data = context.deserialize(dataJson, Data::class.java)
    }

    var prerollSlots: List<AdSlot>? = null
    if (context != null) {
      val preroll = jsonObject?.get("preroll")
      prerollSlots = context.deserialize(preroll, PrerollSlotListType().type)
    }

    var midrollSlots: List<AdSlot>? = null
    if (context != null) {
      val midroll = jsonObject?.get("midroll")
      midrollSlots = context.deserialize(midroll, MidrollSlotListType().type)
    }

    var postrollSlots: List<AdSlot>? = null
    if (context != null) {
      val postroll = jsonObject?.get("postroll")
      postrollSlots = context.deserialize(postroll, PostrollSlotListType().type)
    }

    // Each list is copied into a mutable list, and a null list stays null.
    return AdSchedule(data, prerollSlots?.toMutableList(), midrollSlots?.toMutableList(), postrollSlots?.toMutableList())
  }

  /**
   * These TypeToken subclasses keep the generic List<AdSlot> type at runtime so Gson builds AdSlot
   * elements; the three tokens give the same type.
   */
  class PrerollSlotListType : TypeToken<List<AdSlot>>()
  class MidrollSlotListType : TypeToken<List<AdSlot>>()
  class PostrollSlotListType : TypeToken<List<AdSlot>>()
}
