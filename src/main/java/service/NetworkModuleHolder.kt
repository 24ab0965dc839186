package service

import tv.brid.network.PlayerApiProvider

/**
 * Keeps the provider that the container hands it.
 */
class NetworkModuleHolder(val playerApiProvider: PlayerApiProvider)
