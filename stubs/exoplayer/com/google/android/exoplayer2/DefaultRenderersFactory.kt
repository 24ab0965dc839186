// Stand-in for the ExoPlayer library's renderers factory: it renders nothing.
package com.google.android.exoplayer2

import android.content.Context

class DefaultRenderersFactory(context: Context) {
    /**
     * Ignores enable and returns this; ExoPlayer's factory keeps the setting and uses it when
     * choosing decoders.
     */
    fun setEnableDecoderFallback(enable: Boolean) = this
}
