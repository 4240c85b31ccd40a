package app.hilt.fragments;

import app.databinding.ListRefreshBinding2;

import android.widget.TextView;

import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;



import ui.fragment.home.StationsAdapter;

/**
 * Callbacks for several home fragments; the variant decides which concrete fragment type
 * this.fragment is cast to.
 */
public final class HomeUiLambda implements Function1 {
    // Selects which callback body invoke() runs
    public final int variant;
    public final BaseHomeFragment fragment;

    public HomeUiLambda(BaseHomeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default:
                List list = (List) obj;
                SearchResult searchResult = (SearchResult) this.fragment;
                searchResult.getStationAdapter().getValue().submitList(list);
                if (list != null) {
                    ListRefreshBinding2 binding = searchResult.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: the empty message shows only when the
                    // list has no items.
                    int visibility = list.isEmpty() ? 0 : 8;
                    TextView textView = binding.titleView;
                    textView.setVisibility(visibility);
                    textView.setText(AppUtils.getStringFromView(textView, 2132017417));
                }
                return Unit.INSTANCE;
        }
    }
}
