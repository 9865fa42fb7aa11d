package ml

/** Reads on-device model files; failures while reading are reported under this class. */
object ModelReader
