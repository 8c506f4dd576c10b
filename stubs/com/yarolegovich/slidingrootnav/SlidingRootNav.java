// Stand-in for SlidingRootNav's SlidingRootNav: opens and closes a menu that lies under the sliding content.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    void openMenu();

    void closeMenu();

    boolean isMenuOpened();

    SlidingRootNavLayout getLayout();
}
