/*
 * A Function0 whose invoke returns null for every kind. Each case only reads
 * UserDreamProfileActivity.DEFAULT_CODE into a local variable that is never used.
 */
package app.profile2;

import com.talralor.haiv2.create.profile.UserDreamProfileActivity;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    /**
     * Stored but does not change the result; ProfileDialogAction passes 2 here for its Cancel
     * item.
     */
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int defaultCode = UserDreamProfileActivity.DEFAULT_CODE;
                return null;
            }
            case 1: {
                int defaultCode = UserDreamProfileActivity.DEFAULT_CODE;
                return null;
            }
            default: {
                int defaultCode = UserDreamProfileActivity.DEFAULT_CODE;
                return null;
            }
        }
    }
}
