/*
 * Identifiable type that redeclares hashCode as part of its contract.
 */
package functional

interface Keyed<T> : Identifiable {
    override fun hashCode(): Int
}
