/*
 * Frame layout that inflates a text view with "more" and "collapse" buttons and caps the text at
 * two lines until it is expanded. setText, a width change, and becoming visible while text is set
 * each post a CallbackTask with the current text, so it runs after the current layout work.
 * toggle() is reached through ExpandToggleListener on either button. It swaps the line limit and
 * which button shows, and the expanded flag records the state.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talralor.haiv2.R;

//点击展开的组件
public final class ExpandableTextView2 extends FrameLayout {
    public TextView textContent;
    public TextView collapseButton;
    public TextView moreButton;
    /**
     * False means the two-line limit is in force; toggle() reads this before flipping it.
     */
    public boolean expanded = false;

    public TextView getTextView() {
        return this.textContent;
    }

    public ExpandableTextView2(AppCompatActivity activity) {
        super(activity);

        LayoutInflater.from(activity).inflate(R.layout.expandable_text_view, this, true);
        this.textContent = findViewById(R.id.text_content);
        this.moreButton = findViewById(R.id.button_more);
        this.collapseButton = findViewById(R.id.button_collapse);
        this.textContent.setMaxLines(2);
        // 关联点击事件
        this.moreButton.setOnClickListener(new ExpandToggleListener(this, 0));
        this.collapseButton.setOnClickListener(new ExpandToggleListener(this, 1));
        // Both buttons start GONE, so a fresh view shows only the two-line text until other code
        // sets a button visible.
        this.moreButton.setVisibility(GONE);
        this.collapseButton.setVisibility(GONE);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change re-posts the task, because a change in height alone does not alter
        // how the text wraps.
        if (w != oldw) {
            CharSequence text = this.textContent.getText();
            // post() queues the task on the view's message queue instead of running it inside the
            // size callback.
            this.post(new CallbackTask(this, 0, text));
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        if (visibility == VISIBLE && this.textContent.getText() != null) {
            CharSequence text = this.textContent.getText();
            this.post(new CallbackTask(this, 0, text));
        }
    }

    public void setText(CharSequence text) {
        this.textContent.setText(text);
        this.post(new CallbackTask(this, 0, text));
    }

    public final void toggle() {
        // Collapsing restores the two-line limit and shows "more". Expanding lifts the limit to
        // Integer.MAX_VALUE and shows "collapse" instead.
        if (this.expanded) {
            this.textContent.setMaxLines(2);
            this.moreButton.setVisibility(VISIBLE);
            this.collapseButton.setVisibility(GONE);
        } else {
            this.textContent.setMaxLines(Integer.MAX_VALUE);
            this.moreButton.setVisibility(GONE);
            this.collapseButton.setVisibility(VISIBLE);
        }

        // The flag flips only after the views are updated, so the branch above always reads the
        // state being left.
        this.expanded = !this.expanded;
    }
}
