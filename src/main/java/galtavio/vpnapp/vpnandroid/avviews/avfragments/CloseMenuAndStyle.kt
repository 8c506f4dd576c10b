/*
 * Closes the fragment's sliding menu and resets the main layout background and the status bar to
 * bg_color_av. binding is asserted non-null, so this must run while the fragment's binding is set.
 */
package galtavio.vpnapp.vpnandroid.avviews.avfragments

import galtavio.vpnapp.vpnandroid.R

class CloseMenuAndStyle(private val fragment: HomeFragmentAv) {
    fun run() {
        fragment.slidingRootNav.closeMenu()
        fragment.binding!!.mainLayoutAv.setBackgroundColor(fragment.resources.getColor(R.color.bg_color_av))
        fragment.windowAv.statusBarColor = fragment.resources.getColor(R.color.bg_color_av)
    }
}
