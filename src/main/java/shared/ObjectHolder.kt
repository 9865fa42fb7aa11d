package shared

/** Two objects kept together for a deferred call: [primary] and [secondary] (either may be unset). */
class ObjectHolder(@JvmField var primary: Any?, @JvmField var secondary: Any?)
