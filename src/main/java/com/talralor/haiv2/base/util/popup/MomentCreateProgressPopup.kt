/*
 * A centered popup that shows a moment-generation progress bar. Each time its content is built, it
 * resets the bar to zero and schedules the bar's first update.
 */
package com.talralor.haiv2.base.util.popup

import com.talralor.haiv2.R
import com.talralor.haiv2.create.moment.MomentGenerateProgressBar
import com.lxj.xpopup.core.CenterPopupView

class MomentCreateProgressPopup protected constructor() : CenterPopupView(null) {
    override fun getImplLayoutId(): Int {
        return R.layout.moment_create_progress_view
    }

    override fun n() {
        val progressBar = this.x as MomentGenerateProgressBar
        progressBar.running = true
        progressBar.setProgress(0)
        // Restart timing and schedule the first progress update
        progressBar.lastUpdateTime = System.currentTimeMillis()
        // Dropping any pending message 1 first keeps a reopened popup from running two update
        // chains at once.
        progressBar.progressHandler.removeMessages(1)
        // The first update waits completeProgress milliseconds after the reset time recorded
        // above.
        progressBar.progressHandler.sendEmptyMessageDelayed(1, progressBar.completeProgress)
    }
}
