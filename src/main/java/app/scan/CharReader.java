/*
 * Scans a String through a 4096-char window with a cursor. The StringReader stays marked at the
 * window's start, and fillBuffer slides the window forward once the cursor reaches bufferLimit.
 * The peek, match and consume methods call it, directly or through isEmpty, before reading, and
 * then work only inside charBuffer. current and consume yield 65535 past the end, and the
 * consume-to methods return the span passed over, sharing spans of 1 to 12 chars through
 * cacheString.
 */
package app.scan;

import io.noties.markwon.html.jsoup.UncheckedIOException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

public final class CharReader {
    public final StringReader reader;
    /**
     * Window over the input; only indexes below bufferLength hold read data.
     */
    public final char[] charBuffer;
    public final String[] stringCache;
    public int bufferLength;
    /**
     * Refill threshold for the cursor: 3072, or the count read when that is smaller.
     */
    public int bufferLimit;
    public int bufferPos;
    /**
     * Absolute input index of charBuffer[0], summed over refills.
     */
    public int bufferOffset;
    public int markPos;

    /**
     * bufferPos and bufferLimit start at 0, so the fillBuffer call below always does the first
     * read; for an empty string it reads -1 and bufferLength stays 0.
     */
    public CharReader(String str) {
        StringReader sr = new StringReader(str);
        str.getClass();
        this.stringCache = new String[128];
        // fillBuffer uses mark and reset to put the reader back at the window start after each
        // read.
        if (!sr.markSupported()) {
            throw new IllegalArgumentException("Must be true");
        }
        this.reader = sr;
        this.charBuffer = new char[4096];
        fillBuffer();
    }

    // Short strings are interned in a small hash-indexed cache to avoid repeated allocations.
    public static String cacheString(char[] charBuf, String[] stringCache, int start, int count) {
        String after;
        int strHash = 0;
        // Spans over 12 chars skip the cache and always allocate.
        if (count > 12) {
            return new String(charBuf, start, count);
        }
        if (count < 1) {
            return "";
        }
        int i = start;
        for (int n = 0; n < count; n++) {
            // Same polynomial as String.hashCode; "ab" gives 97*31+98 = 3105.
            strHash = (strHash * 31) + charBuf[i];
            i++;
        }
        // The 128-slot length is a power of two, so the mask picks a slot: 3105 & 127 = 33.
        String existing = stringCache[(stringCache.length - 1) & strHash];
        if (existing == null) {
            after = new String(charBuf, start, count);
            stringCache[(stringCache.length - 1) & strHash] = after;
        } else if (count == existing.length()) {
            int pos = start;
            int remaining = count;
            int j = 0;
            while (true) {
                if (remaining == 0) {
                    return existing;
                }
                remaining--;
                int next = pos + 1;
                if (charBuf[pos] != existing.charAt(j)) {
                    break;
                }
                j++;
                pos = next;
            }
            after = new String(charBuf, start, count);
            stringCache[(stringCache.length - 1) & strHash] = after;
        } else {
            after = new String(charBuf, start, count);
            stringCache[(stringCache.length - 1) & strHash] = after;
        }
        return after;
    }

    public final void advance() {
        this.bufferPos++;
    }

    // Refills the window once the position has passed the split point.
    public final void fillBuffer() {
        if (this.bufferPos >= this.bufferLimit) {
            try {
                // After reset the reader sits at the previous window start, so skipping bufferPos
                // reaches the cursor's absolute position.
                this.reader.skip(this.bufferPos);
                this.reader.mark(4096);
                int numRead = this.reader.read(this.charBuffer);
                this.reader.reset();
                // At end of input read gives -1 and the window and cursor stay as they were.
                if (numRead != -1) {
                    this.bufferLength = numRead;
                    // Example: a 10000-char input first reads 4096; at cursor 3072 the next read
                    // starts at absolute 3072, bufferOffset becomes 3072 and the cursor returns to
                    // 0.
                    this.bufferOffset += this.bufferPos;
                    this.bufferPos = 0;
                    this.markPos = 0;
                    // With a full window this leaves over 1024 chars ahead of the cursor before
                    // the next refill.
                    this.bufferLimit = 4096 - 1024 > numRead ? numRead : 4096 - 1024;
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    @Override
    public final String toString() {
        return new String(this.charBuffer, this.bufferPos, this.bufferLength - this.bufferPos);
    }

    /**
     * Moves the cursor even at end of input, where it returns 65535, so a following unconsume
     * restores the position.
     */
    public final char consume() {
        char val;
        fillBuffer();
        if (this.bufferPos >= this.bufferLength) {
            val = 65535;
        } else {
            val = this.charBuffer[this.bufferPos];
        }
        this.bufferPos++;
        return val;
    }

    public final void unconsume() {
        this.bufferPos--;
    }

    /**
     * ASCII letters pass the range tests, others go through Character.isLetter; the scan stops at
     * bufferLength, so a longer run comes back in parts over successive calls.
     */
    public final String consumeLetterSequence() {
        fillBuffer();
        int start = this.bufferPos;
        while (this.bufferPos < this.bufferLength) {
            char c = this.charBuffer[this.bufferPos];
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && !Character.isLetter(c))) {
                break;
            }
            advance();
        }
        return cacheString(this.charBuffer, this.stringCache, start, this.bufferPos - start);
    }

    /**
     * Leaves the cursor on c without taking it, e.g. "abc<d" with '<' returns "abc"; if c is
     * absent the rest of the window is returned and the cursor moves to bufferLength.
     */
    public final String consumeTo(char c) {
        int offset;
        fillBuffer();
        int start = this.bufferPos;
        int notFound = -1;
        int i = start;
        while (true) {
            if (i >= this.bufferLength) {
                offset = notFound;
                break;
            } else if (c == this.charBuffer[i]) {
                offset = i - this.bufferPos;
                break;
            } else {
                i++;
            }
        }
        if (offset != -1) {
            String consumed = cacheString(this.charBuffer, this.stringCache, this.bufferPos, offset);
            this.bufferPos += offset;
            return consumed;
        }
        fillBuffer();
        String consumedRest = cacheString(this.charBuffer, this.stringCache, this.bufferPos, this.bufferLength - this.bufferPos);
        this.bufferPos = this.bufferLength;
        return consumedRest;
    }

    /**
     * Stops on the first char equal to any entry, leaving the cursor on it; returns "" when
     * nothing was passed.
     */
    public final String consumeToAny(char... chars) {
        fillBuffer();
        int start = this.bufferPos;
        int remaining = this.bufferLength;
        OUTER:
        while (this.bufferPos < remaining) {
            int length = chars.length;
            for (int i = 0; i < length; i++) {
                if (this.charBuffer[this.bufferPos] == chars[i]) {
                    break OUTER;
                }
            }
            this.bufferPos++;
        }
        if (this.bufferPos > start) {
            return cacheString(this.charBuffer, this.stringCache, start, this.bufferPos - start);
        }
        return "";
    }

    /**
     * Same contract as consumeToAny, but Arrays.binarySearch needs chars sorted ascending.
     */
    public final String consumeToAnySorted(char... chars) {
        fillBuffer();
        int start = this.bufferPos;
        int remaining = this.bufferLength;
        while (this.bufferPos < remaining && Arrays.binarySearch(chars, this.charBuffer[this.bufferPos]) < 0) {
            this.bufferPos++;
        }
        return this.bufferPos > start ? cacheString(this.charBuffer, this.stringCache, start, this.bufferPos - start) : "";
    }

    public final char current() {
        fillBuffer();
        return this.bufferPos >= this.bufferLength ? 65535 : this.charBuffer[this.bufferPos];
    }

    public final boolean matches(char c) {
        return !isEmpty() && this.charBuffer[this.bufferPos] == c;
    }

    public final boolean matchesAny(char... seq) {
        if (isEmpty()) {
            return false;
        }
        fillBuffer();
        char c = this.charBuffer[this.bufferPos];
        for (char seek : seq) {
            if (seek == c) {
                return true;
            }
        }
        return false;
    }

    public final boolean matchesLetter() {
        if (isEmpty()) {
            return false;
        }
        char c = this.charBuffer[this.bufferPos];
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c);
    }

    /**
     * Advances past seq only on a full match inside the window; on mismatch, or when fewer than
     * seq.length() chars remain there, the cursor stays put.
     */
    public final boolean matchConsume(String seq) {
        fillBuffer();
        fillBuffer();
        int scanLength = seq.length();
        if (scanLength <= this.bufferLength - this.bufferPos) {
            for (int offset = 0; offset < scanLength; offset++) {
                if (seq.charAt(offset) != this.charBuffer[this.bufferPos + offset]) {
                    return false;
                }
            }
            this.bufferPos += seq.length();
            return true;
        }
        return false;
    }

    public final boolean matchConsumeIgnoreCase(String seq) {
        fillBuffer();
        int scanLength = seq.length();
        if (scanLength <= this.bufferLength - this.bufferPos) {
            for (int offset = 0; offset < scanLength; offset++) {
                if (Character.toUpperCase(seq.charAt(offset)) != Character.toUpperCase(this.charBuffer[this.bufferPos + offset])) {
                    return false;
                }
            }
            this.bufferPos += seq.length();
            return true;
        }
        return false;
    }

    /**
     * Since fillBuffer refills once the cursor reaches bufferLimit, this is true only after the
     * whole input is consumed.
     */
    public final boolean isEmpty() {
        fillBuffer();
        return this.bufferPos >= this.bufferLength;
    }

    /**
     * Gives the offset from the cursor of the first seq lying wholly in the window, or -1, without
     * moving the cursor; seq must be non-empty since charAt(0) is read first.
     */
    public final int nextIndexOf(String seq) {
        fillBuffer();
        char startChar = seq.charAt(0);
        int index = this.bufferPos;
        while (index < this.bufferLength) {
            if (startChar != this.charBuffer[index]) {
                do {
                    index++;
                    if (index >= this.bufferLength) {
                        break;
                    }
                } while (startChar != this.charBuffer[index]);
            }
            // Example: window "xxab", seq "ab": index stops at 2, last is 4, buf[3] matches
            // seq[1], i reaches 4 and 2 is returned.
            int i = index + 1;
            int last = (i + seq.length()) - 1;
            if (index < this.bufferLength && last <= this.bufferLength) {
                int j = 1;
                while (i < last && seq.charAt(j) == this.charBuffer[i]) {
                    i++;
                    j++;
                }
                if (i == last) {
                    return index - this.bufferPos;
                }
            }
            index++;
        }
        return -1;
    }

}
