package ml

/**
 * The on-device text model built from its weight tensors (the names it needs, after [aliasMap]).
 * Throws IllegalArgumentException when a tensor it needs is missing.
 */
class ModelConfig(@JvmField val weights: Map<String, ModelTensor>) {

    init {
        for (name in REQUIRED) {
            require(weights.containsKey(name)) { "Missing model tensor $name" }
        }
    }

    companion object {
        private val REQUIRED = listOf(
            "embed.weight", "convs.0.weight", "convs.1.weight", "convs.2.weight",
            "convs.0.bias", "convs.1.bias", "convs.2.bias", "fc1.weight", "fc2.weight",
            "fc1.bias", "fc2.bias"
        )

        /** Tensor names in model files that the model knows under another name. */
        @JvmStatic
        val aliasMap: Map<String, String> = hashMapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias"
        )
    }
}
