package guard

/** The crash shield of the Facebook SDK's components (guard.SafeGuard). */
typealias Log2 = SafeGuard
