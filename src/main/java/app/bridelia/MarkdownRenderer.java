package app.bridelia;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.i_2;
import com.google.android.gms.internal.measurement.v_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import blockparser.DocumentParser;
import blockparser.InlineParser;
import blocks.ParsedBlock;
import app.bootstrap.AppGlobals;
import checks.CastHelper;
import markdown.BlockHandler;
import markdown.CommonPlugin;
import markdown.MarkdownBuilder;
import markdown.MarkdownConfig;
import markdown.MarkdownEngine;
import markdown.MarkdownPlugin;
import markdown.MarkdownSpannableBuilder;
import markdown.MarkdownVisitor;
import markdown.PendingSpan;
import markdown.PluginRegistry;
import markdown.SpanBuffer;
import markdown.VisitorSetup;
import markdowncore.CorePlugin;
import markdowncore.MarkdownTheme;
import markdownextras.DefaultExtension;
import markdownsupport.DefaultHandler;
import markdownsupport.ModeHandler;
import nodes.DocumentNode;
import parser.MarkdownParser;
import parserconfig.ParserOptions;
import spans.SpanRegistry;

/**
 * Holds one shared engine built when the class loads. An exception in the static block becomes
 * ExceptionInInitializerError and leaves the class unusable.
 */
public abstract class MarkdownRenderer {

    static {
        Application application = AppGlobals.application;
        MarkdownBuilder markwon = new MarkdownBuilder(application);
        CorePlugin corePlugin = new CorePlugin();
        ArrayList plugins = markwon.plugins;
        plugins.add(corePlugin);
        plugins.add(new CorePlugin());
        plugins.add(new CommonPlugin());
        plugins.add(new ForegroundSpanPlugin());
        if (plugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }

        // Order the plugins: duplicates are skipped, core plugins go first
        PluginRegistry registry = new PluginRegistry(plugins);
        ArrayList ordered = registry.ordered;
        for (Object item : plugins) {
            MarkdownPlugin plugin = (MarkdownPlugin) item;
            if (ordered.contains(plugin)) {
                continue;
            }
            HashSet visiting = registry.visiting;
            if (visiting.contains(plugin)) {
                throw new IllegalStateException("Cyclic dependency chain found: " + visiting);
            }
            visiting.add(plugin);
            visiting.remove(plugin);
            if (!ordered.contains(plugin)) {
                // Core plugins are inserted at index 0, so among several the last one seen ends up
                // first. All other plugins follow in list order.
                if (CorePlugin.class.isAssignableFrom(plugin.getClass())) {
                    ordered.add(0, plugin);
                } else {
                    ordered.add(plugin);
                }
            }
        }

        ParserOptions parserOptions = new ParserOptions(14);
        float density = markwon.context.getResources().getDisplayMetrics().density;

        final var combiler = new MarkdownTheme();
        // Converts dp to px with rounding. At density 2.75, 8 gives (int) 22.5 = 22, 24 gives 66,
        // 4 gives 11 and 1 gives 3.
        combiler.mediumSize = (int) (8*density + 0.5F);
        combiler.largeSize = (int) (24*density + 0.5F);
        combiler.smallSize = combiler.secondSmallSize = (int) (4*density + 0.5F);
        combiler.thinSize = combiler.secondThinSize = (int) (1*density + 0.5F);

        MarkdownConfig configBuilder = new MarkdownConfig();
        VisitorSetup visitorSetup = new VisitorSetup();
        SpanRegistry spanRegistry = new SpanRegistry(1);
        // Plugins configure the visitor and span registry in ordered sequence, so core plugins run
        // before ForegroundSpanPlugin.
        for (MarkdownPlugin plugin : (ArrayList<MarkdownPlugin>) ordered) {
            plugin.configureVisitor(visitorSetup);
            plugin.configureSpans(spanRegistry);
        }
        MarkdownTheme theme = new MarkdownTheme(combiler);
        e0_2 spansFactory = new e0_2(Collections.unmodifiableMap(spanRegistry.factories));
        configBuilder.theme = theme;
        configBuilder.spansFactory = spansFactory;
        // Fill in defaults for anything no plugin provided
        if (configBuilder.defaultHandler == null) {
            configBuilder.defaultHandler = new DefaultHandler();
        }
        if (configBuilder.modeTwoHandler == null) {
            configBuilder.modeTwoHandler = new ModeHandler(2);
        }
        if (configBuilder.modeOneHandler == null) {
            configBuilder.modeOneHandler = new ModeHandler(1);
        }
        if (configBuilder.blockHandler == null) {
            configBuilder.blockHandler = new BlockHandler(null);
        }
        if (configBuilder.extension == null) {
            configBuilder.extension = new DefaultExtension();
        }
        MarkdownConfig config = new MarkdownConfig(configBuilder);
        VisitorSetup setup = new VisitorSetup(visitorSetup, config);
        // fallbackToRawInput is fixed here and read on every render.
        renderer = new MarkdownEngine(new MarkdownParser(parserOptions), setup,
                Collections.unmodifiableList(ordered), markwon.fallbackToRawInput);
    }

    public static final MarkdownEngine renderer;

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
        MarkdownEngine engine = renderer;
        MarkdownParser parser = engine.parser;
        // null is rejected before any parser state is created.
        if (markdown == null) {
            throw new NullPointerException("input must not be null");
        }
        DocumentParser documentParser = new DocumentParser(parser.blockSettings, parser.extraSettings,
                parser.inlineSettings);

        // Feed the input line by line; "\r\n", "\r" and "\n" all end a line
        int lineStart = 0;
        while (true) {
            int length = markdown.length();
            int lineEnd = lineStart;
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char ch = markdown.charAt(lineEnd);
                if (ch == '\n' || ch == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                break;
            }
            documentParser.parseLine(markdown.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // "\r\n" counts as one line end. For "a\r\nb" the first line is "a", and the next one
            // starts at index 3, not at the '\n'.
            if (lineStart < markdown.length() && markdown.charAt(lineEnd) == '\r' && markdown.charAt(lineStart) == '\n') {
                lineStart = lineEnd + 2;
            }
        }
        // Parses the text after the last line end. A trailing line end adds no empty line, so
        // "a\n" yields the single line "a". Empty input parses no line at all.
        if (markdown.length() > 0 && (lineStart == 0 || lineStart < markdown.length())) {
            documentParser.parseLine(markdown.substring(lineStart));
        }
        documentParser.finish(documentParser.lastBlock);

        LinkedHashMap definitions = documentParser.definitions;
        List inlineExtensions = documentParser.inlineExtensions;
        v_2 inlineContext = new v_2(inlineExtensions, 11, definitions);
        // Inline parsing starts only after every line has been fed and finished, so definitions
        // holds entries from the whole document.
        InlineParser inlineParser = new InlineParser(inlineContext);
        Iterator blocks = documentParser.parsedBlocks.iterator();
        while (blocks.hasNext()) {
            ((ParsedBlock) blocks.next()).processInlines(inlineParser);
        }
        DocumentNode document = (DocumentNode) documentParser.documentBlock.node;
        Iterator documentHandlers = parser.documentHandlers.iterator();
        if (documentHandlers.hasNext()) {
            CastHelper.checkCast(documentHandlers.next());
            throw null;
        }

        VisitorSetup visitorSetup = engine.visitorSetup;
        VisitorSetup builderSetup = (VisitorSetup) visitorSetup.source;
        MarkdownConfig config = visitorSetup.config;
        i_2 renderProps = new i_2(2);
        BlockHandler configuredHandler = (BlockHandler) (Object) builderSetup.config;
        BlockHandler blockHandler = configuredHandler == null ? new BlockHandler(0) : configuredHandler;
        SpanBuffer output = new SpanBuffer();
        Map visitors = Collections.unmodifiableMap((Map) builderSetup.source);
        MarkdownVisitor visitor = new MarkdownVisitor(config, renderProps, output, visitors, blockHandler);
        document.accept(visitor);

        SpanBuffer result = visitor.output;
        StringBuilder text = result.text;
        SpannableStringBuilder spannable = new MarkdownSpannableBuilder(text);
        // Spans are applied in the order the visitor recorded them, each with its own start, end
        // and flags.
        for (PendingSpan pending : (ArrayDeque<PendingSpan>) result.spans) {
            spannable.setSpan(pending.span, pending.start, pending.end, pending.flags);
        }
        // Fall back to the raw input when rendering produced nothing
        if (TextUtils.isEmpty(spannable) && engine.fallbackToRawInput && !TextUtils.isEmpty(markdown)) {
            return new SpannableStringBuilder(markdown);
        }
        return spannable;
    }
}
