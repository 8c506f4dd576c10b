/*
 * Mirrors CloseMenuAndStyle: opens the sliding menu, sets the main layout to the bg_main_av_vpn
 * drawable and tints the status bar drawer_blue_av.
 */
package galtavio.vpnapp.vpnandroid.avviews.avfragments

import galtavio.vpnapp.vpnandroid.R

class OpenMenuAndStyle(private val fragment: HomeFragmentAv) {
    fun run() {
        fragment.slidingRootNav.openMenu()
        fragment.binding!!.mainLayoutAv.setBackgroundResource(R.drawable.bg_main_av_vpn)
        fragment.windowAv.statusBarColor = fragment.resources.getColor(R.color.drawer_blue_av)
    }
}
