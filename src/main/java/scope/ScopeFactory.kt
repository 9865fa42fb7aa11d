/*
 * Gives this package scopes.ScopeFactory, which makes a fresh CoroutineScope per call.
 */
package scope

typealias ScopeFactory = scopes.ScopeFactory
