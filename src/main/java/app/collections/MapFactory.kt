package app.collections

import app.collections.a_2

fun <K, V> buildMap(vararg pairs: Pair<K, V>): a_2<K, V> {
    val map = a_2<K, V>(pairs.size)
    // A later pair with a duplicate key overwrites the earlier value.
    for (pair in pairs) {
        map[pair.first] = pair.second
    }
    return map
}
