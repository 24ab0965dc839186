package tv.brid.network

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONArray
import tv.brid.domain.AdTagVO

/**
 * The deserializer for handling the adTag property inside the DAO object
 *
 * the adTag is parsed as an object; if it is of type array, no AdTagVO is produced.
 */
@Keep
class AdDeserializer :
    JsonDeserializer<AdTagVO?> {
    /**
     * The main deserialization method
     *
     * @param json the json in raw format
     * @param typeOfT the type of the json received from the backend
     * @param context the parsing context used to deserialize the data
     *
     * @return the AdTagVO object, or null for a missing or array value
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdTagVO? {
        // A missing or array-valued adTag maps to null, so an array never reaches the object
        // parsing below.
        return if (json == null) {
            null
        } else if (json is JSONArray || json is JsonArray) {
            null
        } else {
            // A fresh Gson with no registered adapters does the field mapping; parsing through
            // context could route AdTagVO back to this deserializer.
            Gson().fromJson(json.toString(), AdTagVO::class.java)
        }
    }
}
