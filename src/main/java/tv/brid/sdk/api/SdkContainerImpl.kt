/*
 * Builds a table that maps class simple names to factory lambdas, each taking one optional
 * argument and returning an object. A single NetworkModuleProxy is shared: the NetworkModuleHolder
 * entry wraps it, and the PlayerApiProvider entry returns that same instance.
 */
package tv.brid.sdk.api

import android.content.Context
import service.BaseService
import service.NetworkModuleHolder
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import session.VideoSession
import tv.brid.domain.Video
import tv.brid.network.GetVideo
import tv.brid.network.GetVideoConfig
import tv.brid.network.NetworkModuleProxy
import tv.brid.network.PlayerApiProvider

class SdkContainerImpl(context: Context) : SdkContainer() {
    private val mContext: Context
    private val moduleContainer = NetworkModuleProxy()

    init {
        // Keeping only the application context stops the container from holding a shorter-lived
        // context such as an Activity.
        mContext = context.applicationContext
    }

    /**
     * The lambdas cast their argument without checking, so an argument of the wrong type throws
     * ClassCastException; the MediaSource entry returns its argument unchanged.
     */
    override fun addMap(): Map<String, (Any?) -> Any?> {
        return mapOf(
                BaseService::class.java.simpleName to { BaseService() },
                VideoSession::class.java.simpleName to { VideoSession(mContext, it as Video) },
                ExoPlayer::class.java.simpleName to {
                    val mediaSourceFactory = DefaultMediaSourceFactory(mContext)
                    val renderersFactory = DefaultRenderersFactory(mContext)
                    // Lets ExoPlayer try a lower-priority decoder when the first one fails to
                    // initialise.
                    renderersFactory.setEnableDecoderFallback(true)
                    // Each call builds a new player whose seek forward and back steps are both
                    // 5000 ms.
                    ExoPlayer.Builder(mContext)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setSeekForwardIncrementMs(5000L)
                            .setSeekBackIncrementMs(5000L)
                            .setRenderersFactory(renderersFactory)
                            .build()
                },
                MediaSource::class.java.simpleName to { it as MediaSource },
                NetworkModuleHolder::class.java.simpleName to { NetworkModuleHolder(moduleContainer) },
                PlayerApiProvider::class.java.simpleName to { moduleContainer },
                GetVideo::class.java.simpleName to { GetVideo(it as GetVideoConfig) },
        )
    }
}
