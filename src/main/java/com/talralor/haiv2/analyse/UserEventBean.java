/*
 * Serializable analytics event that captures user, channel, device and app-tag values when it is
 * built and posts itself through EventLogService. Callers set event and then call send(). send()
 * logs the event at debug level, passes the service's logEvent call for this bean to
 * ApiFactory.request and subscribes the callback. The debug log calls toString on event, so event
 * must be set first.
 */
package com.talralor.haiv2.analyse;

import android.util.Log;

import network.ApiFactory;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.firebase.messaging.r_2;

import app.log.DeviceIdProvider;
import app.log.AppLog;

import java.io.Serializable;

import analytics.EventLogService;
import analytics.EventLogCallback;

import app.bootstrap.AppGlobals;

public class UserEventBean implements Serializable {

    public String event;
    /**
     * Initializers run during construction, so these values are fixed when the bean is created,
     * not when it is sent.
     */
    private String userId = r_2.p().q();
    private String channel = "android";
    private String uniqueId = DeviceIdProvider.getDeviceId();
    private String cId = AppGlobals.appTag;
    /**
     * Transient, so the callback is left out of Java serialization of the bean.
     */
    private transient EventLogCallback callback;

    public UserEventBean(EventLogCallback callback) {
        this();
        this.callback = callback;
    }

    private UserEventBean() {
    }

    private void LogEventSend() {
        AppLog.log(Log.DEBUG, "SendUserEventBean", event.toString());
    }

    public void send() {
        LogEventSend();
        // create the shared service holder on first use
        if (p0_2.d == null) {
            p0_2.d = new p0_2(12);
        }
        // A null callback falls back to a new EventLogCallback, so subscribe always gets a
        // subscriber.
        ApiFactory.request(((EventLogService) p0_2.d.c).logEvent(this)).subscribe(callback != null ? callback : new EventLogCallback());
    }
}
