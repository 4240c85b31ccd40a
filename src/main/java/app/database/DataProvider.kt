/*
 * Contract for anything that can hand out a Database through getData.
 */
package app.database

import app.store.Database

interface DataProvider {
    fun getData(): Database
}
