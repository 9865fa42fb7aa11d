// Stand-in for Getui's GTCmdMessage (com.igexin.sdk.message), which the registry doesn't serve: the
// result of a command sent to the push service.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
