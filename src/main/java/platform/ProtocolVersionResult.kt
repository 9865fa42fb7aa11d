package platform

/** The protocol version (and the app) a Facebook dialog can be shown with: the SDK's own type. */
typealias ProtocolVersionResult = com.facebook.internal.NativeProtocol.ProtocolVersionQueryResult
