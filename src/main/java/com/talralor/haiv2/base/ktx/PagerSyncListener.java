/*
 * Keeps a ViewPager2 in step with a tab strip. Each tab-page change moves the pager to the new
 * index first. Then it passes all four arguments to the optional callback.
 */
package com.talralor.haiv2.base.ktx;

import androidx.viewpager2.widget.ViewPager2;

import app.tablayout.TabPageListener;

import callback.PageChangeCallback;

public final class PagerSyncListener implements TabPageListener {

    public final ViewPager2 pager;
    /**
     * Passed straight to setCurrentItem, so false jumps to the page with no scroll animation.
     */
    public final boolean smoothScroll;
    public final PageChangeCallback callback;

    public PagerSyncListener(ViewPager2 pager, boolean smoothScroll, PageChangeCallback callback) {
        this.pager = pager;
        this.smoothScroll = smoothScroll;
        this.callback = callback;
    }

    @Override
    public final void onTabPageChanged(int prevIndex, int currIndex, boolean scrolling, boolean settled) {
        pager.setCurrentItem(currIndex, smoothScroll);
        PageChangeCallback dispatcher = callback;
        if (dispatcher != null) {
            dispatcher.invoke(prevIndex, currIndex, scrolling, settled);
        }
    }
}
