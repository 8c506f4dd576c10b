// Stand-in for SlidingRootNav's SlidingRootNavBuilder: wraps an activity's content with a menu that slides out.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SlidingRootNavBuilder {
    private final Activity activity;
    private boolean menuOpened;
    private int menuLayoutRes;
    private int dragDistanceDp = 180;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    /** Accepted; the content keeps its own clickable state. */
    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        return this;
    }

    /** Accepted; the open state is not saved, so a restored menu starts as withMenuOpened says. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        return this;
    }

    /** Accepted; this menu has no drag gesture to lock, it moves only by openMenu/closeMenu. */
    public SlidingRootNavBuilder withMenuLocked(boolean locked) {
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNavBuilder withDragDistance(int dp) {
        this.dragDistanceDp = dp;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = root.getChildCount() > 0 ? root.getChildAt(0) : null;
        root.removeAllViews();
        if (content instanceof SlidingRootNavLayout) {
            // injected before (e.g. the fragment was made again): wrap the original content, not the old menu
            SlidingRootNavLayout old = (SlidingRootNavLayout) content;
            content = old.getContent();
            if (content != null) old.removeView(content);
        }
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, root, false);
        float dragPx = dragDistanceDp * activity.getResources().getDisplayMetrics().density;
        SlidingRootNavLayout layout = new SlidingRootNavLayout(activity, menu, content, dragPx);
        root.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (menuOpened) layout.openMenu(); else layout.closeMenu();
        return layout;
    }
}
