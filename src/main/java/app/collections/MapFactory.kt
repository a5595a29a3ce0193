/*
 * Builds an insertion-ordered map from pairs; a repeated key keeps its last value.
 */
package app.collections


fun <K, V> buildMap(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> {
    val map = LinkedHashMap<K, V>(pairs.size)
    for (pair in pairs) {
        map[pair.first] = pair.second
    }
    return map
}
