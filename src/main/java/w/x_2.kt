package w

/** CameraX's image. */
typealias x_2 = androidx.camera.core.ImageProxy
