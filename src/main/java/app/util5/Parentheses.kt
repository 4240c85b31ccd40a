package app.util5

/**
 * Returns true when [current] equals [other], or when [current] is wrapped in one pair of
 * parentheses spanning the whole string and its trimmed inner text equals [other].
 */
fun equalsIgnoringWrappingParens(current: String, other: String?): Boolean {
    if (current == other) return true
    if (current.isEmpty()) return false

    var openParensCount = 0

    for ((index, char) in current.withIndex()) {
        if (index == 0) {
            if (char != '(') return false
            openParensCount++
            continue
        }

        when (char) {
            '(' -> openParensCount++

            ')' -> {
                // Depth reaching zero before the last character, as in "(a)(b)", means the first
                // '(' closed early, so it does not wrap the whole string.
                openParensCount--
                if (openParensCount == 0 && index != current.length - 1) return false
            }
        }
    }

    return if (openParensCount != 0) {
        false
    } else {
        // Reaching here means the last character closed the first '('; "( x )" is compared as "x".
        current.substring(1, current.length - 1).trim() == other
    }
}

internal fun formatCollectionBlock(collection: Collection<*>): String = if (collection.isNotEmpty()) {
    collection.joinToString(",\n", "\n", "\n").trimIndent() + "},"
} else {
    " }"
}
