/*
 * Contract for one network request: call() starts it using the API from moduleContainer.
 */
package tv.brid.network

interface CallAction {
  val moduleContainer: NetworkModuleContainer

  fun call()
}
