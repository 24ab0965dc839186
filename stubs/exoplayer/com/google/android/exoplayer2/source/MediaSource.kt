// Stand-in for the ExoPlayer library's media source type: the container hands on the one it is given.
package com.google.android.exoplayer2.source

/**
 * Declares no members, unlike ExoPlayer's MediaSource, so an empty object can implement it.
 */
interface MediaSource
