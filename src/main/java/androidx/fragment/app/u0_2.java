package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import network.ApiFactory;

/**
 * App statics: k gives an API service from ApiFactory, o opens a character's chat.
 */
public final class u0_2 {

    private u0_2() {
    }

    public static <T> T k(Class<T> service) {
        return ApiFactory.getInstance().create(service);
    }

    /**
     * Opens ChatDetailActivity with the extras AgentChatViewModel.readIntent reads. The activity
     * is named by class name so that this helper does not need the chat screen to build.
     */
    public static void o(Context context, String agentId, String agentBaseId) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.talralor.haiv2.chat.ChatDetailActivity");
        intent.putExtra("agentId", agentId);
        intent.putExtra("agentBaseId", agentBaseId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
