/*
 * Returns ActionDao.count() unchanged on each call, with no caching.
 */
package counters

object FirstCounter {
    fun count(): Int = ActionDao.count()
}
