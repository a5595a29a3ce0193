/*
 * Generic supplier contract whose get returns a T to the caller.
 */
package app.di

interface DependencyProvider<T> {

    fun get(): T
}
