/*
 * Runs on the timer's thread but posts the runnable, so the update executes on the handler's
 * thread.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import android.os.Handler
import java.util.TimerTask

class UpdateTimerTask(
    private val handler: Handler,
    private val update: Runnable
) : TimerTask() {
    override fun run() {
        handler.post(update)
    }
}
