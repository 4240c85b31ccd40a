/*
 * Deferred action whose behavior depends on kind. Kind 0 reads the Topics fragment's topic store
 * and returns an id-to-name map. Any other kind clicks the Name fragment's main button and returns
 * Unit.
 */
package app.topics.ui;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.settings.topic.Topics;
import com.gardenor.app.ui.onboarding.auth.Name;

import app.dto.Topic;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import kotlin.Unit;

import na.k_2;

public final class DeferredTopicAction implements Function0 {
    // Selects which of the two actions this instance runs.
    public final int kind;
    /**
     * The fragment's runtime type must match kind: Topics for 0 and Name otherwise, or invoke
     * throws ClassCastException.
     */
    public final Fragment fragment;

    public DeferredTopicAction(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                Iterable<Topic> topicList = ((Topics) this.fragment).getOnBoardingViewModel().topicStore.getTopics();
                HashMap map = new HashMap();
                // Each topic becomes one (id, name) pair. The pair list is then passed with a new
                // HashMap to kotlin.collections.a_2.i, and that map is returned.
                ArrayList arrayList = new ArrayList(k_2.m(topicList, 10));
                for (Topic topic : topicList) {
                    arrayList.add(new Pair(Integer.valueOf(topic.getId()), topic.getTopic()));
                }
                kotlin.collections.a_2.i(map, arrayList);
                obj = map;
                break;
            default:
                ((Name) this.fragment).getBinding().buttonLayout.button.performClick();
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
