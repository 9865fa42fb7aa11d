package share.model

/**
 * Builder for the [ShareCameraEffectContent] object.
 */
class ShareCameraEffectBuilder : ShareBuilder() {
    var effectId: String? = null
    var effectName: String? = null
    var video: ShareVideo? = null
}
