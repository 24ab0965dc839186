// Stand-in for the ExoPlayer library, which no registry here serves: only the members that
// SdkContainerImpl calls. It plays nothing; the built player keeps the seek increments it is given.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

interface ExoPlayer {
    val seekForwardIncrement: Long
    val seekBackIncrement: Long

    class Builder(context: Context) {
        private var seekForwardIncrementMs = 0L
        private var seekBackIncrementMs = 0L

        fun setMediaSourceFactory(factory: DefaultMediaSourceFactory) = this

        /**
         * Any value is kept here, while ExoPlayer's builder rejects an increment that is not
         * positive.
         */
        fun setSeekForwardIncrementMs(ms: Long) = apply { seekForwardIncrementMs = ms }

        fun setSeekBackIncrementMs(ms: Long) = apply { seekBackIncrementMs = ms }

        fun setRenderersFactory(factory: DefaultRenderersFactory) = this

        fun build(): ExoPlayer = object : ExoPlayer {
            override val seekForwardIncrement = seekForwardIncrementMs
            override val seekBackIncrement = seekBackIncrementMs
        }
    }
}
