/*
 * Holds the inflated overlay's root and nothing else, so its child views are found by id on that
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.gardenor.app.R;

/**
 * The full-screen image viewer's overlay (view_post_bottom_sheet): the post's title and description,
 * which PostImageClickListener looks up by id.
 */
public final class ViewPostBottomSheetBinding implements ViewBinding {
    private final View root;

    private ViewPostBottomSheetBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ViewPostBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and unattached, so the caller places the root itself, and the
        // root's XML layout_ attributes are not applied.
        return new ViewPostBottomSheetBinding(inflater.inflate(R.layout.view_post_bottom_sheet, null, false));
    }
}
