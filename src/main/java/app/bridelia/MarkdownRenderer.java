package app.bridelia;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import app.bootstrap.AppGlobals;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;

/**
 * Holds one shared engine built when the class loads. An exception in the static block becomes
 * ExceptionInInitializerError and leaves the class unusable.
 */
public abstract class MarkdownRenderer {

    static {
        Application application = AppGlobals.application;
        // Core markdown, with emphasis drawn by ForegroundSpanPlugin.
        renderer = Markwon.builder(application)
                .usePlugin(CorePlugin.create())
                .usePlugin(new ForegroundSpanPlugin())
                .build();
    }

    public static final Markwon renderer;

    /**
     * Renders on the calling thread. markdown must not be null.
     */
    public static void setMarkdownText(TextView textView, String markdown) {
        textView.setText(renderMarkdown(markdown));
    }

    /**
     * Render markdown content for a TextView
     *
     * @param markdown The origin markdown string
     * @return The rendered Spannable
     */
    public static SpannableStringBuilder renderMarkdown(String markdown) {
        // null is rejected before any parser state is created.
        if (markdown == null) {
            throw new NullPointerException("input must not be null");
        }
        // Markwon falls back to the raw input when rendering produced nothing.
        SpannableStringBuilder spannable = new SpannableStringBuilder(renderer.toMarkdown(markdown));
        return spannable;
    }
}
