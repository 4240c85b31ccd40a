package app.db.migrations;

import app.data.dao.PostDaoImpl;

import android.view.LayoutInflater;

import app.navigation2.ItemClickCallback;
import app.carousel.ui.SearchAdapter;

import com.gardenor.app.data.db.AppDatabase_Impl;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.search.ActualSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Branch ids are 0 for a DAO, 1 for the search adapter and anything else to resume a purchase.
 */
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
            case 1:
                ActualSearch actualSearch = (ActualSearch) this.captured;
                LayoutInflater layoutInflater = actualSearch.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The adapter receives the fragment's current searchFilter value at creation, so a
                // later filter change needs a new adapter.
                return new SearchAdapter(layoutInflater, actualSearch.searchFilter, new ItemClickCallback(actualSearch, 0));
            default:
                int i = HomeActivity.ZERO_INDEX;
                HomeActivity homeActivity = (HomeActivity) this.captured;
                // The purchase uses whatever pendingProductId holds when this runs, and the true
                // flag is passed through unchanged.
                homeActivity.getBillingViewModel().launchPurchase(homeActivity.pendingProductId, true);
                return Unit.INSTANCE;
        }
    }
}
