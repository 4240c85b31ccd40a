/*
 * Splits style-sheet bytes from a ByteReader into tokens: whitespace and block comments are
 * skipped, runs of letters, digits, '#', '-', '.' and '_' form one token, and any other byte is a
 * one-character token. Two precompiled patterns for size values and voice selectors are kept as
 * constants.
 */
package app.subtitle.mp4;

import media.ByteReader;

import java.util.regex.Pattern;

@Deprecated
public final class StyleSheetTokenizer {
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder tokenBuilder = new StringBuilder();
    public final ByteReader input = new ByteReader();

    /**
     * Scans ahead without moving the reader, then skips the whole run at once; sb is cleared first
     * and each byte is cast straight to char. Example: input c1.x{ returns "c1.x" and leaves the
     * reader on '{'.
     */
    public static String readIdentifier(ByteReader reader, StringBuilder sb) {
        boolean z = false;
        sb.setLength(0);
        int i = reader.position;
        int i2 = reader.limit;
        while (i < i2 && !z) {
            char c = (char) reader.data[i];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
                z = true;
            } else {
                i++;
                sb.append(c);
            }
        }
        reader.skipBytes(i - reader.position);
        return sb.toString();
    }

    public static String readNextToken(ByteReader reader, StringBuilder sb) {
        skipWhitespaceAndComments(reader);
        if (reader.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(reader, sb);
        // An empty identifier means the next byte cannot start one, so that byte alone is
        // returned, e.g. "{"; null comes only when nothing is left after skipping.
        return !"".equals(identifier) ? identifier : "" + ((char) reader.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ByteReader reader) {
        boolean z = true;
        // Repeats while the last pass skipped something, so mixed whitespace and comments are all
        // consumed.
        while (reader.bytesLeft() > 0 && z) {
            z = false;
            int i2 = reader.position;
            byte[] data = reader.data;
            byte b = data[i2];
            char c = (char) b;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                reader.skipBytes(1);
                z = true;
            } else {
                int i3 = reader.limit;
                int i4 = i2 + 2;
                if (i4 <= i3) {
                    int i5 = i2 + 1;
                    if (b == 47 && data[i5] == 42) {
                        // skip past the closing "*/", or up to the limit when the comment is not closed
                        while (i4 + 1 < i3) {
                            if ((char) data[i4] == '*' && ((char) data[i4 + 1]) == '/') {
                                i3 = i4 + 2;
                                break;
                            }
                            i4++;
                        }
                        reader.skipBytes(i3 - reader.position);
                        z = true;
                    }
                }
            }
        }
    }
}
