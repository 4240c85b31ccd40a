/*
 * Returns ActionDaoTwo.count() unchanged on each call, with no caching.
 */
package counters

object SecondCounter {
    fun count(): Int = ActionDaoTwo.count()
}
