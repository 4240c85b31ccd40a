/*
 * Puts four UI callbacks behind one Kotlin one-argument function, chosen by kind. Kind 0 opens
 * carousel posts from the search screen, 1 refreshes the library list and its header, 2 lays out
 * the creator appeal form for an account, and any other kind opens the liked-by screen for a post
 * id. Each branch casts both the argument and the shared fragment to the types it needs, so the
 * kind given to the constructor must match the fragment's class. A completed call returns Unit; a
 * missing view binding throws instead.
 */
package app.navigation2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import app.databinding.ImageRowBinding2;
import app.databinding.SettingsFormBinding;
import app.dto.UserAccount;
import app.navigation.actions.SearchClickListener;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.google.android.material.color.MaterialColors;
import creator.MultiActionClickListener;
import app.dto.Carousel;
import app.navigation.actions3.PostLikedByNavigationAction;
import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ScrollContentBinding;
import app.home.fragments.LibraryRefreshCallback;
import app.library.LibraryAdapter;
import com.gardenor.app.ui.home.settings.library.Library;
import java.util.List;

/**
 * Single-argument callback shared by several home fragments; {@code kind} selects the handler.
 */
public final class ViewStateUpdater implements Function1 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own branches, and every other
     * value takes the SinglePost branch.
     */
    public final int kind;
    /**
     * Cast in invoke to BajaSearch, Library, SuspensionAppeal or SinglePost depending on kind; a
     * mismatch fails with ClassCastException at that cast.
     */
    public final BaseHomeFragment fragment;

    public ViewStateUpdater(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches on kind without checking p1 first, so an argument of the wrong type fails at the
     * branch's cast.
     */
    @Override
    public Object invoke(Object p1) {
        final BaseHomeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Carousel it = (Carousel) p1;
                // A null carousel throws here, before any navigation is attempted.
                Intrinsics.checkNotNullParameter(it, "it");
                String sid = it.getSid();
                CarouselType carouselType = it.getViewType();
                Intrinsics.checkNotNullParameter(sid, "sid");
                // Both values read from the carousel must be non-null, or the call throws before
                // the action is built.
                Intrinsics.checkNotNullParameter(carouselType, "carouselType");
                ActionSearchScreenToCarouselPosts action = new ActionSearchScreenToCarouselPosts(sid, carouselType);
                // Navigation is issued from the fragment, which must be a BajaSearch for this
                // kind.
                AppUtils.navigateFromFragment((BajaSearch) fragment, action);
                return Unit.INSTANCE;
            }
            case 1: {
                // Library: submit the list and update the header controls
                final List list = (List) p1;
                final Library library = (Library) fragment;
                // The adapter is fetched through getValue on the fragment's libraryAdapter field
                // on every call.
                LibraryAdapter libraryAdapter = library.libraryAdapter.getValue();
                // The list is submitted before the binding is checked. The adapter therefore
                // receives it even when the binding is missing and the call then throws.
                libraryAdapter.submitList(list, new LibraryRefreshCallback(library, 1));

                final ScrollContentBinding binding = library.binding;
                if (binding != null) {
                    int i = 0;
                    // A null list is treated like an empty one throughout this branch.
                    if (list != null && !list.isEmpty()) {
                        // Example: a three-item list sets this resource id as the title's
                        // right-hand drawable, enables the title and hides toolbarLayout. An empty
                        // or null list passes 0, which leaves no drawable, disables the title and
                        // shows toolbarLayout.
                        i = 2131231350;
                    }

                    binding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, i, 0);
                    binding.titleView.setEnabled(!(list == null || list.isEmpty()));
                    // The binding is read from the fragment again; a null here throws the same
                    // uninitialized-binding exception as the outer check.
                    ScrollContentBinding scrollContentBinding = library.binding;
                    if (scrollContentBinding != null) {
                        scrollContentBinding.toolbarLayout.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                // SuspensionAppeal: update the appeal controls for the creator status
                final UserAccount userAccount = (UserAccount) p1;
                // A null account skips every view update and still returns Unit.
                if (userAccount != null) {
                    // The status is converted from the incoming account's creator status value,
                    // and both the layout switch and the enabled flags after it depend on it.
                    final CreatorStatus creatorStatus = AppUtils.creatorStatusOf(userAccount.getCreatorStatus());
                    final SuspensionAppeal appeal = (SuspensionAppeal) fragment;

                    SettingsFormBinding binding2 = appeal.binding;
                    if (binding2 != null) {
                        final ImageRowBinding2 toolbarBinding = binding2.toolbarBinding;
                        // The thumbnail click listener and the subtitle text are reset on every
                        // call, before the status-specific layout is applied.
                        toolbarBinding.thumbnail.setOnClickListener(new SearchClickListener(5, appeal));

                        String string = appeal.getString(R.string.creator_appeal);
                        toolbarBinding.subtitleText.setText(string);

                        // hasAppealed comes from the view model's current (stored) account, not the
                        // account passed in, and defaults to false when that is null.
                        UserAccount currentAccount = appeal.getViewModel().getCachedAccount();
                        boolean hasAppealed = currentAccount != null ? currentAccount.getHasAppealed() : false;

                        // Each case sets visibility on the same five views: errorText, helperText,
                        // submitButton, inputLayout and labelText. Every status therefore leaves
                        // all five in a defined state, whatever an earlier call showed.
                        switch (creatorStatus) {
                            // Pending shows only the label, with the pending-application text; the
                            // error and helper rows and both appeal controls are hidden.
                            case PENDING:
                                // Every step reads appeal.binding again and throws
                                // UninitializedPropertyAccessException when it is null; views
                                // updated by earlier steps keep their new state.
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.errorText.setVisibility(View.GONE);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.helperText.setVisibility(View.GONE);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.submitButton.setVisibility(View.GONE);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.inputLayout.setVisibility(View.GONE);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    final TextView labelText = binding2.labelText;
                                                    labelText.setVisibility(View.VISIBLE);
                                                    labelText.setText(AppUtils.getStringFromView(labelText, R.string.creator_application_pending));
                                                    break;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            // Example: suspended with hasAppealed false shows the submit button
                            // and input and hides the label. With hasAppealed true, the label
                            // shows and both appeal controls are hidden. The error and helper rows
                            // show in both cases.
                            case SUSPENDED:
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.labelText.setVisibility(hasAppealed ? View.VISIBLE : View.GONE);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.submitButton.setVisibility(hasAppealed ? View.GONE : View.VISIBLE);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.inputLayout.setVisibility(hasAppealed ? View.GONE : View.VISIBLE);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.errorText.setVisibility(View.VISIBLE);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    binding2.helperText.setVisibility(View.VISIBLE);
                                                    binding2 = appeal.binding;
                                                    if (binding2 != null) {
                                                        // The error colour comes from the theme's colorError
                                                        // attribute; the last argument is the fallback
                                                        // returned when the attribute cannot be resolved.
                                                        final int themeColor = MaterialColors.getColor(appeal.requireContext(), R.attr.colorError, -16777216);
                                                        final TextView errorText = binding2.errorText;
                                                        errorText.setTextColor(themeColor);
                                                        // The suspension icon is resolved through a theme
                                                        // attribute, while the deactivated case loads a
                                                        // fixed drawable resource instead.
                                                        final Drawable themeDrawable = AppUtils.getThemeDrawable(errorText, R.attr.iconSuspension);
                                                        errorText.setCompoundDrawablesWithIntrinsicBounds(themeDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                                                        // The suspended background is set after the icon, so
                                                        // errorText carries both at once.
                                                        errorText.setBackgroundResource(R.drawable.bg_suspended);
                                                        break;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            // Deactivated shows the error and helper rows but hides the label and
                            // both appeal controls, so no appeal can be entered.
                            case DEACTIVATED:
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.errorText.setVisibility(View.VISIBLE);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.helperText.setVisibility(View.VISIBLE);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.submitButton.setVisibility(View.GONE);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.inputLayout.setVisibility(View.GONE);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    binding2.labelText.setVisibility(View.GONE);
                                                    binding2 = appeal.binding;
                                                    if (binding2 != null) {
                                                        // Uses colorOnPrimaryContainer, with the same
                                                        // fallback colour as the suspended case.
                                                        final int themeColor2 = MaterialColors.getColor(appeal.requireContext(), R.attr.colorOnPrimaryContainer, -16777216);
                                                        final TextView errorText2 = binding2.errorText;
                                                        errorText2.setTextColor(themeColor2);
                                                        final Resources resources = errorText2.getResources();
                                                        // Passing a null theme loads the drawable without
                                                        // applying any theme to it.
                                                        final Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_deactivated, (Resources.Theme) null);
                                                        errorText2.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                                                        errorText2.setBackgroundResource(R.drawable.bg_deactivated);
                                                        break;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            // Any status other than the three above shows only the label, with the
                            // account-active text, and hides the error, helper and appeal
                            // controls.
                            default:
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.errorText.setVisibility(View.GONE);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.helperText.setVisibility(View.GONE);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.submitButton.setVisibility(View.GONE);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.inputLayout.setVisibility(View.GONE);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    final TextView labelText2 = binding2.labelText;
                                                    labelText2.setVisibility(View.VISIBLE);
                                                    labelText2.setText(AppUtils.getStringFromView(labelText2, R.string.creator_account_active));
                                                    break;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                        }
                        // Set input field enabled/disabled
                        binding2 = appeal.binding;
                        // This is reached only after a case breaks, which each case does after its
                        // last view update. The input and submit button are computed from the same
                        // condition, so they are always enabled or disabled together.
                        if (binding2 != null) {
                            // Example: SUSPENDED with hasAppealed false gives true. PENDING,
                            // DEACTIVATED, any other status, or a cached account that has already
                            // appealed gives false.
                            final boolean b = !hasAppealed && creatorStatus == CreatorStatus.SUSPENDED;
                            binding2.inputField.setEnabled(b);
                            // Set submit button enabled/disabled and its click listener
                            binding2 = appeal.binding;
                            if (binding2 != null) {
                                final boolean b2 = !hasAppealed && creatorStatus == CreatorStatus.SUSPENDED;
                                final View submitButton = binding2.submitButton;
                                submitButton.setEnabled(b2);
                                // A new MultiActionClickListener replaces the submit button's
                                // listener on every call, even when the button is disabled or
                                // hidden.
                                submitButton.setOnClickListener(new MultiActionClickListener(appeal, 0, submitButton));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached both after a full update and when the incoming account was null.
                return Unit.INSTANCE;
            }
            default: {
                // SinglePost: navigate with the post id
                final String pid = (String) p1;
                // A null post id throws before navigation.
                Intrinsics.checkNotNullParameter(pid, "pid");
                PostLikedByNavigationAction action2 = new PostLikedByNavigationAction(pid);
                // The fragment must be a SinglePost for any kind other than 0, 1 or 2.
                AppUtils.navigateFromFragment((SinglePost) fragment, action2);
                return Unit.INSTANCE;
            }
        }
    }
}
