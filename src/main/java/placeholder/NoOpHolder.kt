/*
 * Holds a single NoOpValue object, and every read of noOp returns that same instance.
 */
package placeholder

object NoOpHolder {
    val noOp: NoOpValue get() = NO_OP
    object NoOpValue
    private val NO_OP = NoOpValue
}
