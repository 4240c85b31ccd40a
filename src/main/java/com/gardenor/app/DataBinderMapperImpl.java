package com.gardenor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.*;

/**
 * The app's data-binding mapper (the class that the data-binding compiler generates): it turns an
 * inflated layout into its binding class, checking the root tag that the layout carries
 * ("layout/NAME_0"). It lists the layouts whose binding classes are in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ABSTRACT_DIALOG = 1;
    private static final int LAYOUT_ABSTRACT_LOGIN = 2;
    private static final int LAYOUT_ABSTRACT_POST_ITEM = 3;
    private static final int LAYOUT_ABSTRACT_SHEETS = 4;
    private static final int LAYOUT_ABSTRACT_STATION_CARD = 5;
    private static final int LAYOUT_ADD_POST = 6;
    private static final int LAYOUT_ADD_ROOT_COMMENT_LAYOUT = 7;
    private static final int LAYOUT_AUDIO_PLAYER = 8;
    private static final int LAYOUT_AVATAR = 9;
    private static final int LAYOUT_AVATAR2 = 10;
    private static final int LAYOUT_AVATAR_CARD = 11;
    private static final int LAYOUT_CARD = 12;
    private static final int LAYOUT_CARD_LIST_ITEM = 13;
    private static final int LAYOUT_CAROUSEL_ENTRY = 14;
    private static final int LAYOUT_CONTAINER = 15;
    private static final int LAYOUT_CONTROLS_BASE = 16;
    private static final int LAYOUT_DATE_LABEL = 17;
    private static final int LAYOUT_EMPTY_STATE = 18;
    private static final int LAYOUT_HOME_BOTTOM_NAVIGATION = 19;
    private static final int LAYOUT_IMAGE_STATUS = 20;
    private static final int LAYOUT_INPUT_BASE = 21;
    private static final int LAYOUT_ITEM_LOADING = 22;
    private static final int LAYOUT_LAYOUT_ADD_POST_AUTHOR = 23;
    private static final int LAYOUT_LAYOUT_BECAME_CREATOR_BANNER = 24;
    private static final int LAYOUT_LAYOUT_CONNECTING = 25;
    private static final int LAYOUT_LAYOUT_LIVE_BOTTOM_BAR = 26;
    private static final int LAYOUT_LAYOUT_LIVE_SMALL = 27;
    private static final int LAYOUT_LAYOUT_LOADING = 28;
    private static final int LAYOUT_LAYOUT_ONBOARDING_BOTTOM = 29;
    private static final int LAYOUT_LAYOUT_ONBOARDING_SIGN_IN_OPTIONS = 30;
    private static final int LAYOUT_LAYOUT_PHONE_NUMBER = 31;
    private static final int LAYOUT_LAYOUT_PLAYER_SHEETS_TOOLBAR = 32;
    private static final int LAYOUT_LAYOUT_PLAYER_SMALL = 33;
    private static final int LAYOUT_LAYOUT_POST_ADDED_BANNER = 34;
    private static final int LAYOUT_LAYOUT_POST_AUTHOR = 35;
    private static final int LAYOUT_LAYOUT_TAB_ITEM = 36;
    private static final int LAYOUT_LAYOUT_TOOLBAR_ACTUAL_SEARCH = 37;
    private static final int LAYOUT_LAYOUT_TOOLBAR_GENERAL = 38;
    private static final int LAYOUT_LAYOUT_TOOLBAR_HOME = 39;
    private static final int LAYOUT_LAYOUT_TOOLBAR_LIVE = 40;
    private static final int LAYOUT_LAYOUT_TOOLBAR_PROFILE = 41;
    private static final int LAYOUT_LAYOUT_TOOLBAR_SEARCH = 42;
    private static final int LAYOUT_LAYOUT_TOOLBAR_SETTINGS = 43;
    private static final int LAYOUT_LIVE_BASE = 44;
    private static final int LAYOUT_PLAYLIST_ITEM6 = 45;
    private static final int LAYOUT_PLAYLIST_ITEM_BASE = 46;
    private static final int LAYOUT_PLAYLIST_ITEM_BASE2 = 47;
    private static final int LAYOUT_PLAYLIST_SCREEN = 48;
    private static final int LAYOUT_PLAYLIST_TITLE_BASE = 49;
    private static final int LAYOUT_PLAYLISTS_BASE = 50;
    private static final int LAYOUT_POST_AUTHOR_ITEM = 51;
    private static final int LAYOUT_POST_CONTENT = 52;
    private static final int LAYOUT_POST_HEADER = 53;
    private static final int LAYOUT_POST_IMAGE = 54;
    private static final int LAYOUT_POST_ITEM = 55;
    private static final int LAYOUT_POST_ITEM4 = 56;
    private static final int LAYOUT_POST_SCREEN_BASE = 57;
    private static final int LAYOUT_PROFILE_BASE = 58;
    private static final int LAYOUT_PROFILE_DETAIL = 59;
    private static final int LAYOUT_PROFILE_HEADER2 = 60;
    private static final int LAYOUT_PROFILE_HEADER_BASE = 61;
    private static final int LAYOUT_PROGRESS_HEADER = 62;
    private static final int LAYOUT_RADIO_FORM = 63;
    private static final int LAYOUT_RADIO_SETTINGS = 64;
    private static final int LAYOUT_RECYCLER = 65;
    private static final int LAYOUT_RECYCLER_SECTION = 66;
    private static final int LAYOUT_RECYCLER_SECTION2 = 67;
    private static final int LAYOUT_REFRESHABLE_LIST = 68;
    private static final int LAYOUT_ROOT_LAYOUT = 69;
    private static final int LAYOUT_SCROLL_DETAIL = 70;
    private static final int LAYOUT_SEARCH_FIELD = 71;
    private static final int LAYOUT_SETTINGS_FORM_BASE = 72;
    private static final int LAYOUT_STATION_CARD2 = 73;
    private static final int LAYOUT_STATION_ITEM = 74;
    private static final int LAYOUT_SWITCH_ITEM = 75;
    private static final int LAYOUT_TABBED_LIST = 76;
    private static final int LAYOUT_TEXT_PAIR = 77;
    private static final int LAYOUT_THREE_TEXT_BASE = 78;
    private static final int LAYOUT_TITLE = 79;
    private static final int LAYOUT_TRIPLE_TEXT = 80;
    private static final int LAYOUT_USER_PROFILE = 81;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_dialog, LAYOUT_ABSTRACT_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_login, LAYOUT_ABSTRACT_LOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_post_item, LAYOUT_ABSTRACT_POST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_sheets, LAYOUT_ABSTRACT_SHEETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_station_card, LAYOUT_ABSTRACT_STATION_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post, LAYOUT_ADD_POST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_root_comment_layout, LAYOUT_ADD_ROOT_COMMENT_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player, LAYOUT_AUDIO_PLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar, LAYOUT_AVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar2, LAYOUT_AVATAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_card, LAYOUT_AVATAR_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card, LAYOUT_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_item, LAYOUT_CARD_LIST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_entry, LAYOUT_CAROUSEL_ENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container, LAYOUT_CONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controls_base, LAYOUT_CONTROLS_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_label, LAYOUT_DATE_LABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state, LAYOUT_EMPTY_STATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_navigation, LAYOUT_HOME_BOTTOM_NAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_status, LAYOUT_IMAGE_STATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_base, LAYOUT_INPUT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEM_LOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_post_author, LAYOUT_LAYOUT_ADD_POST_AUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_became_creator_banner, LAYOUT_LAYOUT_BECAME_CREATOR_BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connecting, LAYOUT_LAYOUT_CONNECTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bottom_bar, LAYOUT_LAYOUT_LIVE_BOTTOM_BAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_small, LAYOUT_LAYOUT_LIVE_SMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUT_LOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_bottom, LAYOUT_LAYOUT_ONBOARDING_BOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_sign_in_options, LAYOUT_LAYOUT_ONBOARDING_SIGN_IN_OPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_number, LAYOUT_LAYOUT_PHONE_NUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_sheets_toolbar, LAYOUT_LAYOUT_PLAYER_SHEETS_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_small, LAYOUT_LAYOUT_PLAYER_SMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_added_banner, LAYOUT_LAYOUT_POST_ADDED_BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_author, LAYOUT_LAYOUT_POST_AUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_item, LAYOUT_LAYOUT_TAB_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_actual_search, LAYOUT_LAYOUT_TOOLBAR_ACTUAL_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_general, LAYOUT_LAYOUT_TOOLBAR_GENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_home, LAYOUT_LAYOUT_TOOLBAR_HOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_live, LAYOUT_LAYOUT_TOOLBAR_LIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_profile, LAYOUT_LAYOUT_TOOLBAR_PROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUT_TOOLBAR_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_settings, LAYOUT_LAYOUT_TOOLBAR_SETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_base, LAYOUT_LIVE_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item6, LAYOUT_PLAYLIST_ITEM6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_base, LAYOUT_PLAYLIST_ITEM_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_base2, LAYOUT_PLAYLIST_ITEM_BASE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_screen, LAYOUT_PLAYLIST_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_title_base, LAYOUT_PLAYLIST_TITLE_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlists_base, LAYOUT_PLAYLISTS_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_author_item, LAYOUT_POST_AUTHOR_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_content, LAYOUT_POST_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_header, LAYOUT_POST_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_image, LAYOUT_POST_IMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item, LAYOUT_POST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item4, LAYOUT_POST_ITEM4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_screen_base, LAYOUT_POST_SCREEN_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_base, LAYOUT_PROFILE_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail, LAYOUT_PROFILE_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header2, LAYOUT_PROFILE_HEADER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_base, LAYOUT_PROFILE_HEADER_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_header, LAYOUT_PROGRESS_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_form, LAYOUT_RADIO_FORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_settings, LAYOUT_RADIO_SETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler, LAYOUT_RECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_section, LAYOUT_RECYCLER_SECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_section2, LAYOUT_RECYCLER_SECTION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refreshable_list, LAYOUT_REFRESHABLE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_layout, LAYOUT_ROOT_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_detail, LAYOUT_SCROLL_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_field, LAYOUT_SEARCH_FIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_form_base, LAYOUT_SETTINGS_FORM_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_card2, LAYOUT_STATION_CARD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_item, LAYOUT_STATION_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_item, LAYOUT_SWITCH_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_list, LAYOUT_TABBED_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_pair, LAYOUT_TEXT_PAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_text_base, LAYOUT_THREE_TEXT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.triple_text, LAYOUT_TRIPLE_TEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile, LAYOUT_USER_PROFILE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ABSTRACT_DIALOG: {
                    if ("layout/abstract_dialog_0".equals(tag)) {
                        return new DialogContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_LOGIN: {
                    if ("layout/abstract_login_0".equals(tag)) {
                        return new FormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_login is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_POST_ITEM: {
                    if ("layout/abstract_post_item_0".equals(tag)) {
                        return new PostItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_post_item is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_SHEETS: {
                    if ("layout/abstract_sheets_0".equals(tag)) {
                        return new SheetsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_sheets is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_STATION_CARD: {
                    if ("layout/abstract_station_card_0".equals(tag)) {
                        return new StationCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_station_card is invalid. Received: " + tag);
                }
                case LAYOUT_ADD_POST: {
                    if ("layout/add_post_0".equals(tag)) {
                        return new FragmentAddPostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_post is invalid. Received: " + tag);
                }
                case LAYOUT_ADD_ROOT_COMMENT_LAYOUT: {
                    if ("layout/add_root_comment_layout_0".equals(tag)) {
                        return new AddRootCommentLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_root_comment_layout is invalid. Received: " + tag);
                }
                case LAYOUT_AUDIO_PLAYER: {
                    if ("layout/audio_player_0".equals(tag)) {
                        return new AddPostBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_player is invalid. Received: " + tag);
                }
                case LAYOUT_AVATAR: {
                    if ("layout/avatar_0".equals(tag)) {
                        return new GridCarouselPostItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for avatar is invalid. Received: " + tag);
                }
                case LAYOUT_AVATAR2: {
                    if ("layout/avatar2_0".equals(tag)) {
                        return new AvatarItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for avatar2 is invalid. Received: " + tag);
                }
                case LAYOUT_AVATAR_CARD: {
                    if ("layout/avatar_card_0".equals(tag)) {
                        return new PostContentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for avatar_card is invalid. Received: " + tag);
                }
                case LAYOUT_CARD: {
                    if ("layout/card_0".equals(tag)) {
                        return new OrderItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card is invalid. Received: " + tag);
                }
                case LAYOUT_CARD_LIST_ITEM: {
                    if ("layout/card_list_item_0".equals(tag)) {
                        return new CardListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_list_item is invalid. Received: " + tag);
                }
                case LAYOUT_CAROUSEL_ENTRY: {
                    if ("layout/carousel_entry_0".equals(tag)) {
                        return new PostDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_entry is invalid. Received: " + tag);
                }
                case LAYOUT_CONTAINER: {
                    if ("layout/container_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container is invalid. Received: " + tag);
                }
                case LAYOUT_CONTROLS_BASE: {
                    if ("layout/controls_base_0".equals(tag)) {
                        return new LiveScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for controls_base is invalid. Received: " + tag);
                }
                case LAYOUT_DATE_LABEL: {
                    if ("layout/date_label_0".equals(tag)) {
                        return new DateLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for date_label is invalid. Received: " + tag);
                }
                case LAYOUT_EMPTY_STATE: {
                    if ("layout/empty_state_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
                }
                case LAYOUT_HOME_BOTTOM_NAVIGATION: {
                    if ("layout/home_bottom_navigation_0".equals(tag)) {
                        return new MainNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_bottom_navigation is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGE_STATUS: {
                    if ("layout/image_status_0".equals(tag)) {
                        return new ImageStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_status is invalid. Received: " + tag);
                }
                case LAYOUT_INPUT_BASE: {
                    if ("layout/input_base_0".equals(tag)) {
                        return new OnboardingBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_base is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_LOADING: {
                    if ("layout/item_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_ADD_POST_AUTHOR: {
                    if ("layout/layout_add_post_author_0".equals(tag)) {
                        return new UserStationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_add_post_author is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_BECAME_CREATOR_BANNER: {
                    if ("layout/layout_became_creator_banner_0".equals(tag)) {
                        return new ButtonPairBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_became_creator_banner is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_CONNECTING: {
                    if ("layout/layout_connecting_0".equals(tag)) {
                        return new SingleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_connecting is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_LIVE_BOTTOM_BAR: {
                    if ("layout/layout_live_bottom_bar_0".equals(tag)) {
                        return new EmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_bottom_bar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_LIVE_SMALL: {
                    if ("layout/layout_live_small_0".equals(tag)) {
                        return new MediaThumbnailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_live_small is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_LOADING: {
                    if ("layout/layout_loading_0".equals(tag)) {
                        return new LoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_ONBOARDING_BOTTOM: {
                    if ("layout/layout_onboarding_bottom_0".equals(tag)) {
                        return new ButtonProgressFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_onboarding_bottom is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_ONBOARDING_SIGN_IN_OPTIONS: {
                    if ("layout/layout_onboarding_sign_in_options_0".equals(tag)) {
                        return new ContainerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_onboarding_sign_in_options is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_PHONE_NUMBER: {
                    if ("layout/layout_phone_number_0".equals(tag)) {
                        return new CountryPhoneInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_phone_number is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_PLAYER_SHEETS_TOOLBAR: {
                    if ("layout/layout_player_sheets_toolbar_0".equals(tag)) {
                        return new PlayerSheetsToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_player_sheets_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_PLAYER_SMALL: {
                    if ("layout/layout_player_small_0".equals(tag)) {
                        return new NowPlayingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_player_small is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_POST_ADDED_BANNER: {
                    if ("layout/layout_post_added_banner_0".equals(tag)) {
                        return new LayoutPostAddedBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_post_added_banner is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_POST_AUTHOR: {
                    if ("layout/layout_post_author_0".equals(tag)) {
                        return new PostChannelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_post_author is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TAB_ITEM: {
                    if ("layout/layout_tab_item_0".equals(tag)) {
                        return new PostAuthorBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tab_item is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_ACTUAL_SEARCH: {
                    if ("layout/layout_toolbar_actual_search_0".equals(tag)) {
                        return new SearchBarBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_actual_search is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_GENERAL: {
                    if ("layout/layout_toolbar_general_0".equals(tag)) {
                        return new PlayerControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_general is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_HOME: {
                    if ("layout/layout_toolbar_home_0".equals(tag)) {
                        return new ImageActionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_home is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_LIVE: {
                    if ("layout/layout_toolbar_live_0".equals(tag)) {
                        return new UserRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_live is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_PROFILE: {
                    if ("layout/layout_toolbar_profile_0".equals(tag)) {
                        return new PhotoGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_profile is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_SEARCH: {
                    if ("layout/layout_toolbar_search_0".equals(tag)) {
                        return new ImageRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TOOLBAR_SETTINGS: {
                    if ("layout/layout_toolbar_settings_0".equals(tag)) {
                        return new ItemMediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_settings is invalid. Received: " + tag);
                }
                case LAYOUT_LIVE_BASE: {
                    if ("layout/live_base_0".equals(tag)) {
                        return new LiveBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_base is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYLIST_ITEM6: {
                    if ("layout/playlist_item6_0".equals(tag)) {
                        return new PlaylistItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_item6 is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYLIST_ITEM_BASE: {
                    if ("layout/playlist_item_base_0".equals(tag)) {
                        return new PlaylistHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_item_base is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYLIST_ITEM_BASE2: {
                    if ("layout/playlist_item_base2_0".equals(tag)) {
                        return new PlaylistItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_item_base2 is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYLIST_SCREEN: {
                    if ("layout/playlist_screen_0".equals(tag)) {
                        return new PlaylistScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_screen is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYLIST_TITLE_BASE: {
                    if ("layout/playlist_title_base_0".equals(tag)) {
                        return new PlaylistItemBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_title_base is invalid. Received: " + tag);
                }
                case LAYOUT_PLAYLISTS_BASE: {
                    if ("layout/playlists_base_0".equals(tag)) {
                        return new PlaylistsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlists_base is invalid. Received: " + tag);
                }
                case LAYOUT_POST_AUTHOR_ITEM: {
                    if ("layout/post_author_item_0".equals(tag)) {
                        return new PostAuthorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_author_item is invalid. Received: " + tag);
                }
                case LAYOUT_POST_CONTENT: {
                    if ("layout/post_content_0".equals(tag)) {
                        return new PostContentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_content is invalid. Received: " + tag);
                }
                case LAYOUT_POST_HEADER: {
                    if ("layout/post_header_0".equals(tag)) {
                        return new PostItemBinding7(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_header is invalid. Received: " + tag);
                }
                case LAYOUT_POST_IMAGE: {
                    if ("layout/post_image_0".equals(tag)) {
                        return new PostImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_image is invalid. Received: " + tag);
                }
                case LAYOUT_POST_ITEM: {
                    if ("layout/post_item_0".equals(tag)) {
                        return new PostItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_item is invalid. Received: " + tag);
                }
                case LAYOUT_POST_ITEM4: {
                    if ("layout/post_item4_0".equals(tag)) {
                        return new DisplayPostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_item4 is invalid. Received: " + tag);
                }
                case LAYOUT_POST_SCREEN_BASE: {
                    if ("layout/post_screen_base_0".equals(tag)) {
                        return new HomeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_screen_base is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILE_BASE: {
                    if ("layout/profile_base_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_base is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILE_DETAIL: {
                    if ("layout/profile_detail_0".equals(tag)) {
                        return new InviteItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_detail is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILE_HEADER2: {
                    if ("layout/profile_header2_0".equals(tag)) {
                        return new ProfileHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_header2 is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILE_HEADER_BASE: {
                    if ("layout/profile_header_base_0".equals(tag)) {
                        return new ProfileHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_header_base is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRESS_HEADER: {
                    if ("layout/progress_header_0".equals(tag)) {
                        return new ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_header is invalid. Received: " + tag);
                }
                case LAYOUT_RADIO_FORM: {
                    if ("layout/radio_form_0".equals(tag)) {
                        return new SettingsOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_form is invalid. Received: " + tag);
                }
                case LAYOUT_RADIO_SETTINGS: {
                    if ("layout/radio_settings_0".equals(tag)) {
                        return new RadioSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_settings is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLER: {
                    if ("layout/recycler_0".equals(tag)) {
                        return new GeneralListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLER_SECTION: {
                    if ("layout/recycler_section_0".equals(tag)) {
                        return new ToolbarListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_section is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLER_SECTION2: {
                    if ("layout/recycler_section2_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_section2 is invalid. Received: " + tag);
                }
                case LAYOUT_REFRESHABLE_LIST: {
                    if ("layout/refreshable_list_0".equals(tag)) {
                        return new RefreshableListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for refreshable_list is invalid. Received: " + tag);
                }
                case LAYOUT_ROOT_LAYOUT: {
                    if ("layout/root_layout_0".equals(tag)) {
                        return new SimpleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SCROLL_DETAIL: {
                    if ("layout/scroll_detail_0".equals(tag)) {
                        return new ScrollDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scroll_detail is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCH_FIELD: {
                    if ("layout/search_field_0".equals(tag)) {
                        return new SearchFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_field is invalid. Received: " + tag);
                }
                case LAYOUT_SETTINGS_FORM_BASE: {
                    if ("layout/settings_form_base_0".equals(tag)) {
                        return new SettingsFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_form_base is invalid. Received: " + tag);
                }
                case LAYOUT_STATION_CARD2: {
                    if ("layout/station_card2_0".equals(tag)) {
                        return new StationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_card2 is invalid. Received: " + tag);
                }
                case LAYOUT_STATION_ITEM: {
                    if ("layout/station_item_0".equals(tag)) {
                        return new StationCardBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_item is invalid. Received: " + tag);
                }
                case LAYOUT_SWITCH_ITEM: {
                    if ("layout/switch_item_0".equals(tag)) {
                        return new SwitchItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_item is invalid. Received: " + tag);
                }
                case LAYOUT_TABBED_LIST: {
                    if ("layout/tabbed_list_0".equals(tag)) {
                        return new TabbedListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tabbed_list is invalid. Received: " + tag);
                }
                case LAYOUT_TEXT_PAIR: {
                    if ("layout/text_pair_0".equals(tag)) {
                        return new TextPairBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_pair is invalid. Received: " + tag);
                }
                case LAYOUT_THREE_TEXT_BASE: {
                    if ("layout/three_text_base_0".equals(tag)) {
                        return new SettingsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for three_text_base is invalid. Received: " + tag);
                }
                case LAYOUT_TITLE: {
                    if ("layout/title_0".equals(tag)) {
                        return new TitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
                }
                case LAYOUT_TRIPLE_TEXT: {
                    if ("layout/triple_text_0".equals(tag)) {
                        return new LabelsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for triple_text is invalid. Received: " + tag);
                }
                case LAYOUT_USER_PROFILE: {
                    if ("layout/user_profile_0".equals(tag)) {
                        return new UserProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout of the app has a merge root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(38);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "stationInfo");
            sKeys.put(2, "ratio");
            sKeys.put(3, "attendee");
            sKeys.put(4, "audioFile");
            sKeys.put(5, "carousel");
            sKeys.put(6, "comment");
            sKeys.put(7, "profile");
            sKeys.put(9, "itemData");
            sKeys.put(10, "details");
            sKeys.put(11, "editType");
            sKeys.put(12, "image");
            sKeys.put(13, "status");
            sKeys.put(14, "live");
            sKeys.put(16, "item");
            sKeys.put(17, "viewModel");
            sKeys.put(18, "notification");
            sKeys.put(19, "playlist");
            sKeys.put(20, "post");
            sKeys.put(21, "firstPost");
            sKeys.put(22, "thirdPost");
            sKeys.put(23, "secondPost");
            sKeys.put(24, "reaction");
            sKeys.put(25, "loaded");
            sKeys.put(26, "speaker");
            sKeys.put(27, "setting");
            sKeys.put(28, "longPressed");
            sKeys.put(29, "expanded");
            sKeys.put(30, "station");
            sKeys.put(31, "stationDetails");
            sKeys.put(32, "stationItem");
            sKeys.put(33, "stationSummary");
            sKeys.put(34, "artist");
            sKeys.put(35, "text");
            sKeys.put(36, "caption");
            sKeys.put(37, "user");
            sKeys.put(38, "userDetails");
            sKeys.put(40, "editValue");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

        static {
            sKeys.put("layout/abstract_dialog_0", R.layout.abstract_dialog);
            sKeys.put("layout/abstract_login_0", R.layout.abstract_login);
            sKeys.put("layout/abstract_post_item_0", R.layout.abstract_post_item);
            sKeys.put("layout/abstract_sheets_0", R.layout.abstract_sheets);
            sKeys.put("layout/abstract_station_card_0", R.layout.abstract_station_card);
            sKeys.put("layout/add_post_0", R.layout.add_post);
            sKeys.put("layout/add_root_comment_layout_0", R.layout.add_root_comment_layout);
            sKeys.put("layout/audio_player_0", R.layout.audio_player);
            sKeys.put("layout/avatar_0", R.layout.avatar);
            sKeys.put("layout/avatar2_0", R.layout.avatar2);
            sKeys.put("layout/avatar_card_0", R.layout.avatar_card);
            sKeys.put("layout/card_0", R.layout.card);
            sKeys.put("layout/card_list_item_0", R.layout.card_list_item);
            sKeys.put("layout/carousel_entry_0", R.layout.carousel_entry);
            sKeys.put("layout/container_0", R.layout.container);
            sKeys.put("layout/controls_base_0", R.layout.controls_base);
            sKeys.put("layout/date_label_0", R.layout.date_label);
            sKeys.put("layout/empty_state_0", R.layout.empty_state);
            sKeys.put("layout/home_bottom_navigation_0", R.layout.home_bottom_navigation);
            sKeys.put("layout/image_status_0", R.layout.image_status);
            sKeys.put("layout/input_base_0", R.layout.input_base);
            sKeys.put("layout/item_loading_0", R.layout.item_loading);
            sKeys.put("layout/layout_add_post_author_0", R.layout.layout_add_post_author);
            sKeys.put("layout/layout_became_creator_banner_0", R.layout.layout_became_creator_banner);
            sKeys.put("layout/layout_connecting_0", R.layout.layout_connecting);
            sKeys.put("layout/layout_live_bottom_bar_0", R.layout.layout_live_bottom_bar);
            sKeys.put("layout/layout_live_small_0", R.layout.layout_live_small);
            sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
            sKeys.put("layout/layout_onboarding_bottom_0", R.layout.layout_onboarding_bottom);
            sKeys.put("layout/layout_onboarding_sign_in_options_0", R.layout.layout_onboarding_sign_in_options);
            sKeys.put("layout/layout_phone_number_0", R.layout.layout_phone_number);
            sKeys.put("layout/layout_player_sheets_toolbar_0", R.layout.layout_player_sheets_toolbar);
            sKeys.put("layout/layout_player_small_0", R.layout.layout_player_small);
            sKeys.put("layout/layout_post_added_banner_0", R.layout.layout_post_added_banner);
            sKeys.put("layout/layout_post_author_0", R.layout.layout_post_author);
            sKeys.put("layout/layout_tab_item_0", R.layout.layout_tab_item);
            sKeys.put("layout/layout_toolbar_actual_search_0", R.layout.layout_toolbar_actual_search);
            sKeys.put("layout/layout_toolbar_general_0", R.layout.layout_toolbar_general);
            sKeys.put("layout/layout_toolbar_home_0", R.layout.layout_toolbar_home);
            sKeys.put("layout/layout_toolbar_live_0", R.layout.layout_toolbar_live);
            sKeys.put("layout/layout_toolbar_profile_0", R.layout.layout_toolbar_profile);
            sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
            sKeys.put("layout/layout_toolbar_settings_0", R.layout.layout_toolbar_settings);
            sKeys.put("layout/live_base_0", R.layout.live_base);
            sKeys.put("layout/playlist_item6_0", R.layout.playlist_item6);
            sKeys.put("layout/playlist_item_base_0", R.layout.playlist_item_base);
            sKeys.put("layout/playlist_item_base2_0", R.layout.playlist_item_base2);
            sKeys.put("layout/playlist_screen_0", R.layout.playlist_screen);
            sKeys.put("layout/playlist_title_base_0", R.layout.playlist_title_base);
            sKeys.put("layout/playlists_base_0", R.layout.playlists_base);
            sKeys.put("layout/post_author_item_0", R.layout.post_author_item);
            sKeys.put("layout/post_content_0", R.layout.post_content);
            sKeys.put("layout/post_header_0", R.layout.post_header);
            sKeys.put("layout/post_image_0", R.layout.post_image);
            sKeys.put("layout/post_item_0", R.layout.post_item);
            sKeys.put("layout/post_item4_0", R.layout.post_item4);
            sKeys.put("layout/post_screen_base_0", R.layout.post_screen_base);
            sKeys.put("layout/profile_base_0", R.layout.profile_base);
            sKeys.put("layout/profile_detail_0", R.layout.profile_detail);
            sKeys.put("layout/profile_header2_0", R.layout.profile_header2);
            sKeys.put("layout/profile_header_base_0", R.layout.profile_header_base);
            sKeys.put("layout/progress_header_0", R.layout.progress_header);
            sKeys.put("layout/radio_form_0", R.layout.radio_form);
            sKeys.put("layout/radio_settings_0", R.layout.radio_settings);
            sKeys.put("layout/recycler_0", R.layout.recycler);
            sKeys.put("layout/recycler_section_0", R.layout.recycler_section);
            sKeys.put("layout/recycler_section2_0", R.layout.recycler_section2);
            sKeys.put("layout/refreshable_list_0", R.layout.refreshable_list);
            sKeys.put("layout/root_layout_0", R.layout.root_layout);
            sKeys.put("layout/scroll_detail_0", R.layout.scroll_detail);
            sKeys.put("layout/search_field_0", R.layout.search_field);
            sKeys.put("layout/settings_form_base_0", R.layout.settings_form_base);
            sKeys.put("layout/station_card2_0", R.layout.station_card2);
            sKeys.put("layout/station_item_0", R.layout.station_item);
            sKeys.put("layout/switch_item_0", R.layout.switch_item);
            sKeys.put("layout/tabbed_list_0", R.layout.tabbed_list);
            sKeys.put("layout/text_pair_0", R.layout.text_pair);
            sKeys.put("layout/three_text_base_0", R.layout.three_text_base);
            sKeys.put("layout/title_0", R.layout.title);
            sKeys.put("layout/triple_text_0", R.layout.triple_text);
            sKeys.put("layout/user_profile_0", R.layout.user_profile);
        }
    }
}
