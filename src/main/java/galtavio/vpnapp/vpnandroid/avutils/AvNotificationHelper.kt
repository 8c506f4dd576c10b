/*
 * Posts a local discount notification that opens Actfilevpnandroid with a promo extra, and cancels
 * posted notifications by id. showLocalNotificationForDiscountAv first makes sure the
 * high-importance channel exists. It then wraps the activity intent in an immutable PendingIntent
 * and posts the notification under a time-derived id. The NotificationManager is fetched once when
 * the helper is built, and if it is unavailable, construction throws IllegalStateException.
 */
package galtavio.vpnapp.vpnandroid.avutils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import galtavio.vpnapp.vpnandroid.R
import galtavio.vpnapp.vpnandroid.avviews.avactivities.Actfilevpnandroid

class AvNotificationHelper(private val contextAv: Context) {

    private val notifyManager = ContextCompat.getSystemService(
        contextAv,
        NotificationManager::class.java
    ) ?: throw IllegalStateException()

    companion object {
        const val CHANNEL_NEW_MESSAGES_AV = "message_from_pushwoosh"
        const val REQUEST_CONTENT = 1
    }

    private fun setUpNotificationChannelsAv() {
        // Channels exist only from API 26 on. The null check skips creation when a channel with
        // this id is already registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notifyManager.getNotificationChannel(CHANNEL_NEW_MESSAGES_AV) == null
        ) {
            notifyManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_NEW_MESSAGES_AV,
                    contextAv.getString(R.string.app_name_av),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    description = contextAv.getString(R.string.app_name_av)
                }
            )
        }
    }

    /**
     * FLAG_MUTABLE is added only on API 31 and later. The immutable branch always adds
     * FLAG_IMMUTABLE, so every caller gets an explicit mutability flag.
     */
    private fun flagUpdateCurrent(mutable: Boolean) =
        if (mutable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        }

    fun showLocalNotificationForDiscountAv() {
        setUpNotificationChannelsAv()
        val contentIntent = Intent(contextAv, Actfilevpnandroid::class.java).apply {
            putExtra("promoFromNotificationAv", true)
            // With CLEAR_TOP and SINGLE_TOP together, an instance of the activity already on top
            // of the task receives the intent instead of a new copy being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each posting reuses the
        // same PendingIntent and overwrites its extras.
        val pendingIntent = PendingIntent.getActivity(
            contextAv,
            REQUEST_CONTENT,
            contentIntent,
            flagUpdateCurrent(false)
        )
        val notification =
            NotificationCompat.Builder(contextAv, CHANNEL_NEW_MESSAGES_AV).apply {
                setContentTitle(contextAv.resources.getString(R.string.notification_title_av))
                setContentText(contextAv.resources.getString(R.string.notification_message))
                setSmallIcon(R.drawable.ic_launcher_background_vpn_av)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }.build()
        notifyManager.notify(getUniqueId(), notification)
    }

    /**
     * The id is converted to Int before cancelling. It must therefore be the value given to
     * notify, which getUniqueId keeps within 0 to 9999.
     */
    fun dismissNotificationAv(notifyUniqueId: Long) {
        notifyManager.cancel(notifyUniqueId.toInt())
    }

    private fun getUniqueId(): Int {
        // Keeps the last four digits of the clock in milliseconds, so 123456789 gives 6789. Two
        // postings exactly 10000 ms apart get the same id, and the second replaces the first.
        return ((System.currentTimeMillis() % 10000).toInt())
    }

}
