/*
 * Binds one Video to a Context, storing the argument's applicationContext rather than the argument
 * itself.
 */
package session

import android.content.Context
import tv.brid.domain.Video

/**
 * One video's session; it keeps the application context, never an activity.
 */
class VideoSession(context: Context, val video: Video) {
    val context: Context = context.applicationContext
}
