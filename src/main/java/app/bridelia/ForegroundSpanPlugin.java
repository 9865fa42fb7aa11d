package app.bridelia;

import markdown.MarkdownPlugin;
import nodes.StyledTextNode;
import spans.SpanRegistry;

/**
 * 自定义其他样式插件示例
 */
public final class ForegroundSpanPlugin extends MarkdownPlugin {

    /**
     * Every StyledTextNode is rendered with the spans from ForegroundSpanFactory.
     */
    @Override
    public final void configureSpans(SpanRegistry registry) {
        /* 注册 */
        registry.register(StyledTextNode.class, new ForegroundSpanFactory());
    }
}
