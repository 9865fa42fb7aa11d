/*
 * Supplies the spans Markwon applies to a markdown node. Each call returns a new EmphasisSpan plus
 * a ForegroundColorSpan in the white_60 color resource, so the text is italic and dimmed.
 */
package app.bridelia;

import android.text.style.ForegroundColorSpan;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.spans.EmphasisSpan;
import com.talralor.haiv2.R;

import app.bootstrap.AppGlobals;

public final class ForegroundSpanFactory implements SpanFactory {

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps renderProps) {
        return new Object[] {
                new EmphasisSpan(),
                new ForegroundColorSpan(
                        AppGlobals.application.getColor(
                                R.color.white_60
                        )
                )
        };
    }
}
