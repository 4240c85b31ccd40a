// Piece of ViewStateUpdater.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 2 of ViewStateUpdater, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of ViewStateUpdater.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.ImageRowBinding2;
import app.databinding.ScrollContentBinding;
import app.databinding.SettingsFormBinding;
import app.dto.Carousel;
import app.dto.UserAccount;
import app.home.fragments.LibraryRefreshCallback;
import app.library.LibraryAdapter;
import app.navigation.actions.SearchClickListener;
import app.theme.ThemeColors;
import creator.MultiActionClickListener;
import app.utils.ResourceCache;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import com.gardenor.app.domain.model.CarouselType;
import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.ui.home.creator.SuspensionAppeal;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.settings.library.Library;
import java.util.List;

            case 0: {
                // Kind 0 expects a Carousel; a null argument fails the checkNotNullParameter call
                // right after the cast.
                Carousel it = (Carousel) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String sid = it.getSid();
                CarouselType carouselType = it.getViewType();
                // Both carousel fields are checked before building the action, so a carousel
                // without a sid or view type fails here rather than during navigation.
                Intrinsics.checkNotNullParameter(sid, "sid");
                Intrinsics.checkNotNullParameter(carouselType, "carouselType");
                ActionSearchScreenToCarouselPosts action = new ActionSearchScreenToCarouselPosts(sid, carouselType);
                AppUtils.navigateFromFragment((BajaSearch) fragment, action);
                return Unit.INSTANCE;
            }
            case 2: {
                // SuspensionAppeal: update the appeal controls for the creator status
                final UserAccount userAccount = (UserAccount) p1;
                // A null account skips every view update and just returns Unit, leaving the
                // controls as they were.
                if (userAccount != null) {
                    // The raw status from the account is mapped once; the switch below and both
                    // enabled flags all use this value.
                    final CreatorStatus creatorStatus = AppUtils.creatorStatusOf(userAccount.getCreatorStatus());
                    final SuspensionAppeal appeal = (SuspensionAppeal) fragment;

                    SettingsFormBinding binding2 = appeal.binding;
                    if (binding2 != null) {
                        final ImageRowBinding2 toolbarBinding = binding2.toolbarBinding;
                        toolbarBinding.thumbnail.setOnClickListener(new SearchClickListener(5, appeal));

                        String string = appeal.getString(2132017220);
                        toolbarBinding.subtitleText.setText(string);

                        // hasAppealed comes from the view model's current account, not the account
                        // passed in, and defaults to false when that is null.
                        UserAccount currentAccount = appeal.getViewModel().accountData.b();
                        boolean hasAppealed = currentAccount != null ? currentAccount.getHasAppealed() : false;

                        // Each status branch sets the visibility of errorText, helperText,
                        // submitButton, inputLayout and labelText, so every branch must cover all
                        // five or a stale state from an earlier status stays visible.
                        switch (creatorStatus) {
                            case PENDING:
                                // The binding is reread before every view access; each read throws
                                // if the binding is uninitialized at that point.
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.errorText.setVisibility(8);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.helperText.setVisibility(8);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.submitButton.setVisibility(8);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.inputLayout.setVisibility(8);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    final TextView labelText = binding2.labelText;
                                                    labelText.setVisibility(0);
                                                    labelText.setText(AppUtils.getStringFromView(labelText, 2132017340));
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
                            // For SUSPENDED the label and the input controls swap on hasAppealed:
                            // label shown after an appeal, input and submit shown before one.
                            case SUSPENDED:
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.labelText.setVisibility(hasAppealed ? 0 : 8);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.submitButton.setVisibility(hasAppealed ? 8 : 0);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.inputLayout.setVisibility(hasAppealed ? 8 : 0);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.errorText.setVisibility(0);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    binding2.helperText.setVisibility(0);
                                                    binding2 = appeal.binding;
                                                    if (binding2 != null) {
                                                        // The colour falls back to -16777216 (0xFF000000,
                                                        // opaque black) when the theme attribute cannot be
                                                        // resolved.
                                                        final int themeColor = ThemeColors.getThemeColor(appeal.requireContext(), 2130970085, -16777216);
                                                        final TextView errorText = binding2.errorText;
                                                        errorText.setTextColor(themeColor);
                                                        final Drawable themeDrawable = AppUtils.getThemeDrawable(errorText, 2130970086);
                                                        errorText.setCompoundDrawablesWithIntrinsicBounds(themeDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                                                        errorText.setBackgroundResource(2131230886);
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
                            // DEACTIVATED shows the error and helper text but hides every input,
                            // since no appeal can be made.
                            case DEACTIVATED:
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.errorText.setVisibility(0);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.helperText.setVisibility(0);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.submitButton.setVisibility(8);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.inputLayout.setVisibility(8);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    binding2.labelText.setVisibility(8);
                                                    binding2 = appeal.binding;
                                                    if (binding2 != null) {
                                                        final int themeColor2 = ThemeColors.getThemeColor(appeal.requireContext(), 2130969125, -16777216);
                                                        final TextView errorText2 = binding2.errorText;
                                                        errorText2.setTextColor(themeColor2);
                                                        final Resources resources = errorText2.getResources();
                                                        // This ThreadLocal is read but never used in the
                                                        // steps below.
                                                        final ThreadLocal<TypedValue> tempTypedValue = ResourceCache.tempTypedValue;
                                                        // Passing a null theme loads the drawable without
                                                        // applying theme attributes.
                                                        final Drawable drawable = resources.getDrawable(2131231279, (Resources.Theme) null);
                                                        errorText2.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                                                        errorText2.setBackgroundResource(2131230885);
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
                            // Any status other than the three above hides the error, helper and
                            // inputs and only shows the label text.
                            default:
                                binding2 = appeal.binding;
                                if (binding2 != null) {
                                    binding2.errorText.setVisibility(8);
                                    binding2 = appeal.binding;
                                    if (binding2 != null) {
                                        binding2.helperText.setVisibility(8);
                                        binding2 = appeal.binding;
                                        if (binding2 != null) {
                                            binding2.submitButton.setVisibility(8);
                                            binding2 = appeal.binding;
                                            if (binding2 != null) {
                                                binding2.inputLayout.setVisibility(8);
                                                binding2 = appeal.binding;
                                                if (binding2 != null) {
                                                    final TextView labelText2 = binding2.labelText;
                                                    labelText2.setVisibility(0);
                                                    labelText2.setText(AppUtils.getStringFromView(labelText2, 2132017209));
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
                        if (binding2 != null) {
                            // Input is editable only when the creator is SUSPENDED and has not
                            // appealed yet, matching the visibility chosen for SUSPENDED.
                            final boolean b = !hasAppealed && creatorStatus == CreatorStatus.SUSPENDED;
                            binding2.inputField.setEnabled(b);
                            // Set submit button enabled/disabled and its click listener
                            binding2 = appeal.binding;
                            if (binding2 != null) {
                                // Same condition as the input field, so the button and the field
                                // are always enabled together.
                                final boolean b2 = !hasAppealed && creatorStatus == CreatorStatus.SUSPENDED;
                                final View submitButton = binding2.submitButton;
                                submitButton.setEnabled(b2);
                                // The listener is attached whatever the enabled state; a disabled
                                // button does not deliver clicks.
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
                return Unit.INSTANCE;
            }
