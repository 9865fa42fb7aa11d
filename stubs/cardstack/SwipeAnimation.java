// Stand-in for CardStackView's swipe animation setting (com.yuyakaido.android.cardstackview),
// which Maven Central doesn't serve, under the name the app's code gives it: how a swipe made by
// code goes.
package cardstack;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.Direction;

public class SwipeAnimation {
    public final Direction direction;
    public final int duration;
    public final Interpolator interpolator;

    public SwipeAnimation(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
