// Piece of PostAdapterFactory.java: the first statement of invoke(), which waits
// for setup.FragmentSetup, a class that no file and no served library holds (as the feed's factory waits for
// EntityInserter.registerAdapters). It goes back at the top of invoke(), with its import, once FragmentSetup is
// in; then this file is deleted.

// imports
import setup.FragmentSetup;

        /**
         * prepare is given the result of station.f0() and runs before every later statement of the
         * factory's invoke().
         */
        FragmentSetup.prepare(station.f0());
