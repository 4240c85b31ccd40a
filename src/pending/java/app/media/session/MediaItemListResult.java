/*
 * Adapts a browser item result to a list receiver by turning each media item into its own Parcel
 * before handing the list on. The receiver is fixed at construction and gets exactly one call per
 * result.
 */
package app.media.session;

import android.os.Build;
import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MediaItemListResult extends BrowserService.ItemResult<List<MediaBrowserCompat.MediaItem>> {
    public final BrowserService.ItemListReceiver receiver;

    public MediaItemListResult(String str, BrowserService.ItemListReceiver itemListReceiver) {
        super(str);
        this.receiver = itemListReceiver;
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        Object obj;
        // A null result becomes an empty list below API 24 and stays null on API 24 and above, so
        // the receiver must accept both.
        if (arrayList == null) {
            obj = Collections.EMPTY_LIST;
            if (Build.VERSION.SDK_INT >= 24) {
                obj = null;
            }
        } else {
            // Each item is written into a new Parcel, so the list handed to the receiver holds
            // Parcels, not MediaItem objects, in the same order and with the same size as the
            // input.
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            Iterator it = arrayList.iterator();
            obj = arrayList2;
            while (it.hasNext()) {
                MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) it.next();
                Parcel obtain = Parcel.obtain();
                mediaItem.writeToParcel(obtain, 0);
                arrayList2.add(obtain);
            }
        }
        this.receiver.onResult((List) obj);
    }
}
