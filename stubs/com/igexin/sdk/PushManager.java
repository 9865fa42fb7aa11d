// Stand-in for Getui's PushManager (com.igexin.sdk), which the registry doesn't serve (Getui ships
// from its own repository). A plain stand-in of a push service that can't be had: initialize
// registers the device and, after a post on the main looper, gives the client id and the online
// state to the GTIntentService the app registered. The client id is made once per install and kept
// in the app's preferences; no messages arrive (there is no push server).
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push_stand_in";
    private static final String KEY_CLIENT_ID = "clientid";

    private final Handler main = new Handler(Looper.getMainLooper());
    private Class<? extends GTIntentService> intentServiceClass;
    private IUserLoggerInterface logger;
    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.intentServiceClass = serviceClass;
        log("intent service registered: " + serviceClass.getName());
    }

    public void initialize(Context context) {
        final Context app = context.getApplicationContext();
        main.post(new Runnable() {
            @Override
            public void run() {
                clientId = clientId(app);
                log("initialized, clientid = " + clientId);
                GTIntentService service = intentService();
                if (service != null) {
                    service.onReceiveServicePid(app, Process.myPid());
                    service.onReceiveClientId(app, clientId);
                    service.onReceiveOnlineState(app, true);
                }
            }
        });
    }

    public String getClientid(Context context) {
        return clientId;
    }

    private static String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, id).apply();
        }
        return id;
    }

    private GTIntentService intentService() {
        if (intentServiceClass == null) {
            log("no intent service registered");
            return null;
        }
        try {
            return intentServiceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            log("cannot create " + intentServiceClass.getName() + ": " + e);
            return null;
        }
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
