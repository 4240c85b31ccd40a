/*
 * Holds the views of an inflated payment_method layout and shows the bound Playlist's name and
 * price in priceText. The constructor finds each view once by id. setPlaylist stores the playlist
 * and requests a rebind, and executeBindings then writes the text. Only the playlist is bound, and
 * the generic variable and field-change hooks accept nothing.
 */
package com.gardenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.Playlist;
import com.google.android.material.button.MaterialButton;

/**
 * The payment method dialog's binding (layout payment_method), written as the generated ones are: the
 * Google Play button, the terms text, the group shown when Google Play can't be used, and the playlist
 * being bought, whose name and price it shows.
 */
public class PlaylistItemBinding extends ViewDataBinding {
    public final MaterialButton googlePayButton;
    public final TextView termsAndNoticeTextView;
    public final View groupView;
    public final TextView priceText;
    public Playlist mPlaylist;

    public PlaylistItemBinding(View root) {
        // Passes no binding component and zero observed local fields, so the base class watches
        // nothing for changes.
        super(null, root, 0);
        googlePayButton = root.findViewById(R.id.google_pay_button);
        termsAndNoticeTextView = root.findViewById(R.id.terms_and_notice_text_view);
        groupView = root.findViewById(R.id.group_view);
        priceText = root.findViewById(R.id.price_text);
    }

    public static PlaylistItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root gets no parent layout params until the caller
        // attaches it somewhere.
        return new PlaylistItemBinding(inflater.inflate(R.layout.payment_method, null, false));
    }

    public Playlist getPlaylist() {
        return mPlaylist;
    }

    public void setPlaylist(Playlist playlist) {
        mPlaylist = playlist;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A null playlist leaves the previous text in place; for example, the name "Chill" and the
        // amount "4.99" show as "Chill  4.99", with two spaces between them.
        if (mPlaylist != null) priceText.setText(mPlaylist.getName() + "  " + mPlaylist.getFormattedAmount());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false means no variable id is handled, so the playlist can only be set through
        // setPlaylist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
