package model

/** One use of the on-device model (ml.ModelRule). */
typealias SlaveRule = ml.ModelRule
