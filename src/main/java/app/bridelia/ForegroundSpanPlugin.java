package app.bridelia;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import org.commonmark.node.Emphasis;

/**
 * 自定义其他样式插件示例
 */
public final class ForegroundSpanPlugin extends AbstractMarkwonPlugin {

    /**
     * Every emphasis is rendered with the spans from ForegroundSpanFactory.
     */
    @Override
    public final void configureSpansFactory(MarkwonSpansFactory.Builder registry) {
        /* 注册 */
        registry.setFactory(Emphasis.class, new ForegroundSpanFactory());
    }
}
