/*
 * Counts down one minute in 10-second ticks, writing elapsed milliseconds into the activity's
 * progressbarSubscription and showing ivCloseBill when time runs out.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import android.os.CountDownTimer
import android.view.View

class ProgressCountDownTimer(private val activity: BillingMainActivityAv) : CountDownTimer(60000, 10000) {
    override fun onTick(millisUntilFinished: Long) {
        // For example, with 20000 ms left, 40000 is written.
        val progress = 60000 - millisUntilFinished
        activity.bindingAv.progressbarSubscription.progress = progress.toInt()
    }
    override fun onFinish() {
        activity.bindingAv.progressbarSubscription.progress = 60000
        activity.bindingAv.ivCloseBill.visibility = View.VISIBLE

    }
}
