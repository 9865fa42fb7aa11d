package app.bridelia;

import android.view.View;
import android.widget.TextView;

import analytics.ActionCallback;

/**
 * A Runnable that simulates a typewriter effect on a TextView.
 * It displays text character by character with a delay between each character.
 */
public final class TypewriterRunnable implements Runnable {

    /**
     * The text to be animated.
     */
    public final CharSequence text;
    /**
     * The current index of the character to be displayed.
     */
    public int charIndex;
    /**
     * The TextView where the animated text will be displayed.
     */
    public final TextView textView;
    /**
     * The action to be executed when the animation is finished.
     */
    public final ActionCallback onFinished; // 动画结束回调

    /**
     * Constructor for TypewriterRunnable.
     *
     * @param textView The TextView to display the animated text.
     * @param onFinished The action to be executed when the animation is finished.
     * @param text The text to be animated.
     */
    public TypewriterRunnable(TextView textView, ActionCallback onFinished, String text) {
        // charIndex starts at 0 and is never reset, so one instance types its text only once. text
        // must not be null, since its length is read on the first run.
        this.text = text;
        this.textView = textView;
        this.onFinished = onFinished;
        charIndex = 0;
    }

    /**
     * Appends one UTF-16 unit per tick, so a surrogate pair takes two ticks. At 50 ms per tick, 40
     * characters take about 2 s. The finish step needs onFinished's owner to be a WelcomeFragment.
     * Only then do the tip views show and the root accept clicks, and nothing is reposted after
     * that.
     */
    @Override
    public final void run() {
        // 1. 判断是否还有字符需要显示
        if (charIndex < text.length()) {
            // 2. 获取当前要显示的字符
            CharSequence nextChar = text.subSequence(charIndex, charIndex + 1);
            textView.append(nextChar); // 追加字符到文本框

            // 3. 更新字符索引，准备显示下一个字符
            charIndex++;

            // 4. 延迟执行（依然控制节奏）
            textView.postDelayed(this, 50L);
        } else {
            // 所有字符显示完毕，触发结束回调
            if (onFinished != null) {
                ((WelcomeFragment) (onFinished.owner)).binding.ivTip.setVisibility(View.VISIBLE);
                ((WelcomeFragment) (onFinished.owner)).binding.tvContinueTip.setVisibility(View.VISIBLE);
                ((WelcomeFragment) (onFinished.owner)).binding.getRoot().setOnClickListener(
                        new appbar.DispatchClickListener(onFinished, 11));
            }
        }
    }
}
