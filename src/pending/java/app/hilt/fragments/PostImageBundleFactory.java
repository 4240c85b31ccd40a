package app.hilt.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.gardenor.app.domain.model.PostImageResponse;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import imageloading.ImageLoader;
import video.VideoColorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two roles: it loads post images with Glide, and it rebuilds bundleable media objects
 * according to kind.
 */
public final class PostImageBundleFactory implements ImageLoader, Bundleable.Creator {
    public final int kind;

    public PostImageBundleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Sets the bundle's class loader before the lookup so parcelable values of that class can be
     * read back.
     */
    public static boolean containsBundleKey(Bundle bundle, String str, Class cls, String str2) {
        Intrinsics.checkNotNullParameter(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }

    @Override
    public void loadImage(ImageView imageView, Object obj) {
        PostImageResponse postImageResponse = (PostImageResponse) obj;
        Glide.with(imageView).load(postImageResponse.getImage()).into(imageView);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                // A missing int key reads as -1; the HDR info is null when its key is absent.
                return new VideoColorInfo(bundle.getInt(VideoColorInfo.KEY_COLOR_SPACE, -1), bundle.getInt(VideoColorInfo.KEY_COLOR_RANGE, -1),
                        bundle.getInt(VideoColorInfo.KEY_COLOR_TRANSFER, -1), bundle.getByteArray(VideoColorInfo.KEY_HDR_STATIC_INFO));
            default:
                {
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
                    if (bundle3 == bundle2) {
                        immutableMap = ImmutableMap.of();
                    } else {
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
                    boolean z = bundle.getBoolean(MediaItem.DrmConfiguration.C, false);
                    boolean z2 = bundle.getBoolean(MediaItem.DrmConfiguration.D, false);
                    boolean z3 = bundle.getBoolean(MediaItem.DrmConfiguration.E, false);
                    ArrayList arrayList = new ArrayList();
                    ArrayList integerArrayList = bundle.getIntegerArrayList(MediaItem.DrmConfiguration.F);
                    // A missing list of integers becomes an empty list rather than null.
                    if (integerArrayList != null) {
                        arrayList = integerArrayList;
                    }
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
                    return new MediaItem.DrmConfiguration(builder);
                }
        }
    }
}
