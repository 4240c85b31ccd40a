// Piece of TagPostsAdapterFactory.java: the first statement of invoke(), which waits
// with app.core.EntityInserter in src/pending, as FeedPostAdapterFactory.2.java's does (registerAdapters builds a
// registry of classes that no file and no served library holds and drops it). It goes back at the top of invoke(),
// with its import, once EntityInserter compiles; then this file is deleted.

// imports
import app.core.EntityInserter;

		// This needs an attached fragment, because requireContext() throws otherwise. The
		// registration is done before the adapter is constructed.
		EntityInserter.registerAdapters(fragment.requireContext());
