package app.hilt.fragments;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
/**
 * Shared callback; kind picks the fragment subtype and payload type, and any mismatch throws
 * ClassCastException.
 */
public final class FragmentEventHandler implements Function1 {
  public final int kind;
  public final Fragment fragment;

  public FragmentEventHandler(int i, Fragment fragment) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (kind) {
    }
    // Second switch holds kind 5; kinds 6 and above fall through to the share action below.
    switch (kind) {
    }
    DisplayPost displayPost2 = (DisplayPost) p0;
    Intrinsics.checkNotNullParameter(displayPost2, "post");
    FragmentActivity fragmentHost = ((SinglePost) fragment).getActivity();
    // Sharing is skipped when the fragment has no host.
    if (fragmentHost != null) {
      AppUtils.shareContent(fragmentHost, displayPost2.getShareUrl());
    }
    return Unit.INSTANCE;
  }
}
