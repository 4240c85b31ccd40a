/*
 * Sorts CueParsing.CueEntry objects in ascending order of entry.index via Integer.compare; any
 * other element type throws ClassCastException.
 */
package app.subtitle.mp4;

import java.util.Comparator;

public final class CueOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        CueParsing.CueEntry cueEntry = (CueParsing.CueEntry) obj;
        CueParsing.CueEntry cueEntry2 = (CueParsing.CueEntry) obj2;
        return Integer.compare(cueEntry.entry.index, cueEntry2.entry.index);
    }
}
