/*
 * Hosts the main screen. It inflates the layout, stores the display metrics, starts the Mobile Ads
 * SDK and places a HomeFragmentAv in containerAv. getSizeAvpn later reads the stored metrics to
 * choose between two pixel sizes based on the physical screen diagonal.
 */
package galtavio.vpnapp.vpnandroid.avviews.avactivities

import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import galtavio.vpnapp.vpnandroid.R
import galtavio.vpnapp.vpnandroid.avviews.avfragments.HomeFragmentAv
import galtavio.vpnapp.vpnandroid.databinding.ActivityMainAvVpnBinding
import kotlin.math.sqrt

class Actadroidvpnsub : AppCompatActivity() {
    private lateinit var bindingMain: ActivityMainAvVpnBinding
    /**
     * Filled in onCreate. getSizeAvpn reads it, so calling that method before onCreate throws an
     * uninitialized-property error.
     */
    lateinit var displayMetricsAv: DisplayMetrics

    override fun onCreate(savedInstanceStateMain: Bundle?){
        super.onCreate(savedInstanceStateMain)
        bindingMain = ActivityMainAvVpnBinding.inflate(layoutInflater)
        setContentView(bindingMain.root)
        displayMetricsAv = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetricsAv)
        MobileAds.initialize(this) {}
        supportFragmentManager.beginTransaction()
                .replace(R.id.containerAv, HomeFragmentAv())
                .commit()
    }
    // Larger size for screens with a diagonal of 7 inches or more
    fun getSizeAvpn(): Int {
        // Pixels divided by dots per inch gives inches along each axis. For example, 1080x2340 at
        // 420 dpi gives about 2.57 by 5.57 inches, a diagonal near 6.1, so 230 is returned.
        val yi = displayMetricsAv.heightPixels / displayMetricsAv.ydpi
        val xi = displayMetricsAv.widthPixels / displayMetricsAv.xdpi
        val screenInchesAv = sqrt((xi * xi + yi * yi).toDouble())
        return if (screenInchesAv >= 7.0) 430 else 230
    }
}
