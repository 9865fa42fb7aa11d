package ml

/** A float tensor of the on-device model: its shape and its values, row-major. */
class ModelTensor(@JvmField val shape: IntArray) {
    /** As many values as the product of the dimensions (1 for an empty shape). */
    @JvmField
    val values = FloatArray(shape.fold(1) { count, dimension -> count * dimension })
}
