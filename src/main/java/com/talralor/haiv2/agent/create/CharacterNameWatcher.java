/*
 * TextWatcher shared by the character form's text fields, with mode telling them apart. Every mode
 * revalidates the form after each edit, and the default mode first refreshes the name length tip.
 */
package com.talralor.haiv2.agent.create;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

public final class CharacterNameWatcher implements TextWatcher {
    public final UgcCreateCharacterActivity activity;
    public final int mode;

    public CharacterNameWatcher(UgcCreateCharacterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher and
     * left empty.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void afterTextChanged(Editable editable) {
        switch (mode) {
            default:
                // Name counter turns red above 18 characters
                int length = editable.length();
                // Example: 19 characters give "19/18 characters" in red #F03738, while 18 or fewer
                // stay white; flag 17 is Spanned.SPAN_INCLUSIVE_INCLUSIVE and the span covers the
                // whole tip.
                String str = length + "/18 characters";

                SpannableString spannableString = new SpannableString(str);
                if (length > 18) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F03738")), 0, str.length(), 17);
                } else {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, str.length(), 17);
                }
                this.activity.binding.tvNameTip.setText(spannableString);
                UgcCreateCharacterActivity.validateForm(this.activity);
                break;
            // Modes 0, 1 and 2 only revalidate the form and leave the tip as it is.
            case 2:
                UgcCreateCharacterActivity.validateForm(this.activity);
                break;
            case 1:
                UgcCreateCharacterActivity.validateForm(this.activity);
                break;
            case 0:
                UgcCreateCharacterActivity.validateForm(this.activity);
                return;
        }
    }


    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

}
