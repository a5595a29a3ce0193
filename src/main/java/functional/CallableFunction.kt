/*
 * Joins a named, vararg-callable object with Kotlin's Function type.
 */
package functional

interface CallableFunction<R> : NamedCallable<R>, Function<R>
