package inject

/** Hands out a dependency once it is available (Firebase's deferred component provider). */
typealias LazyProvider<T> = com.google.firebase.inject.Provider<T>
