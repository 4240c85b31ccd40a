/*
 * Binds a layout that declares no binding variables. The public constructor maps the inflated tree
 * into 33 slots. The private constructor casts chosen slots to view types and hands them up to
 * PlaylistDetailsBinding, then clears the root's tag, registers the binding on the root and
 * requests a first pass. After that the binding keeps only a dirty flag, guarded by the instance
 * lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

public final class DrawerBinding extends PlaylistDetailsBinding  {
    /**
     * Maps view resource ids to slots 1 to 32 of the bindings array; slot 0 is not listed and is
     * treated as the root, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at zero, so nothing is pending until the constructor's invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_container, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.profile_badge, 3);
        sViewsWithIds.put(R.id.profile_name, 4);
        sViewsWithIds.put(R.id.profile_handle, 5);
        sViewsWithIds.put(R.id.profile_tagline, 6);
        sViewsWithIds.put(R.id.profile_bio, 7);
        sViewsWithIds.put(R.id.followers, 8);
        sViewsWithIds.put(R.id.following, 9);
        sViewsWithIds.put(R.id.stats_divider, 10);
        sViewsWithIds.put(R.id.remember_audio_feed_divider, 11);
        sViewsWithIds.put(R.id.remember_audio_feed, 12);
        sViewsWithIds.put(R.id.remember_audio_feed_toggle, 13);
        sViewsWithIds.put(R.id.section_divider, 14);
        sViewsWithIds.put(R.id.playback_speed, 15);
        sViewsWithIds.put(R.id.drawer_black_1, 16);
        sViewsWithIds.put(R.id.drawer_black_2, 17);
        sViewsWithIds.put(R.id.drawer_black_3, 18);
        sViewsWithIds.put(R.id.drawer_black_4, 19);
        sViewsWithIds.put(R.id.btn_live, 20);
        sViewsWithIds.put(R.id.btn_youtube, 21);
        sViewsWithIds.put(R.id.btn_facebook, 22);
        sViewsWithIds.put(R.id.btn_something_else, 23);
        sViewsWithIds.put(R.id.btn_ai, 24);
        sViewsWithIds.put(R.id.btn_theme, 25);
        sViewsWithIds.put(R.id.btn_create, 26);
        sViewsWithIds.put(R.id.btn_repost, 27);
        sViewsWithIds.put(R.id.layout_youtube, 28);
        sViewsWithIds.put(R.id.layout_create, 29);
        sViewsWithIds.put(R.id.btn_pending, 30);
        sViewsWithIds.put(R.id.btn_become, 31);
        sViewsWithIds.put(R.id.layout_live, 32);
    }
    public DrawerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 33 must exceed the highest slot in sViewsWithIds (32), so adding an id past
        // that slot needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the next constructor's parameters expect, not in slot
        // order; for example slot 8 becomes the fourth view argument as a MaterialButton, and a
        // view whose type differs from its cast fails here with a ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[2],
                (MaterialButton) bindings[8], (TextView) bindings[16], (ConstraintLayout) bindings[17],
                (TextView) bindings[18], (ImageView) bindings[3], (ConstraintLayout) bindings[19],
                (ImageView) bindings[9], (ConstraintLayout) bindings[15], (TextView) bindings[7],
                (ImageView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (LinearLayout) bindings[28], (LinearLayout) bindings[29],
                (TextView) bindings[30], (TextView) bindings[31], (LinearLayout) bindings[32]);
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets later lookups of the root's binding find it;
        // invalidateAll then marks it dirty so a first pass runs.
        setRootTag(root);
        invalidateAll();
    }

    public DrawerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout appVersion, TextView data, ImageView followers,
            MaterialButton following, TextView tabs, ConstraintLayout viewPager, TextView fragmentDivider,
            ImageView drawerBlack2, ConstraintLayout sectionDivider, ImageView lists,
            ConstraintLayout bottomSheet, TextView artwork, ImageView playButton, TextView text,
            TextView btnLive, TextView btnYoutube, TextView btnFacebook, TextView btnSomethingElse, TextView btnAi, TextView btnTheme, TextView btnCreate, TextView btnRepost, LinearLayout layoutYoutube, LinearLayout layoutCreate,
            TextView btnPending, TextView btnBecome, LinearLayout layoutLive) {
        // Every view goes to PlaylistDetailsBinding unchanged, so the argument order must match
        // that constructor's parameters.
        super(bindingComponent, root, appVersion, data, followers, following, tabs, viewPager, fragmentDivider, drawerBlack2, sectionDivider, lists, bottomSheet, artwork, playButton, text,
                btnLive, btnYoutube, btnFacebook, btnSomethingElse, btnAi, btnTheme, btnCreate, btnRepost, layoutYoutube, layoutCreate,
                btnPending, btnBecome, layoutLive);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since nothing is bound from data; holding the lock keeps this
            // from racing with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value, so a caller cannot tell an unknown
        // variable from an accepted one.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
