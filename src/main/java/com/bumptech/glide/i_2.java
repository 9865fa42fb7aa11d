package com.bumptech.glide;

/**
 * The render properties of one markdown rendering, handed by MarkdownRenderer to its visitor and
 * on to the span factories (ForegroundSpanFactory). The int is R8's merge selector: there is one
 * form only.
 */
public final class i_2 {

    public i_2(int kind) {
    }
}
