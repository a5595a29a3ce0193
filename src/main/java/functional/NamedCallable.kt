/*
 * Something with a name that can be called with any arguments.
 */
package functional

interface NamedCallable<R> {
    val name: String
    fun call(vararg args: Any): R
}
