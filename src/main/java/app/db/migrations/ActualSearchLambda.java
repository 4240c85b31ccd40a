/*
 * Packs two zero-argument functions into one class. The switch id fixed at construction picks the
 * branch, and the captured object is its only input. Id 0 wraps the database in a PostDaoImpl. Any
 * other id builds a SearchAdapter from an ActualSearch screen.
 */
package app.db.migrations;


import android.view.LayoutInflater;

import app.navigation2.ItemClickCallback;
import app.carousel.ui.SearchAdapter;

import com.gardenor.app.ui.home.search.ActualSearch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.data.dao.PostDaoImpl;
import com.gardenor.app.data.db.AppDatabase_Impl;

public final class ActualSearchLambda implements Function0 {
    public final int switchId;
    public final Object captured;

    public ActualSearchLambda(int i, Object obj) {
        this.switchId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return new PostDaoImpl((AppDatabase_Impl) this.captured);
            default:
                // Any id other than 0 requires captured to be an ActualSearch, or this cast throws
                // ClassCastException.
                ActualSearch actualSearch = (ActualSearch) this.captured;
                LayoutInflater layoutInflater = actualSearch.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                return new SearchAdapter(layoutInflater, actualSearch.getSearchFilter(), new ItemClickCallback(actualSearch, 0));
        }
    }
}
