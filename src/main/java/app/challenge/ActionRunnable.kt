/*
 * Runs one of several UI or SDK tasks chosen by the integer action code. For each code it casts
 * data to the type that code expects, so data of the wrong type throws ClassCastException when
 * run() executes. Codes 0 and 6 adjust inflated views using their measured sizes. Code 3 moves on
 * from the splash screen and then finishes it, and code 7 forwards to a nested Runnable. Any code
 * outside 0 to 7 only checks that data is a BannerViewPager.
 */
package app.challenge

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.home.MainActivity
import com.talralor.haiv2.home.story.ChallengePopup
import com.talralor.haiv2.notification.NotificationActivity
import com.talralor.haiv2.splash.GuideActivity
import com.talralor.haiv2.splash.SplashActivity
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.zhpan.bannerview.BannerViewPager
import app.log.PrefsStore
import app.navigation.ActivityNavigator.startActivity
import app.notification.NotificationHelper
import theme.ThemeColors
import java.util.concurrent.CountDownLatch

class ActionRunnable(private val data: Any?, private val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                (data as ChallengePopup).let { f ->
                    f.x.findViewById<View>(R.id.btn_start)!!.run {
                        // Width is scaled from m3_2.w(context) by 210/390; for example 780 gives
                        // 780 / 390 * 210 = 420.
                        layoutParams.width =
                            (m3_2.w(context).toFloat() / 390f * 210).toInt()
                        (layoutParams as ViewGroup.MarginLayoutParams).run {
                            // Reads f.x's measured height, so a nonzero margin needs f.x to be
                            // measured first; 914 gives 914 / 457 * 18 = 36.
                            bottomMargin = (f.x.measuredHeight.toFloat() / 457f * 18).toInt()
                            // Here this is the margin params and layoutParams is the button's
                            // property; reassigning it makes the view apply both the new width
                            // above and the new margin.
                            layoutParams = this
                        }
                        setOnClickListener(GenericClickListener(this, 12, f))
                    }
                }
            }
            1 -> {
                (data as NotificationActivity).let { activity ->
                    NotificationHelper.bind(activity.viewModel)
                }
            }
            2 -> {
                (data as GuideActivity).let { activity ->
                    activity.advance()
                }
            }
            3->{
                (data as SplashActivity).let { activity ->
                    val showGuide =
                        PrefsStore.appStore.get(true, Boolean::class.java, "showGuidePage") as Boolean
                    // A true flag sends the user to GuideActivity, and false sends them straight
                    // to MainActivity.
                    if (showGuide) {
                        startActivity(activity, GuideActivity::class, emptyArray(), -1)
                    } else {
                        MainActivity.start(activity)
                    }
                    // Finishing after either start keeps the splash screen off the back stack.
                    activity.finish()
                }
            }
            4 -> {
                (data as CountDownLatch).let {
                    IronSourceThreadManager.c(data)
                }
            }
            5 -> {
                (data as LevelPlayNativeAd).let {
                    LevelPlayNativeAd.d(data)
                }
            }
            6 -> {
                (data as InputConfirmPopupView).let { view ->
                    if (view.J.measuredWidth > 0) {
                        // Both backgrounds are sized from view.J's measured width, so nothing is
                        // set until view.J has been measured, and this code does not retry.
                        val drawable =
                            e_2.k(
                                view.context,
                                view.J.measuredWidth,
                                "#888888".toColorInt()
                            )
                        val drawableFocus =
                            e_2.k(
                                view.context,
                                view.J.measuredWidth,
                                ThemeColors.BACKGROUND_DARK
                            )
                        val inputView = view.J

                        val stateListDrawable = StateListDrawable()
                        stateListDrawable.addState(
                            intArrayOf(android.R.attr.state_focused),
                            drawableFocus
                        )
                        // A StateListDrawable uses the first state that matches, and the empty set
                        // matches every state. It must therefore be added after the focused entry,
                        // or the focus colour would never show.
                        stateListDrawable.addState(intArrayOf(), drawable)
                        inputView.setBackgroundDrawable(stateListDrawable)
                    }
                }
            }
            // A null data makes this a no-op.
            7 -> {
                (data as Runnable?)?.run()
            }

            else -> {
                // 仅做类型转换，无其他操作
                data as BannerViewPager
            }
        }
    }


}
