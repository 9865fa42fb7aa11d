/*
 * A clickable text span on the login-choice screen that opens a legal PDF in WebViewActivity. The
 * type field picks the document and is fixed at construction. Type 0 opens the terms of service,
 * and any other value opens the privacy policy. Both kinds look the same: a fixed blue, with no
 * underline.
 */
package app.login;

import network.ApiFactory;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;
import com.talralor.haiv2.webview.WebViewActivity;

public final class LegalLinkSpan extends ClickableSpan {
    public final LoginChooseActivity activity;
    public final int type;

    public LegalLinkSpan(LoginChooseActivity loginChooseActivity, int i) {
        this.type = i;
        this.activity = loginChooseActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Only 0 selects the terms, so type 1 or type 5 both reach the default and open the
        // privacy policy.
        switch (this.type) {
            case 0:
                LoginChooseActivity loginChooseActivity = this.activity;
                WebViewActivity.open(loginChooseActivity, ApiFactory.url("https://files.example/resource/web/Terms_of_Service.pdf"));
                break;
            default:
                LoginChooseActivity loginChooseActivity2 = this.activity;
                WebViewActivity.open(loginChooseActivity2, ApiFactory.url("https://files.example/resource/web/Privacy_Policy.pdf"));
                break;
        }
    }

    /**
     * Both branches are the same, so the type does not change how the span looks.
     */
    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                // The super call applies the standard ClickableSpan link styling, which is link
                // color with an underline. The two lines after it then replace the color and
                // remove the underline, so they must stay after this call.
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#3E66FB"));
                textPaint.setUnderlineText(false);
                break;
            default:
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#3E66FB"));
                textPaint.setUnderlineText(false);
                break;
        }
    }
}
