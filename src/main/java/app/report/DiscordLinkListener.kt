/*
 * Either opens the community invite (action 0) or, for any other action, turns a span holder into
 * a clickable blue link that does so.
 */
package app.report

import android.graphics.Color
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup
import app.spans.ClickSpan
import app.spans.SpanStyleHolder
import web.EncodingModeBase

class DiscordLinkListener(private val popup: ReportCharacterPopup, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (action == 0) {
            EncodingModeBase.openUrl(popup.ctx, "https://discord.gg/exampleInvite")
        } else {
            // Styles the text as a blue link that opens the invite.
            val holder = p1 as SpanStyleHolder
            val parseColor = Color.parseColor("#326CFA")
            // The span's click handler is a new listener with action 0, so a tap goes through the
            // first branch, which ignores p1.
            holder.clickSpan = ClickSpan(parseColor, DiscordLinkListener(popup, 0))
        }
    }
}
