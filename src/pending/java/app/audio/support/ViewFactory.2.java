// Piece of ViewFactory.java: the switch of its other kinds, whose targets (LiveRecordSettingsFragment) are not
// in the build yet.  It goes back, with the imports it uses, in front of kind 0's code (the code after the
// switch, which kind 0 falls through to); then this file is deleted.

// imports
import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment;
import app.ui.listeners.ClickHandler;
import recording.RecordSettingsAdapter;

        switch (this.kind) {
            // Any kind other than 0 expects a LiveRecordSettingsFragment.
            default: {
                // Any other fragment throws ClassCastException at this cast; the result is held as
                // a plain Fragment, which is enough for the inflater and the click handler.
                Fragment settingsFragment = (LiveRecordSettingsFragment)this.fragment;
                layoutInflater = settingsFragment.getLayoutInflater();
                // A null inflater fails here, with its getter named, before any adapter is built.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Each call builds a fresh handler and adapter; the handler gets kind 2 and this
                // same fragment.
                ClickHandler clickHandler = new ClickHandler(2, settingsFragment);
                return new RecordSettingsAdapter(layoutInflater, clickHandler);
            }
            case 0: 
        }
