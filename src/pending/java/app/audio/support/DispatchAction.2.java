// Piece of DispatchAction.java: the switch of its other kinds: Topics' reload (Topics
// is in the build, but holds no loadTopics: its fetchTopics is private), the unidentified T0.g_2's value and the target
// itself. It goes back, with the imports it uses, in front of kind 0's code (the code after the switch, which kind 0
// falls through to); then this file is deleted.

// imports
import com.gardenor.app.ui.home.settings.topic.Topics;

        /**
         * Each case returns its own result; only kind 0 leaves the switch.
         */
        switch (this.kind) {
            default: {
                ((Topics)this.target).loadTopics();
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                // The target must be a T0.g_2; the result of its b() is returned as it comes.
                result = ((T0.g_2)this.target).b();
                return result;
            }
            case 1: {
                // Kind 1 returns the stored target unchanged.
                return this.target;
            }
            // Kind 0 falls through to opening the app settings for the audio list fragment.
            case 0: 
        }
