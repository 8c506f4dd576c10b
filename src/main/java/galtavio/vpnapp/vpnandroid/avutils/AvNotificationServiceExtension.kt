/*
 * Takes over Pushwoosh's handling of a tapped push so the app chooses the screen itself. If the
 * message's custom data is JSON whose "pushwoosh" field equals "promo", BillingMainActivityAv
 * opens. Otherwise Actadroidvpnsub opens.
 */
package galtavio.vpnapp.vpnandroid.avutils

import android.content.Intent

import com.pushwoosh.notification.NotificationServiceExtension
import com.pushwoosh.notification.PushMessage

import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actadroidvpnsub
import galtavio.vpnapp.vpnandroid.avviews.avactivities.BillingMainActivityAv

import org.json.JSONException
import org.json.JSONObject

class AvNotificationServiceExtension : NotificationServiceExtension() {
    override fun startActivityForPushMessage(messageNoti: PushMessage?) {
        var promoPush =  false
        try {
            // Custom data that is not valid JSON is caught here and leads to the non-promo screen.
            // A null message makes the !! throw NullPointerException, which this catch does not
            // handle.
            val messageJsonAv = JSONObject(messageNoti!!.getCustomData())
            if (messageJsonAv.has("pushwoosh") && messageJsonAv.getString("pushwoosh") == "promo") {
                promoPush = true
            }
        } catch (jsonEx: JSONException) {
            jsonEx.printStackTrace()
        }
        val intent: Intent = if (promoPush) {
            Intent(
                applicationContext,
                BillingMainActivityAv::class.java
            )
        } else {
            Intent(
                applicationContext,
                Actadroidvpnsub::class.java
            )
        }
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        applicationContext!!.startActivity(intent)
    }
}
