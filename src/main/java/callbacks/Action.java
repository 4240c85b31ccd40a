package callbacks;

/**
 * Callback without arguments or result.
 */
public interface Action {

    /**
     * Runs the callback's work once per call; takes nothing and returns nothing.
     */
    void perform();
}
