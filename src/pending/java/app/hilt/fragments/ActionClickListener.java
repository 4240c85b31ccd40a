/*
 * Click listener with four behaviors chosen by kind. Kind 0 sends a History screen to the carousel
 * entry and selects the home tab. Kind 1 forwards a carousel live item's bound post to the
 * holder's click callback. Kind 2 passes null to a HomeActivity billing state. Any other kind
 * finishes the interests step: it saves the chosen topics, may turn off a region preference, and
 * builds a HomeActivity intent that carries over the onboarding activity's extras and link.
 */
package app.hilt.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.carousel.ui.CarouselAdapter;
import app.core.ForegroundStateHelper;
import app.dto.CarouselPost;
import app.dto.Topic;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.History;
import com.gardenor.app.ui.onboarding.OnBoardingViewModel;
import com.gardenor.app.ui.onboarding.OnboardingActivity;
import com.gardenor.app.ui.onboarding.auth.Interests;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                History history = (History) obj;
                // Navigation runs first; a missing HomeActivity skips only the tab selection.
                AppUtils.navigateFromFragment(history, new CarouselEntry(0));
                HomeActivity homeActivity = history.getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                    return;
                }
                return;
            case 1:
                CarouselAdapter.LiveViewHolder liveViewHolder = (CarouselAdapter.LiveViewHolder) obj;
                CarouselPost carouselPost = liveViewHolder.binding.post;
                // A click before a post is bound to the holder is ignored.
                if (carouselPost != null) {
                    liveViewHolder.onPostItemClicked.invoke(carouselPost, Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                ((HomeActivity) obj).getBillingViewModel().billingState.k(null);
                return;
            default:
                Interests interests = (Interests) obj;
                androidx.lifecycle.y_2 viewModelLazy = interests.onBoardingViewModelLazy;
                OnBoardingViewModel onBoardingViewModel = (OnBoardingViewModel) viewModelLazy.getValue();
                Map<Integer, String> topicsMap = interests.getTopicsMap();
                // Each entry becomes a Topic of value, key and false, so a map {3: "Roses"} yields
                // [Topic("Roses", 3, false)].
                ArrayList arrayList = new ArrayList(topicsMap.size());
                for (Map.Entry<Integer, String> entry : topicsMap.entrySet()) {
                    arrayList.add(new Topic(entry.getValue(), entry.getKey().intValue(), false));
                }
                onBoardingViewModel.saveSelectedTopics(arrayList);
                // The "posts_on_region" preference is set to false only when at least one topic
                // was picked. An empty map saves an empty list and leaves the preference
                // unchanged.
                if (interests.getTopicsMap().size() > 0) {
                    OnBoardingViewModel onBoardingViewModel2 = (OnBoardingViewModel) viewModelLazy.getValue();
                    ForegroundStateHelper.putBooleanPref(onBoardingViewModel2.generalSource.store.preferences, "posts_on_region", false);
                }
                v0.j s = interests.s();
                Intent intent = new Intent(s, HomeActivity.class);
                v0.j s2 = interests.s();
                // Extras and data are copied only when the host is an OnboardingActivity;
                // otherwise the new intent carries nothing beyond its target class.
                OnboardingActivity onboardingActivity = s2 instanceof OnboardingActivity ? (OnboardingActivity) s2 : null;
                if (onboardingActivity != null) {
                    Intent intent2 = onboardingActivity.getIntent();
                    if (intent2 != null) {
                        Bundle extras = intent2.getExtras();
                        if (extras != null) {
                            // All extras are copied as a whole, so the home screen sees the same
                            // keys the onboarding activity was started with.
                            intent.putExtras(extras);
                        }
                        Uri data = intent2.getData();
                        if (data != null) {
                            String uri = data.toString();
                            Intrinsics.e(uri, "toString(...)");
                            // Invitation links are not forwarded to the home screen
                            if (!Ka.s_2.o(uri, "/invitations", false)) {
                                intent.setData(data);
                            }
                        }
                    }
                }
                interests.k0(intent);
                v0.j s3 = interests.s();
                // With no host, finish is skipped.
                if (s3 != null) {
                    s3.finish();
                    return;
                }
                return;
        }
    }
}
