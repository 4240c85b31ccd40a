/*
 * Implements a Kotlin one-argument mapper whose input type and output are fixed by kind. A tag
 * becomes its hashtag text, a JSON string is parsed through AppUtils.fromJson into an attendee or
 * creator-apply response, and a list of notification groups is flattened into one list. It holds
 * no target, so kind is its only state.
 */
package app.callbacks;

import app.dto.AttendeesResponse;
import app.dto.CreatorApplyResponse;
import app.model.NotificationGroup;

import com.gardenor.app.domain.model.PostTagResponse;
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel;
import com.gardenor.app.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument mappers, selected by {@code kind}.
 *
 * <pre>
 *   0       tag response to "#" + name
 *   1       JSON string to {@link AttendeesResponse}
 *   2       JSON string to {@link CreatorApplyResponse}
 *   other   notification groups to their names followed by their parsed entries
 * </pre>
 */
public final class ResponseMapper implements Function1 {
    /**
     * Kinds 0 to 2 have their own cases; every other value is treated as a list of notification
     * groups.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: { // tag -> "#name"
                PostTagResponse resp = (PostTagResponse) arg;
                Intrinsics.checkNotNullParameter(resp, "resp");
                // For a tag named roses the result is "#roses"; a null name yields "#null" through
                // string concatenation.
                return "#" + resp.getName();
            }
            case 1: { // JSON -> attendees
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return AppUtils.fromJson(AttendeesResponse.class, it);
            }
            case 2: { // JSON -> creator-apply info
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return AppUtils.fromJson(CreatorApplyResponse.class, it);
            }
            default: { // group names plus their JSON-stored entries
                List source = (List) arg;
                Intrinsics.checkNotNullParameter(source, "source");
                // The result interleaves each group's name with its parsed entries in source
                // order: group A with entries [x, y] and group B with [z] give [A, x, y, B, z].
                ArrayList result = new ArrayList();
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
                Iterator it = source.iterator();
                while (it.hasNext()) {
                    NotificationGroup group = (NotificationGroup) it.next();
                    result.add(group.getName());
                    Gson gson = new Gson();
                    TypeToken typeToken = new NotificationsViewModel.NotificationSettingsListType();
                    // Gson parses categories into the list type supplied by the view model's
                    // TypeToken; a categories value of JSON null makes fromJson return null, which
                    // then fails the non-null check.
                    Object parsed =
                            gson.fromJson(group.getCategories(), typeToken.getType());
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    mapped.add(Boolean.valueOf(result.addAll((List) parsed)));
                }
                return result;
            }
        }
    }
}
