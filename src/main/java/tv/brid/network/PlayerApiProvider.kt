/*
 * Hands out a PlayerApi selected by an optional integer type.
 */
package tv.brid.network

interface PlayerApiProvider {
    fun getModel(type: Int?): PlayerApi
}
