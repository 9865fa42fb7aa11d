/*
 * Receives a prepared file and hands it to the ShareHelper call chosen by the kind code fixed at
 * construction, along with the stored context and caption. StoryShareListener creates one of these
 * per share, with kinds 0 to 5.
 */
package app.challenge;

import android.content.Context;

import app.share.ShareHelper;
import functions.ValueConsumer;

import java.io.File;

public final class ShareFileConsumer
    implements ValueConsumer
{
    // ----------------------------------------------------- 构造函数 ------------------------------------------------

    public final int kind;
    public final Context context;
    public final String name;

    public ShareFileConsumer(Context context, String name, int kind)
    {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    // ----------------------------------------------------- 行为 ----------------------------------------------------

    @Override
    public final void accept(Object obj)
    {
        String caption = this.name;
        Context context = this.context;

        // Kinds are: 0 shareToSnapchat, 1 shareViaChooser, 2 shareToSms, 3 shareToInstagram, and 4
        // shareToTiktok, which gets no caption. Any other value, including 5, goes to
        // shareToFacebook. The Instagram and Facebook calls get no context.
        switch(kind)
        {
            case 0:
                ShareHelper.shareToSnapchat(context,caption,(File)obj);
                break;
            case 1:
                ShareHelper.shareViaChooser(context,caption,(File)obj);
                break;
            case 2:
                ShareHelper.shareToSms(context,caption,(File)obj);
                break;
            case 3:
                ShareHelper.shareToInstagram(caption,(File)obj);
                break;
            case 4:
                ShareHelper.shareToTiktok(context,(File)obj);
                break;
            default:
                ShareHelper.shareToFacebook(caption,(File)obj);
                break;
        }
    }
}
