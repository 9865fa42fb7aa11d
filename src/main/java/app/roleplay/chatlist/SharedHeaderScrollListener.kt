/*
 * Fades in the shared screen's header background as the list scrolls. Each dy is added to a
 * running total, and alpha is that total divided by maxDistance, capped at 1. For example, a total
 * of half of maxDistance gives alpha 0.5.
 */
package app.roleplay.chatlist

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.roleplay.RolePlaySharedActivity

class SharedHeaderScrollListener(val activity: RolePlaySharedActivity) : RecyclerView.OnScrollListener() {
    var scrolledDistance = 0
    val maxDistance = m3_2.t(400)  // 设置最大滚动距离

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 累计滚动的距离
        scrolledDistance += dy

        if (scrolledDistance < maxDistance) {
            // 根据滚动距离来调整透明度
            activity.binding.headBg.alpha = scrolledDistance * 1f / maxDistance
        } else {
            activity.binding.headBg.alpha = 1f
        }
    }
}
