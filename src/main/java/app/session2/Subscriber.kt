package app.session2

/** A Firebase Sessions subscriber (Crashlytics, Performance) told about session changes. */
typealias Subscriber = com.google.firebase.sessions.api.SessionSubscriber
