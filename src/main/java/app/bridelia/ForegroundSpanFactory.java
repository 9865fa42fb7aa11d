package app.bridelia;

import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.i_2;
import com.talralor.haiv2.R;

import app.bootstrap.AppGlobals;
import markdown.MarkdownConfig;
import markdown.MarkdownSpanFactory;
import markdownspans.StyledSpan;

public final class ForegroundSpanFactory implements MarkdownSpanFactory {

    @Override
    public final Object createSpans(MarkdownConfig configuration, i_2 renderProps) {
        // Builds a fresh pair on every call, because one span instance can cover only one range in
        // a Spannable. The color is read from the application each time.
        return new Object[] {
                new StyledSpan(0),
                new ForegroundColorSpan(
                        AppGlobals.application.getColor(
                                R.color.white_60
                        )
                )
        };
    }
}
