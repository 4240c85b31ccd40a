// Piece of PostImageBundleFactory.java: its second role, ExoPlayer's
// Bundleable.Creator for kinds 1 (DrmConfiguration) and 2 (ColorInfo): a copy of library internals under shrunk names
// (MediaItem.DrmConfiguration.z/A/.../a_2, video.VideoColorInfo) that no file or served library holds; nothing in the
// tree builds those kinds. It goes back, with `implements Bundleable.Creator` and its imports, once those exist; then
// this file is deleted.

// imports
import android.net.Uri;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import video.VideoColorInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

    /**
     * Rebuilds a media object from a Bundle, choosing by kind: kind 2 reads four color values into
     * a VideoColorInfo, and every other kind reads a DRM configuration. The DRM path parses the
     * scheme UUID and reads a Uri. It collects the nested bundle's string entries into an
     * immutable map and reads three boolean flags, a list of integers and an optional byte array.
     * All of these feed a MediaItem.DrmConfiguration builder, and absent optional keys fall back
     * to empty collections, false or null.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            // Only kind 2 is matched here; kind 1 and any other value fall through to the DRM
            // branch.
            case 2:
                // A missing int key reads as -1; the HDR info is null when its key is absent.
                return new VideoColorInfo(bundle.getInt(VideoColorInfo.KEY_COLOR_SPACE, -1), bundle.getInt(VideoColorInfo.KEY_COLOR_RANGE, -1),
                        bundle.getInt(VideoColorInfo.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(VideoColorInfo.KEY_HDR_STATIC_INFO));
            default:
                {
                    // The scheme text must be a UUID string; a malformed value makes
                    // UUID.fromString throw IllegalArgumentException.
                    String string = bundle.getString(MediaItem.DrmConfiguration.z);
                    // Fails at once with a NullPointerException when the scheme string is missing,
                    // before UUID parsing is attempted.
                    string.getClass();
                    UUID fromString = UUID.fromString(string);
                    Uri uri = (Uri) bundle.getParcelable(MediaItem.DrmConfiguration.A);
                    Bundle bundle2 = Bundle.EMPTY;
                    Bundle bundle3 = bundle.getBundle(MediaItem.DrmConfiguration.B);
                    // An absent headers bundle is treated as Bundle.EMPTY, so the identity check
                    // below gives an empty map.
                    if (bundle3 == null) {
                        bundle3 = bundle2;
                    }
                    ImmutableMap immutableMap;
                    // The identity test against Bundle.EMPTY picks the shared empty map, so a
                    // missing nested bundle allocates no HashMap.
                    if (bundle3 == bundle2) {
                        immutableMap = ImmutableMap.of();
                    } else {
                        // A nested bundle that exists but holds no keys still goes this way and
                        // yields an empty copy.
                        HashMap hashMap = new HashMap();
                        if (bundle3 != bundle2) {
                            for (String str : bundle3.keySet()) {
                                String string2 = bundle3.getString(str);
                                // Header entries whose value is not a string are dropped.
                                if (string2 != null) {
                                    hashMap.put(str, string2);
                                }
                            }
                        }
                        immutableMap = ImmutableMap.copyOf(hashMap);
                    }
                    // Each of the three flags reads false when its key is missing.
                    boolean z = bundle.getBoolean(MediaItem.DrmConfiguration.C, false);
                    boolean z2 = bundle.getBoolean(MediaItem.DrmConfiguration.D, false);
                    boolean z3 = bundle.getBoolean(MediaItem.DrmConfiguration.E, false);
                    ArrayList arrayList = new ArrayList();
                    ArrayList integerArrayList = bundle.getIntegerArrayList(MediaItem.DrmConfiguration.F);
                    // A missing list of integers becomes an empty list rather than null.
                    if (integerArrayList != null) {
                        arrayList = integerArrayList;
                    }
                    // ImmutableList.copyOf throws NullPointerException if the stored list holds a
                    // null element.
                    ImmutableList immutableList = ImmutableList.copyOf(arrayList);
                    byte[] byteArray2 = bundle.getByteArray(MediaItem.DrmConfiguration.G);
                    MediaItem.DrmConfiguration.a_2 builder = new MediaItem.DrmConfiguration.a_2(0);
                    builder.a = fromString;
                    // Defaults are set first and then replaced by the values read from the bundle.
                    builder.c = ImmutableMap.of();
                    builder.g = ImmutableList.of();
                    builder.b = uri;
                    builder.c = ImmutableMap.copyOf(immutableMap);
                    builder.d = z;
                    builder.f = z3;
                    builder.e = z2;
                    builder.g = ImmutableList.copyOf(immutableList);
                    // The byte array is copied so the configuration does not share the bundle's
                    // array.
                    builder.h = byteArray2 != null ? Arrays.copyOf(byteArray2, byteArray2.length) : null;
                    // Example: a bundle holding only the scheme key yields a configuration with
                    // that UUID, a null Uri, no headers, all three flags false, an empty list and
                    // a null byte array.
                    return new MediaItem.DrmConfiguration(builder);
                }
        }
    }
