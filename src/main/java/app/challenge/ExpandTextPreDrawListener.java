/*
 * Cuts a TextView's text to three lines with a tappable " ... more" tail, deciding just before the
 * view draws, when its line count is known. It is registered as a pre-draw listener, removes
 * itself on the first call, and uses the handled flag to ignore any later call. When the layout
 * has more than three lines, the text is cut near the end of the third line and " ... more" is
 * appended. A MoreTextSpan covers "more", and LinkMovementMethod is set so that span receives
 * taps.
 */
package app.challenge;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.log.AppLog;
import span.MoreTextSpan;

import com.talralor.haiv2.home.story.StoryItemBean;

public final class ExpandTextPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{
    // ----------------------------------------------------------- 闭包 --------------------------------------------------

    public final TextView view;

    public final String content;

    public final StoryItemBean story;

    // ----------------------------------------------------------- 状态 --------------------------------------------------

    public boolean handled;

    public final int position;

    public ExpandTextPreDrawListener(TextView textView, int pos, String str, StoryItemBean story)
    {
        this.view = textView;
        this.position = pos;
        this.content = str;
        this.story = story;
        this.handled = false;
    }

    @Override
    public final boolean onPreDraw()
    {
        TextView view = this.view;
        // Removed first so the listener acts once per registration; returning true below still
        // lets this frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        // 避免多次事件;
        if(handled)
        {
            AppLog.println(Log.DEBUG,"StoryAdapter","removeOnPreDrawListener() failed,pos="+this.position);
            return true;
        }

        handled = true;

        String content = this.content;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        AppLog.println(Log.DEBUG,"StoryAdapter","getLineCount() ="+view.getLineCount()+";pos="+this.position+";content="+content);
        if(view.getLineCount() > 3)
        {
            Layout layout = view.getLayout();
            // getLineEnd(2) is the offset just past the third line, so this is that line's last
            // character index.
            int lastCharIndex = layout.getLineEnd(2) - 1;

            SpannableString more = new SpannableString(" ... more");
            // Indices 5 to 9 of " ... more" cover just "more", so only that word is tappable.
            more.setSpan(new MoreTextSpan(this,2), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Backs up 9 characters, the length of " ... more". For example, a line end of 121
            // gives lastCharIndex 120 and start 111, leaving 111 kept characters plus the
            // 9-character tail. Clamped at 0 for very short text.
            int start = Math.max(0, lastCharIndex - 9);
            int end = builder.length();
            // If content is shorter than start, no cut is made and the full content is still set
            // below.
            if(end < start)
            {
                AppLog.println(Log.ERROR,"StoryAdapter","end < start ,lastCharIndex="+lastCharIndex);
            }
            else{
                builder.replace(start, end, more);
            }
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Runs in both cases, so short content is also applied through the spannable builder.
        view.setText(builder);

        return true;
    }
}
