/*
 * Supplies rebuild operations for a given user ID and username.
 */
package app.rebuild

import app.operations.Operation

interface RebuildSource {
    fun getRebuildOperationsIfCurrentUser(userId: String, username: String): List<Operation>
}
