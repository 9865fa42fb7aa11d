/*
 * Maps each Platform constant's ordinal to a fixed case number from 1 to 7, so a switch can branch
 * on Platform without depending on the enum's declaration order. The table is sized from
 * Platform.values() and filled once in the static initializer. Ordinals not listed stay 0.
 */
package app.challenge;

import com.talralor.haiv2.base.util.share.Platform;

// Platform 枚举在 switch 中使用的分支映射
public abstract class PlatformSwitchMap
{
    public static final int[] $SwitchMap$com$talralor$haiv2$base$util$share$Platform = new int[Platform.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // only leaves its slot at 0 and the rest still fill.
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.SNAPCHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.INSTAGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.TIKTOK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.FACEBOOK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.REPORT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$talralor$haiv2$base$util$share$Platform[Platform.MORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
