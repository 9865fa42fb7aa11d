package com.belrorix.corekit.internal;

/** The core's session state; the checkout's code only hands it to the core. */
public class SessionStore {
}
