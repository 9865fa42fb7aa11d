package s9

/** A client whose bound service proxy is [service] once connected. */
open class f_2(@JvmField var service: Any?) : j_2()
