// Stand-in for SlidingRootNav's SlidingRootNavLayout: the menu underneath, the content above, slid aside to open.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private final View menu;
    private final View content;
    private final float dragDistancePx;
    private boolean opened;

    SlidingRootNavLayout(Context context, View menu, View content, float dragDistancePx) {
        super(context);
        this.menu = menu;
        this.content = content;
        this.dragDistancePx = dragDistancePx;
        addView(menu);
        if (content != null) addView(content);
    }

    View getContent() {
        return content;
    }

    @Override
    public void openMenu() {
        // Moves the content by the full drag distance at once, with no animation, unlike the
        // library.
        opened = true;
        menu.setVisibility(VISIBLE);
        if (content != null) content.setTranslationX(dragDistancePx);
    }

    @Override
    public void closeMenu() {
        opened = false;
        if (content != null) content.setTranslationX(0f);
        menu.setVisibility(INVISIBLE);
    }

    @Override
    public boolean isMenuOpened() {
        return opened;
    }

    @Override
    public SlidingRootNavLayout getLayout() {
        return this;
    }
}
