package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Told of a ViewPager2's page changes.
 */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
