/*
 * Wraps a mutable Int, starting at 0, that can be shared by reference.
 */
package app.state

class IntHolder {
    var value: Int = 0
}
