/*
 * Dispatches pager page-change events to a target object chosen at construction, with the tag
 * deciding how the target is cast and what each event does. The no-argument constructor builds tag
 * 1, which fans events out over a list of listeners and turns a change to that list during
 * dispatch into an IllegalStateException. Other tags drive a single screen. A result popup logs
 * the swipe direction and loads the page image, and a tab layout or an assets screen receives the
 * selected index. A guide screen updates its indicator and auto-advance timer, while a page
 * indicator follows scrolling and selection.
 */
package androidx.viewpager2.adapter

import app.agentcreate.AgentCreateManager
import analytics.Analytics
import android.view.View
import app.character.IndicatorSetupAction
import com.angcyo.tablayout.DslTabLayout
import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup
import com.talralor.haiv2.databinding.GuidePageLayoutBinding
import com.talralor.haiv2.pay.MyAssetsActivity
import com.talralor.haiv2.splash.GuideActivity
import com.zhpan.bannerview.BannerViewPager
import java.util.ArrayList
import java.util.ConcurrentModificationException
import pager.PageChangeListener
import ui.PageIndicator

/**
 * Page change callback whose behaviour is chosen by [tag]; tag 1 forwards to a list of callbacks.
 */
class b_2 : PageChangeListener {
    /**
     * Held as Any because its type depends on the tag: a listener list for 1, and a popup, tab
     * layout, activity, banner pager or indicator for other tags; a mismatched pair fails with
     * ClassCastException at the first event.
     */
    val target: Any
    val tag: Int
    constructor() {
        // Starts empty with capacity 3; each event iterates this same list directly rather than a
        // copy.
        target = ArrayList<PageChangeListener>(3)
        tag = 1
    }
    constructor(target: Any, tag: Int) {
        this.target = target
        this.tag = tag
    }
    override fun onPageScrollStateChanged(state: Int) {
        when (tag) {
            // Tag 0 calls b(false) on scroll-state and selection changes but ignores scroll
            // offsets.
            0 -> (target as d_2).b(false)
            // Adding or removing a listener while this loop runs makes the iterator throw
            // ConcurrentModificationException, which is rethrown as IllegalStateException with the
            // original kept as its cause.
            1 -> try {
                for (listener in target as List<PageChangeListener>) {
                    listener.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during " + "dispatch to callbacks is not supported", e)
            }
            6 -> {
                super.onPageScrollStateChanged(state)
                (target as BannerViewPager).f
            }
            7 -> {
                (target as PageIndicator).javaClass
            }
            else -> super.onPageScrollStateChanged(state)
        }
    }
    /**
     * Only tags 1, 6 and 7 respond to scrolling; with any other tag this method does nothing.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (tag) {
            1 -> try {
                for (listener in target as List<PageChangeListener>) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during " + "dispatch to callbacks is not supported", e)
            }
            6 -> {
                val vp = target as BannerViewPager
                val n = BannerViewPager.n
                vp.javaClass
                throw NullPointerException()
            }
            // The indicator receives only the position and fractional offset, not the pixel
            // offset.
            7 -> (target as PageIndicator).onScrolled(position, positionOffset)
        }
    }
    override fun onPageSelected(position: Int) {
        when (tag) {
            0 -> (target as d_2).b(false)
            1 -> try {
                for (listener in target as List<PageChangeListener>) {
                    listener.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during " + "dispatch to callbacks is not supported", e)
            }
            2 -> {
                val popup = target as CharacterGeneratedResultsPopup
                // A negative position logs nothing but still loads the image and updates curIndex,
                // and an equal position also logs nothing; for example, with curIndex 2 and
                // position 3, ScrollLeft is logged with pageNum set to the pager's current item
                // plus one.
                if (position >= 0) {
                    if (position > popup.curIndex) {
                        // 向左滑动
                        val event = Analytics.buildUserEventBean("Create_Character_Results_ScrollLeft")
                        event.addParam(AgentCreateManager.getInstance().getCreateId(), "createId")
                        event.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId")
                        event.addParam(popup.binding.viewPager.currentItem + 1, "pageNum")
                        Analytics.report(event)
                    } else if (position < popup.curIndex) {
                        // 向右滑动
                        val event = Analytics.buildUserEventBean("Create_Character_Results_ScrollRight")
                        event.addParam(AgentCreateManager.getInstance().getCreateId(), "createId")
                        event.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId")
                        event.addParam(popup.binding.viewPager.currentItem + 1, "pageNum")
                        Analytics.report(event)
                    }
                }
                popup.controller.loadImageAt(
                    position,
                    IndicatorSetupAction(popup, 0),
                )
                // curIndex is updated last, so the comparison above always uses the previous page.
                popup.curIndex = position
            }
            3 -> DslTabLayout.m(target as DslTabLayout, position)
            4 -> MyAssetsActivity.onPlanTabSelected(target as MyAssetsActivity, position)
            5 -> {
                val ga = target as GuideActivity
                ga.binding.indicator.setCurrentIndex(position)
                val h = ga.handler
                val r = ga.advanceRunnable
                // The pending auto-advance is removed first so at most one stays queued; a new one
                // is posted 5 seconds later only before the last page. For example, with 4 pages,
                // positions 0 to 2 repost the advance and show next, while position 3 hides next
                // and shows nextText.
                h.removeCallbacks(r)
                val count = ga.pageCount
                if (position < count - 1) { h.postDelayed(r, 5_000L) }
                ga.binding.next.visibility = if (position < count - 1) View.VISIBLE else View.GONE
                ga.binding.nextText.visibility = if (position == count - 1) View.VISIBLE else View.GONE
            }
            6 -> {
                val vp = target as BannerViewPager
                val f = BannerViewPager.n
                vp.javaClass
                throw NullPointerException()
            }
            else -> (target as PageIndicator).onSelected(position)
        }
    }
}
