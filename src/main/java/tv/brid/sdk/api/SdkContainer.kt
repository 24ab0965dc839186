/*
 * Subclasses build the map; callers look up a factory and invoke it with one nullable argument.
 */
package tv.brid.sdk.api

/**
 * Hands out the SDK's parts by simple class name; each factory takes the argument it needs.
 */
abstract class SdkContainer {
    abstract fun addMap(): Map<String, (Any?) -> Any?>
}
