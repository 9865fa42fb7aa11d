package playback

/** The crash-report controller of the running session: its id and its metadata files. */
class PlaybackController(val sessionId: String, val metadataStore: Any)
