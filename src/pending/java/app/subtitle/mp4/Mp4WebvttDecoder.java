/*
 * Decodes one buffer of boxes into subtitle cues: each top-level box starts with an 8-byte header
 * of size then type, 'vttc' boxes are opened and their child boxes read as text, and every other
 * box is skipped. Within a vttc box, a settings child yields a cue builder and a payload child
 * yields the cue text, giving one cue per vttc box, wrapped in an Mp4WebvttSubtitle. The
 * ByteReader field is reset at the start of each call and reused across calls.
 */
package app.subtitle.mp4;

import captions.CueTimeline;
import captions.SubtitleCue;
import captions.SubtitleDecoderBase;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import encoding.Encodings;

import media.ByteReader;
import media.MediaUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

@Deprecated
public final class Mp4WebvttDecoder extends SubtitleDecoderBase {
    public final ByteReader parser = new ByteReader();

    @Override // captions.SubtitleDecoderBase
    public final CueTimeline decode(byte[] bytes, int i, boolean z) throws SubtitleDecoderException {
        SubtitleCue cue;
        this.parser.reset(i, bytes);
        ArrayList arrayList = new ArrayList();
        while (this.parser.bytesLeft() > 0) {
            if (this.parser.bytesLeft() < 8) {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int boxSize = this.parser.readInt();
            // The size counts its own 8-byte header; after reading the size, 4 type bytes remain,
            // hence bytesLeft() - 4. Example: boxSize 20 needs at least 16 bytes left here.
            if (boxSize < 8 || boxSize - 8 > this.parser.bytesLeft() - 4) {
                throw new SubtitleDecoderException("Invalid Mp4Webvtt Top Level box size: " + boxSize);
            }
            // box type 'vttc'
            if (this.parser.readInt() == 1987343459) {
                int i2 = boxSize - 8;
                SubtitleCue.Builder cueBuilder = null;
                CharSequence text = null;
                while (i2 > 0) {
                    if (i2 < 8) {
                        throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
                    }
                    int childSize = this.parser.readInt();
                    int childType = this.parser.readInt();
                    int i3 = childSize - 8;
                    i2 -= 8;
                    // A child's payload must fit both the rest of the vttc box and the buffer;
                    // childSize 8 gives an empty payload.
                    if (i3 < 0 || i3 > i2 || i3 > this.parser.bytesLeft()) {
                        throw new SubtitleDecoderException("Invalid vtt cue box size: " + childSize);
                    }
                    ByteReader parser = this.parser;
                    byte[] data = parser.data;
                    int i4 = parser.position;
                    int i5 = MediaUtil.platformVersion;
                    // Every child's payload is decoded as text, including types neither branch
                    // below uses.
                    String str = new String(data, i4, i3, Encodings.TEXT_CHARSET);
                    this.parser.skipBytes(i3);
                    i2 -= i3;
                    // box type 'sttg': cue settings
                    if (childType == 1937011815) {
                        CueParsing.CueInfoBuilder infoBuilder = new CueParsing.CueInfoBuilder();
                        CueParsing.parseCueSettings(str, infoBuilder);
                        // If a vttc box holds several settings or payload children, the last of
                        // each wins.
                        cueBuilder = infoBuilder.toCueBuilder();
                    } else {
                        // box type 'payl': cue text
                        if (childType == 1885436268) {
                            text = CueParsing.parseText(null, str.trim(), Collections.EMPTY_LIST);
                        }
                    }
                }
                if (text == null) {
                    text = "";
                }
                // A vttc box with no settings child still yields a cue from a default
                // CueInfoBuilder; with no payload its text is empty.
                if (cueBuilder != null) {
                    cueBuilder.text = text;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = CueParsing.HEADER_PATTERN;
                    CueParsing.CueInfoBuilder infoBuilder = new CueParsing.CueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.toCueBuilder().build();
                }
                arrayList.add(cue);
            } else {
                this.parser.skipBytes(boxSize - 8);
            }
        }
        return new Mp4WebvttSubtitle(arrayList);
    }
}
