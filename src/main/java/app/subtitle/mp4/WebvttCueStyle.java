/*
 * Holds a cue style's selector parts and formatting fields; the constructor sets the strings
 * empty, classes to the empty set, all six index fields to -1 and the three flags false.
 */
package app.subtitle.mp4;

import java.util.Collections;
import java.util.Set;

@Deprecated
public final class WebvttCueStyle {
    public final int italicIndex;
    public int fontWeightIndex;
    public WebvttCueStyle() {
        this.id = "";
        this.tagName = "";
        this.classes = Collections.EMPTY_SET;
        this.voice = "";
        this.italicIndex = -1;
        this.fontWeightIndex = -1;
        this.underlineIndex = -1;
        this.positionIndex = -1;
        this.alignIndex = -1;
        this.emphasisIndex = -1;
        this.hasFontColor = false;
        this.hasBackground = false;
        this.hasLine = false;
    }
    public String id;
    public String tagName;
    public Set<String> classes;
    public String voice;
    public String styleText;
    public boolean hasFontColor;
    public boolean hasBackground;
    public int fontSize;
    public int textAlign;

    /**
     * Returns i unchanged when str is empty or i is already -1, adds i2 when str equals str2, else
     * -1. Example: (0, 2, "c", "c") gives 2; (0, 2, "c", "d") gives -1.
     */
    public static int matchSpecificity(int i, int i2, String str, String str2) {
        if (str.isEmpty() || i == -1) {
            return i;
        }
        if (str.equals(str2)) {
            return i + i2;
        }
        return -1;
    }

    public int underlineIndex;
    public int positionIndex;
    public int alignIndex;
    public int emphasisIndex;
    public boolean hasLine;
    public float lineHeight;
}
