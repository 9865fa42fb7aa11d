package pager

import androidx.viewpager2.widget.ViewPager2

/**
 * Told of a ViewPager2's page changes: the pager's own callback type, so a listener can be
 * registered on the pager directly and its default methods do nothing.
 */
typealias PageChangeListener = ViewPager2.OnPageChangeCallback
