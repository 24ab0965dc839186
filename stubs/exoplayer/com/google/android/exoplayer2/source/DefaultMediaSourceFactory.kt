// Stand-in for the ExoPlayer library's media source factory: it builds nothing.
package com.google.android.exoplayer2.source

import android.content.Context

/**
 * Ignores context, which ExoPlayer's factory uses to make its data sources.
 */
class DefaultMediaSourceFactory(context: Context)
