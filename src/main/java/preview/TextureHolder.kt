package preview

import androidx.camera.core.SurfaceRequest

/** The texture-view preview: the surface request it answers with its texture's surface. */
class TextureHolder(@JvmField var surfaceRequest: SurfaceRequest)
