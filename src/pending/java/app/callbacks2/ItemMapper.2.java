// Piece of ItemMapper.java: kind 0, which reads the payload of app.callbacks2.NavEntry, held by
// no file (nothing in the tree builds ItemMapper(0)). It goes back into the switch of ItemMapper.invoke once NavEntry is
// written; then this file is deleted.

// imports

            case 0:
                /**
                 * Kind 0 maps the NavEntry passed in to its payload field; a null entry throws in
                 * checkNotNullParameter before the read.
                 */
                NavEntry navEntry = (NavEntry) obj;
                Intrinsics.checkNotNullParameter(navEntry, "it");
                // Extracts the entry's payload.
                return navEntry.payload;
