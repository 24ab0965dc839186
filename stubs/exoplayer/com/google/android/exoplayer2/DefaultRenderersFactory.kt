// Stand-in for the ExoPlayer library's renderers factory: it only keeps the decoder fallback flag.
package com.google.android.exoplayer2

import android.content.Context

class DefaultRenderersFactory(private val context: Context) {
    private var enableDecoderFallback = false

    fun setEnableDecoderFallback(enable: Boolean) = apply { enableDecoderFallback = enable }
}
