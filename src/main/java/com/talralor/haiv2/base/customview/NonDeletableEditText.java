/*
 * Edit field whose text is a prefix of "@Name " tokens followed by free text. setNamesWithSpans
 * rebuilds that prefix while keeping the typed part, and the guards then compare against it.
 * onSelectionChanged pushes the cursor out of the prefix. Hardware DEL, soft-keyboard
 * deleteSurroundingText and soft DEL key events are refused while the selection sits at or before
 * the prefix's end.
 */
package com.talralor.haiv2.base.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

/**
 * A prompt field that starts with the chosen role names ("@Name " each, coloured). The user types
 * after them and cannot delete them or move the cursor into them; getRawText is the typed part.
 */
public class NonDeletableEditText extends AppCompatEditText {
    public List names;
    public String prefix = "";

    public NonDeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text after the role names. */
    public String getRawText() {
        Editable text = getText();
        String all = text == null ? "" : text.toString();
        return all.startsWith(prefix) ? all.substring(prefix.length()) : all;
    }

    /** Puts names, as coloured spans, in front of the typed text. */
    public void setNamesWithSpans(List names) {
        // Read before prefix changes, so the old names are stripped and only the typed part
        // carries over.
        String raw = getRawText();
        this.names = names;
        StringBuilder builder = new StringBuilder();
        if (names != null) {
            for (Object name : names) {
                builder.append('@').append(name).append(' ');
            }
        }
        prefix = builder.toString();
        SpannableStringBuilder text = new SpannableStringBuilder(prefix + raw);
        int start = 0;
        if (names != null) {
            for (Object name : names) {
                // Each span covers "@" and the name but not the space after it. For names Ann and
                // Bo, the prefix is "@Ann @Bo " (9 chars), the spans are [0,4) and [5,8), and
                // typing starts at 9.
                int end = start + 1 + String.valueOf(name).length();
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#326CFA")), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end + 1;
            }
        }
        setText(text);
        setSelection(text.length());
    }

    /** True when deleting before the cursor would remove part of the names. */
    private boolean deletesNames() {
        // With the cursor exactly at 9 in that example, backspace would remove the prefix's
        // trailing space, so it is blocked too. An empty prefix, or text that no longer starts
        // with the prefix, turns the guard off.
        return getSelectionStart() <= prefix.length() && getSelectionEnd() <= prefix.length()
                && getText() != null && getText().toString().startsWith(prefix) && !prefix.isEmpty();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        if (prefix == null) { // called from the superclass constructor, before the fields are set
            super.onSelectionChanged(selStart, selEnd);
            return;
        }
        // Clamping calls setSelection, which re-enters here with a valid range. Returning
        // afterwards keeps the rejected range from reaching the superclass.
        int min = getText() != null && getText().toString().startsWith(prefix) ? prefix.length() : 0;
        if (selStart < min || selEnd < min) {
            setSelection(Math.max(selStart, min), Math.max(selEnd, min));
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && deletesNames()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // Soft keyboards delete through the input connection rather than onKeyDown, so the same
        // check is repeated here. Returning false reports the edit as not done.
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength > 0 && deletesNames()) {
                    return false;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && deletesNames()) {
                    return false;
                }
                return super.sendKeyEvent(event);
            }
        };
    }
}
