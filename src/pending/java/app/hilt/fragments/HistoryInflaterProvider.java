/*
 * Zero-argument Kotlin callback that builds a new ViewBindingFactory on each invoke. It uses the
 * History fragment's layout inflater and a kind-1 ResultHandler bound to the same fragment.
 */
package app.hilt.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import app.feed.adapter.ViewBindingFactory;
import app.ui.hilt.ResultHandler;

import com.gardenor.app.ui.home.profile.posts.History;

public final class HistoryInflaterProvider implements Function0 {
  public final History history;

  public HistoryInflaterProvider(History history) {
    this.history = history;
  }

  @Override
  public final Object invoke() {
    // Fetched fresh on every invoke instead of being cached when this provider is constructed.
    LayoutInflater layoutInflater = this.history.getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
    return new ViewBindingFactory(layoutInflater, new ResultHandler(1, this.history));
  }
}
