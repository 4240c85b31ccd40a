/*
 * Holds an error message formatted with String.format from a pattern and arguments, plus the
 * position it applies to, printed as "position: message".
 */
package app.scan;

public final class ParseError {
    public String message;
    public int position;

    public ParseError(int pos, String errorMsg, Object... args) {
        this.message = String.format(errorMsg, args);
        this.position = pos;
    }

    @Override
    public final String toString() {
        return this.position + ": " + this.message;
    }

    public ParseError() {}
}
