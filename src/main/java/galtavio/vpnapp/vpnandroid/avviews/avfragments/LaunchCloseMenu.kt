/*
 * Starts a coroutine on the given scope that runs CloseMenuAndStyle. That code touches views, so
 * the scope should dispatch on the main thread.
 */
package galtavio.vpnapp.vpnandroid.avviews.avfragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCloseMenu(private val fragment: HomeFragmentAv) {
    fun run(scope: CoroutineScope) {
        scope.launch {
            CloseMenuAndStyle(fragment).run()
        }
    }
}
