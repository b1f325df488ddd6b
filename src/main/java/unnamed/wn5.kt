/*
 * Extends rl5 with c() returning nested b, which combines a and qm5.
 */
package unnamed

interface wn5<V> : rl5<V> {

    fun c(): b<V>

    interface a<V> {

        fun h(): wn5<V>
    }

    interface b<V> : a<V>, qm5<V>
}
