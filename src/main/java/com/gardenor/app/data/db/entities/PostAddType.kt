/*
 * Tells whether a post is being created or an existing one updated.
 */
package com.gardenor.app.data.db.entities

enum class PostAddType {
    NEW,
    UPDATE,
}
