// Piece of FeedPostAdapterFactory.java: the first statement of invoke(), which
// waits with app.core.EntityInserter in src/pending. EntityInserter is a copy of Room's insert adapter merged with
// registerAdapters, which builds a RegistryBuilder of two DefaultComponents (classes that no file and no served
// library holds) and drops what it built. It goes back at the top of invoke(), with its import, once EntityInserter
// compiles; then this file is deleted.

// imports
import app.core.EntityInserter;

        // Registers adapters with the feed's context before the post adapter is built.
        EntityInserter.registerAdapters(feed.requireContext());
