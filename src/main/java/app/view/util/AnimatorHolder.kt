package app.view.util

import com.airbnb.lottie.LottieAnimationView

/** A view whose progress is drawn by a Lottie animation. */
interface AnimatorHolder {
    val animator: LottieAnimationView
}
