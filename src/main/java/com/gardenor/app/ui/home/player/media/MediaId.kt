/*
 * Models a media id as a type prefix plus an optional post id and slug, and converts between that
 * form and slash-separated path strings. MediaIdParser.fromMediaId splits a path into segments and
 * picks the type from the first one. buildPath joins the fields back together according to the
 * type, so many parsed paths rebuild to the same string. equals and hashCode compare all three
 * fields, so two ids parsed from the same string are equal and work as map keys.
 */
package com.gardenor.app.ui.home.player.media

class MediaId(
    val type: String,
    val pid: String? = null,
    val slug: String? = null
) {

    fun buildPath(): String {
        // Types that end in a slash carry a post id after the prefix; bare types are list roots.
        // For example, MediaId("/playlist/", "42", "mix") gives "/playlist/mix/42" and
        // MediaId("/feed") gives "/feed". Any type not listed throws IllegalArgumentException.
        return when (type) {
            "/feed" -> "$type"
            "/feed/" -> "$type$pid"
            "/related" -> "$type/$pid"
            "/history" -> "$type"
            "/history/" -> "$type$pid"
            "/liked" -> "$type"
            "/liked/" -> "$type$pid"
            "/saved" -> "$type"
            "/saved/" -> "$type$pid"
            "/library" -> "$type"
            "/library/" -> "$type$pid"
            "/playlist" -> "$type/$slug"
            "/playlist/" -> "$type$slug/$pid"
            "/tag/" -> "$type$pid"
            "/tag/all" -> "$type/$slug"
            "/radio" -> "$type"
            "/stations/general" -> "$type/$slug"
            "/stations/general/" -> "$type$slug/$pid"
            "/stations/user" -> "$type/$slug"
            "/stations/user/" -> "$type$slug/$pid"
            "/users" -> "$type/$slug"
            "/users/" -> "$type$slug/$pid"
            "/" -> "$type$pid"
            else -> throw IllegalArgumentException("Unknown media type : $type")
        }
    }

    object MediaIdParser {


        fun fromMediaId(mediaID: String): MediaId {
            // Drops the first segment, which is empty when the id starts with a slash: "/feed/12"
            // splits to ["", "feed", "12"] and becomes ["feed", "12"]. A string with no slash
            // keeps its single segment.
            val parts = mediaID.split("/").let {
                if (it.size > 1) it.subList(1, it.size) else it
            }
            val mediaId = when (parts[0]) {
                "feed" -> {
                    // A second segment is the post id and selects the slash-ended type: "/feed/12"
                    // parses to MediaId("/feed/", "12"), which rebuilds to "/feed/12".
                    if (parts.size > 1) {
                        MediaId("/feed/", parts[1])
                    } else {
                        MediaId("/feed")
                    }
                }
                "history" -> {
                    if (parts.size > 1) {
                        MediaId("/history/", parts[1])
                    } else {
                        MediaId("/history")
                    }
                }

                "saved" -> {
                    if (parts.size > 1) {
                        MediaId("/saved/", parts[1])
                    } else {
                        MediaId("/saved")
                    }
                }

                "liked" -> {
                    if (parts.size > 1) {
                        MediaId("/liked/", parts[1])
                    } else {
                        MediaId("/liked")
                    }
                }
                "library" -> {
                    if (parts.size > 1) {
                        MediaId("/library/", parts[1])
                    } else
                        MediaId("/library")
                }

                "tag" -> {
                    // Three segments, as in "/tag/all/rock", give a tag listing with slug rock.
                    // Four segments take the third as the slug and the fourth as the post id. Any
                    // other count treats the second segment as the post id, so "/tag/rock" becomes
                    // MediaId("/tag/", "rock").
                    when (parts.size) {
                        3 -> MediaId("/tag/all", slug = parts[2])
                        4 -> {
                            val (_, _, tag, pid) = parts
                            MediaId("/tag/all", pid, tag)
                        }
                        else -> {
                            MediaId("/tag/", parts[1])
                        }
                    }
                }

                "radio" -> {
                    if (parts.size > 1) {
                        MediaId("/radio", parts[1])
                    } else
                        MediaId("/radio")
                }
                "playlist" -> {
                    // A third segment means a post inside a playlist: "/playlist/mix/42" yields
                    // pid 42 and slug mix. When only "playlist" is present, parts[1] throws
                    // IndexOutOfBoundsException.
                    if (parts.size > 2) {
                        MediaId("/playlist/", parts[2], parts[1])
                    } else {
                        MediaId("/playlist", slug = parts[1])
                    }
                }

                "stations" -> {
                    // Only general and user stations are accepted. Any other second segment throws
                    // IllegalArgumentException, and a bare "/stations" id throws
                    // IndexOutOfBoundsException on parts[1].
                    when (parts[1]) {
                        "general" ->
                            if (parts.size > 3) {
                                MediaId("/stations/general/", parts[3], parts[2])
                            } else {
                                MediaId("/stations/general", slug = parts[2])
                            }
                        "user" ->
                            if (parts.size > 3) {
                                MediaId("/stations/user/", parts[3], parts[2])
                            } else {
                                MediaId("/stations/user", slug = parts[2])
                            }
                        else -> {
                            throw IllegalArgumentException("stations problem")
                        }
                    }
                }

                "users" -> {

                    if (parts.size > 2) {
                        val (_, slug, pid) = parts

                        MediaId("/users/", pid, slug)
                    } else
                        MediaId("/users", slug = parts[1])
                }
                "related" -> {
                    // Related ids need a second segment; "/related" on its own throws
                    // IndexOutOfBoundsException.
                    MediaId("/related", parts[1])
                }

                else -> {
                    // An unknown first segment becomes a bare post id under the root type: "/abc"
                    // gives MediaId("/", "abc"), which builds back to "/abc".
                    MediaId("/", parts[0])
                }
            }
            return mediaId
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaId) return false

        if (type != other.type) return false
        if (pid != other.pid) return false
        if (slug != other.slug) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, counting null as 0, so equal ids always
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaID(type=$type, pid=$pid, slug=$slug)"
    }


}
