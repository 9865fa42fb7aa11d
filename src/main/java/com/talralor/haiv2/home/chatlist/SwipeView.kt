/*
 * Lays out its first child across the full width and its second child just past the right edge, so
 * a leftward drag scrolls the content to reveal the second child as a menu. onInterceptTouchEvent
 * claims every ACTION_DOWN and records where it started. onTouchEvent then follows the drag and,
 * on release, snaps open or closed with the Scroller, which computeScroll advances frame by frame.
 * The companion fields openedView and rightWidth are shared by all instances, so touching one row
 * closes another that is open. A release without movement counts as a tap and goes to a hit view
 * in clickViews, or else to performClick.
 */
package com.talralor.haiv2.home.chatlist

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller
import app.view.util.ViewTask
import kotlin.math.abs

/**
 * 可以添加删除View的layout
 */
class SwipeView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {

    /**
     * Raw screen coordinates from ACTION_DOWN in onInterceptTouchEvent; every later move is
     * measured against them.
     */
    private var downX = 0
    private var downY = 0
    private var moveX = 0
    private var moveY = 0
    private var isOpen = false
    var btnHide: View? = null
    var btnDel: View? = null
    private val scroller = Scroller(context)
    private val touchSlop = 10
    /**
     * Becomes true once the finger moves more than touchSlop pixels on either axis, and decides on
     * release whether the gesture counts as a tap.
     */
    var hasMoved = false
    //需要添加点击事件的view
    val clickViews = ArrayList<View>()

    companion object {
        // One value for all instances, overwritten by each onLayout, so every row shares the last
        // laid-out menu width.
        private var rightWidth = 0  //右侧菜单宽度（菜单总宽度）
        private var openedView: SwipeView? = null
    }

    init {
        // Building any new SwipeView closes the open one, but openedView keeps pointing at it.
        openedView?.let {
            if (it.isOpen) {
                it.smoothScrollTo(0)
                it.isOpen = false
            }
        }
        clickViews.clear()
    }

    //平滑滚动到指定的scrollX位置
    private fun smoothScrollTo(distance: Int) {
        val from = scrollX
        // The duration is 2 ms per pixel: scrolling from 0 to 240 gives a delta of 240 over 480
        // ms, and a zero delta gives a zero duration.
        val to = distance - from
        scroller.startScroll(from, 0, to, 0, 2 * abs(to))
        invalidate()
    }

    override fun computeScroll() {
        // Applies the Scroller's current offset and asks for another frame until the snap
        // animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    /**
     * Returning MarginLayoutParams makes the cast in onMeasure valid, so the first child's margins
     * can be read there.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    //从窗口移除时，如果自己是打开的那个，先关上再清空
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (openedView == this) {
            openedView?.let {
                if (it.isOpen) {
                    it.smoothScrollTo(0)
                    it.isOpen = false
                }
            }
            openedView = null
        }
    }

    //高度为第一个子视图的高度加上下外边距
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Needs at least one child; the height is the first child's height plus its margins, so a
        // 120 px child with 8 px top and bottom margins gives 136.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        getChildAt(0).apply {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            //左侧子视图高度
            var height = measuredHeight
            val leftLayoutParams = layoutParams as MarginLayoutParams
            height += (leftLayoutParams.topMargin + leftLayoutParams.bottomMargin)
            setMeasuredDimension(width, height)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        getChildAt(0)?.layout(0, 0, r - l, b - t)
        //屏幕外(右侧)第一个子View
        getChildAt(1)?.layout(r - l, 0, r - l + getChildAt(1).measuredWidth, b - t)
        rightWidth = getChildAt(1).measuredWidth
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when(ev.action) {
            //如果两个menu都打开了，再打开一个需要把另一个关上
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()

                parent.requestDisallowInterceptTouchEvent(true)

                if (openedView != null && openedView !== this) {
                    if (openedView?.isOpen == true) {
                        openedView?.smoothScrollTo(0)
                        openedView?.isOpen = false
                    }
                    openedView = null
                }
                openedView = this

                // Intercepting the DOWN sends the whole gesture to onTouchEvent instead of the
                // children, which is why clicks on child views go through clickViews.
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // While a snap is still animating, the event is dropped; returning false on ACTION_DOWN
        // drops the whole gesture.
        if (!scroller.isFinished) return false
        val wx = event.rawX.toInt()
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                hasMoved = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveX = event.rawX.toInt()
                moveY = event.rawY.toInt()
                // Hands the gesture back to the parent when the move is mostly vertical, or is a
                // rightward move while the menu is closed.
                if (abs(moveY - downY) > abs(moveX - downX)
                    || ((moveX - downX) > 0).and(!isOpen)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                }
                // newScrollX is the negated scroll, and the drag is scaled by 1.3. With rightWidth
                // 240, a 300 px leftward drag gives -390; past -240 that becomes (-150/3)-240 =
                // -290, so the drag is damped to a third beyond the menu edge.
                var newScrollX = (1.3 * (wx - downX)).toInt()
                if (isOpen) {
                    newScrollX -= rightWidth
                }
                if (newScrollX < -rightWidth) {
                    newScrollX = ((newScrollX + rightWidth) / 3) - rightWidth
                }
                if (newScrollX > 0) newScrollX = 0
                if (abs(moveX - downX) > touchSlop
                    || abs(moveY - downY) > touchSlop) {
                    hasMoved = true
                }
                scrollTo(-newScrollX, 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The release snaps open only past half the menu; with rightWidth 240, it opens
                // when scrollX is above 120.
                val needOpen = scrollX > rightWidth / 2
                if (needOpen) {
                    smoothScrollTo(rightWidth)
                    openedView = this
                } else {
                    smoothScrollTo(0)
                    openedView = null
                }
                isOpen = needOpen
                //只要点到了非菜单区域就是点击事件
                if (!hasMoved && event.action == MotionEvent.ACTION_UP) {
                    val ex = event.rawX
                    val ey = event.rawY
                    var performedClick = false
                    // Compares the release point with each registered view's bounds from
                    // getLocationInWindow, and every view that contains it is handled.
                    for (view in clickViews) {
                        val inView = view?.let {
                            val location = IntArray(2)
                            view.getLocationInWindow(location)
                            val x = location[0]
                            val y = location[1]
                            ex >= x && ex <= x + view.width
                                    && ey >= y && ey <= y + view.height
                        } ?: false
                        if (inView) {
                            if (isOpen) {
                                smoothScrollTo(0)
                                isOpen = false
                            }
                            // The hit view's ViewTask runs 500 ms later, after the close scroll
                            // has started.
                            postDelayed(ViewTask(view, 1), 500)
                            performedClick = true
                        }
                    }
                    if (!performedClick) {
                        super.performClick()
                    }
                }
            }
        }

        // On a MOVE that scrolled, control falls through here as well, so the result comes from
        // View's default handling.
        return super.onTouchEvent(event)
    }
}
