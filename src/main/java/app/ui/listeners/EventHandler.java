/*
 * Adapts a one-argument Kotlin callback to two fragment screens, with classId picking the branch
 * on each invoke and target cast to that branch's fragment type. Kind 1 shares a post from a
 * user-posts screen. Every other kind treats the argument as a response status and drives a search
 * result screen's pull-to-refresh spinner and empty-list message. Each invoke returns Unit, so the
 * caller gets no value back, and a target that does not match the classId fails at the cast.
 */
package app.ui.listeners;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.posts.UserPosts;

import app.databinding.ListRefreshBinding2;

import android.widget.TextView;

import com.gardenor.app.domain.core.ResponseStatus;
import com.gardenor.app.domain.model.SearchResultType;
import com.gardenor.app.ui.home.search.SearchResult;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class EventHandler implements Function1 {
   /**
    * Set once at construction, so an instance always runs the same branch; 1 needs a UserPosts
    * target and any other value a SearchResult.
    */
   public final int classId;
   public final BaseHomeFragment target;

   public EventHandler(BaseHomeFragment baseHomeFragment, int i) {
      this.classId = i;
      this.target = baseHomeFragment;
   }

   @Override // kotlin.jvm.functions.Function1
   public final Object invoke(Object obj) {
      switch (this.classId) {
         case 1:
            // The cast lets a null post through, but checkNotNullParameter then throws before
            // anything is shared.
            DisplayPost displayPost = (DisplayPost) obj;
            Intrinsics.checkNotNullParameter(displayPost, "post");
            // getActivity returns null once the fragment is detached, and the share is then
            // skipped without error.
            FragmentActivity host = ((UserPosts) this.target).getActivity();
            if (host != null) {
               AppUtils.shareContent(host, displayPost.getShareUrl());
            }
            return Unit.INSTANCE;
         default:
            ResponseStatus responseStatus = (ResponseStatus) obj;
            // A null status is ignored and the call still returns Unit.
            if (responseStatus != null) {
               // The branch follows the enum constant's declaration position, so reordering
               // ResponseStatus constants changes which branch each status takes.
               int ordinal = responseStatus.ordinal();
               SearchResult searchResult = (SearchResult) this.target;
               switch (ordinal) {
                  case 0:
                     // Position 0 turns the spinner on only when the user list is null or empty,
                     // so a reload over results already shown runs without the indicator.
                     if (searchResult.getSearchType() == SearchResultType.USER) {
                        Collection value = searchResult.getSearchViewModel().getUsers().getValue();
                        if (value == null || value.isEmpty()) {
                           ListRefreshBinding2 listRefreshBinding = searchResult.binding;
                           // An unset binding makes Kotlin throw
                           // UninitializedPropertyAccessException; the throw null after it is
                           // never reached.
                           if (listRefreshBinding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           listRefreshBinding.refreshLayout.setRefreshing(true);
                        }
                     }
                     break;
                  case 1:
                     // Position 1 only stops the spinner, and only for the user search type.
                     if (searchResult.getSearchType() == SearchResultType.USER) {
                        ListRefreshBinding2 listRefreshBinding2 = searchResult.binding;
                        if (listRefreshBinding2 != null) {
                           listRefreshBinding2.refreshLayout.setRefreshing(false);
                           break;
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                     }
                     break;
                  default:
                     // Any later position stops the spinner. It shows the title view with a string
                     // resource when the user list is null or empty, then passes the status to the
                     // fragment's handler. For any other search type nothing happens, not even
                     // handleResponseStatus.
                     if (searchResult.getSearchType() == SearchResultType.USER) {
                        ListRefreshBinding2 listRefreshBinding3 = searchResult.binding;
                        if (listRefreshBinding3 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        listRefreshBinding3.refreshLayout.setRefreshing(false);
                        Collection value2 = searchResult.getSearchViewModel().getUsers().getValue();
                        if (value2 == null || value2.isEmpty()) {
                           ListRefreshBinding2 listRefreshBinding4 = searchResult.binding;
                           if (listRefreshBinding4 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           TextView textView = listRefreshBinding4.titleView;
                           textView.setVisibility(View.VISIBLE);
                           textView.setText(AppUtils.getStringFromView(textView, 2132017791));
                        }
                        searchResult.handleResponseStatus(responseStatus);
                        break;
                     }
                     break;
               }
            }
            return Unit.INSTANCE;
      }
   }
}
