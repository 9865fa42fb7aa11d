/*
 * Image view the user can drag around with a finger, kept inside a bounding rectangle, where a
 * touch that never moves past the system touch slop still counts as a click. Between touch events
 * the view keeps the last raw pointer position. Dragging starts only once the slop is exceeded;
 * after that each move shifts x and y by the raw delta and resets the reference point.
 */
package com.talralor.haiv2.home.me

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.internal.measurement.m3_2

import kotlin.math.abs

class DraggableImageView(context: Context, attr: AttributeSet?): AppCompatImageView(context, attr) {
    private var lastRawX = 0F
    private var lastRawY = 0F
    /**
     * Upper limits for x and y, recomputed on every size change as m3_2.w/m3_2.v minus the view's
     * own width/height. If that difference is negative, the clamp in onTouchEvent pins the
     * coordinate at that negative value.
     */
    var maxX = 0F
    var maxY = 0F
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var dragged = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxX = (m3_2.w(context) - w).toFloat()
        maxY = (m3_2.v(context) - h).toFloat()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                // every new gesture starts as a possible tap
                dragged = false
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY
                // Until the slop is crossed, lastRawX/lastRawY stay at the down position, so the
                // first drag step moves by the whole distance since ACTION_DOWN. With slop 8, dx 5
                // and dy -10 start a drag because |dy| > 8.
                if (!dragged && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragged = true
                }
                if (dragged) {
                    // Clamps to [0, maxX]: with x 100, dx -150 and maxX 900, maxOf(0, -50) gives 0
                    // and minOf(900, 0) keeps 0.
                    x = minOf(maxX, maxOf(0F, x + dx))
                    y = minOf(maxY, maxOf(0F, y + dy))
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                // Only a gesture that never crossed the slop clicks; ACTION_CANCEL falls to the
                // else branch, so a cancelled tap never clicks.
                if (!dragged) {
                    performClick()
                }
                true
            }
            else -> true
        }
    }
}
