package model

/** The on-device text model (ml.ModelConfig). */
typealias ModelConfig = ml.ModelConfig
