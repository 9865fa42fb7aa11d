package resources

/** A resource that is closed after use: the JDK's Closeable (a response body, a stream...). */
typealias CloseableResource = java.io.Closeable
