/*
 * Maps layout resource ids to binding classes for data binding. getDataBinder turns a layout id
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP and switches on that number. It
 * then checks the root view's tag against the one string that layout must carry and builds the
 * binding. getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup, and
 * convertBrIdToString names a BR id through InnerBrLookup. The constants, both tables and the
 * switch must agree: a layout left out of any one of them cannot be bound or found by tag.
 */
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
    /**
     * Each constant is a private index into the switch in getDataBinder, not a resource id. The
     * values start at 1 because SparseIntArray.get answers 0 for a key it lacks, and 0 has to mean
     * that this mapper does not know the layout. Adding a layout takes a fresh positive number
     * here, a put in the static block, a case in getDataBinder and a tag entry in
     * InnerLayoutIdLookup. Leave out any one of these and the layout either returns null or cannot
     * be found from its tag.
     */
    private static final int LAYOUT_ABSTRACT_DIALOG = 1;
    private static final int LAYOUT_ABSTRACT_ITEM = 2;
    private static final int LAYOUT_ABSTRACT_ITEM_ACTION = 3;
    private static final int LAYOUT_ABSTRACT_LABEL = 4;
    private static final int LAYOUT_ABSTRACT_LIST_FRAGMENT = 5;
    private static final int LAYOUT_ABSTRACT_LIST_PROGRESS = 6;
    private static final int LAYOUT_ABSTRACT_LOGIN = 7;
    private static final int LAYOUT_ABSTRACT_POST_ITEM = 8;
    private static final int LAYOUT_ABSTRACT_SEARCH = 9;
    private static final int LAYOUT_ABSTRACT_SHEETS = 10;
    private static final int LAYOUT_ABSTRACT_STATION_CARD = 11;
    private static final int LAYOUT_ABSTRACT_USER_ACTIONS = 12;
    private static final int LAYOUT_ADD_POST = 13;
    private static final int LAYOUT_ADD_ROOT_COMMENT_LAYOUT = 14;
    /**
     * The numbers follow the alphabetical order of the layout names, except base_layout_impl and
     * feed_actions, which take 165 and 166 at the end. Nothing depends on that order. What matters
     * is that each number is used by one layout only and that the same number appears in the
     * lookup put and in the case label.
     */
    private static final int LAYOUT_ATTENDEE_BASE = 15;
    private static final int LAYOUT_AUDIO_ITEM = 16;
    private static final int LAYOUT_AUDIO_PLAYER = 17;
    private static final int LAYOUT_AVATAR = 18;
    private static final int LAYOUT_AVATAR2 = 19;
    private static final int LAYOUT_AVATAR_CARD = 20;
    private static final int LAYOUT_AVATAR_ITEM = 21;
    private static final int LAYOUT_BUTTON_TEXTS = 22;
    private static final int LAYOUT_CARD = 23;
    private static final int LAYOUT_CARD_LIST_ITEM = 24;
    private static final int LAYOUT_CAROUSEL_BASE = 25;
    private static final int LAYOUT_CAROUSEL_ENTRY = 26;
    private static final int LAYOUT_CAROUSEL_ITEM = 27;
    private static final int LAYOUT_CHECKABLE_ITEM = 28;
    private static final int LAYOUT_CHECKABLE_ROW_BASE = 29;
    private static final int LAYOUT_CHIP_CHOICE = 30;
    private static final int LAYOUT_CHIP_GROUPS = 31;
    private static final int LAYOUT_CHIP_SECTION = 32;
    private static final int LAYOUT_COMMENT = 33;
    private static final int LAYOUT_COMMENT_ITEM = 34;
    private static final int LAYOUT_COMMENT_ITEM2 = 35;
    private static final int LAYOUT_CONSTRAINT_BASE = 36;
    private static final int LAYOUT_CONTAINER = 37;
    private static final int LAYOUT_CONTROLS_BASE = 38;
    private static final int LAYOUT_DATE_LABEL = 39;
    private static final int LAYOUT_DETAILS_BASE = 40;
    private static final int LAYOUT_DIALOG_INPUT = 41;
    private static final int LAYOUT_EDIT_FIELD = 42;
    private static final int LAYOUT_EDITOR_BASE = 43;
    private static final int LAYOUT_EMPTY_STATE = 44;
    private static final int LAYOUT_FORM2 = 45;
    private static final int LAYOUT_HEADER_BASE = 46;
    private static final int LAYOUT_HOME_BOTTOM_NAVIGATION = 47;
    private static final int LAYOUT_HOME_HEADER = 48;
    private static final int LAYOUT_HOME_SCREEN = 49;
    private static final int LAYOUT_IMAGE_ITEM = 50;
    private static final int LAYOUT_IMAGE_STATUS = 51;
    private static final int LAYOUT_INFO_ROW = 52;
    private static final int LAYOUT_INPUT_BASE = 53;
    private static final int LAYOUT_ITEM_LOADING = 54;
    /**
     * Layouts whose file names already begin with layout_ get constants starting with
     * LAYOUT_LAYOUT_, because every constant is LAYOUT_ followed by the layout name in upper case.
     * Keep that rule when adding one, so that a constant can still be found from the layout's
     * name.
     */
    private static final int LAYOUT_LAYOUT_ADD_POST_AUTHOR = 55;
    private static final int LAYOUT_LAYOUT_BECAME_CREATOR_BANNER = 56;
    private static final int LAYOUT_LAYOUT_CONNECTING = 57;
    private static final int LAYOUT_LAYOUT_LIVE_BOTTOM_BAR = 58;
    private static final int LAYOUT_LAYOUT_LIVE_SMALL = 59;
    private static final int LAYOUT_LAYOUT_LOADING = 60;
    private static final int LAYOUT_LAYOUT_ONBOARDING_BOTTOM = 61;
    private static final int LAYOUT_LAYOUT_ONBOARDING_SIGN_IN_OPTIONS = 62;
    private static final int LAYOUT_LAYOUT_PHONE_NUMBER = 63;
    private static final int LAYOUT_LAYOUT_PLAYER_SHEETS_TOOLBAR = 64;
    private static final int LAYOUT_LAYOUT_PLAYER_SMALL = 65;
    private static final int LAYOUT_LAYOUT_PLAYLIST_DETAILS = 66;
    private static final int LAYOUT_LAYOUT_POST_ADDED_BANNER = 67;
    private static final int LAYOUT_LAYOUT_POST_AUTHOR = 68;
    private static final int LAYOUT_LAYOUT_STATION_DETAILS = 69;
    private static final int LAYOUT_LAYOUT_TAB_ITEM = 70;
    private static final int LAYOUT_LAYOUT_TOOLBAR_ACTUAL_SEARCH = 71;
    private static final int LAYOUT_LAYOUT_TOOLBAR_GENERAL = 72;
    private static final int LAYOUT_LAYOUT_TOOLBAR_HOME = 73;
    private static final int LAYOUT_LAYOUT_TOOLBAR_LIVE = 74;
    private static final int LAYOUT_LAYOUT_TOOLBAR_LIVE_ENHANCED = 75;
    private static final int LAYOUT_LAYOUT_TOOLBAR_PROFILE = 76;
    private static final int LAYOUT_LAYOUT_TOOLBAR_SEARCH = 77;
    private static final int LAYOUT_LAYOUT_TOOLBAR_SETTINGS = 78;
    private static final int LAYOUT_LAYOUT_USER_PROFILE_DETAILS = 79;
    /**
     * Numbers 80 to 88 cover the list layouts. The switch tells them apart first by this number
     * and then by the tag. If two layouts were given the same constant, the case would accept only
     * the first one's tag, and binding the second would throw IllegalArgumentException.
     */
    private static final int LAYOUT_LIST_BASE = 80;
    private static final int LAYOUT_LIST_FRAGMENT = 81;
    private static final int LAYOUT_LIST_REFRESH = 82;
    private static final int LAYOUT_LIST_REFRESH2 = 83;
    private static final int LAYOUT_LIST_SCREEN2 = 84;
    private static final int LAYOUT_LIST_SCREEN4 = 85;
    private static final int LAYOUT_LIST_SCREEN6 = 86;
    private static final int LAYOUT_LIST_SCREEN_BASE = 87;
    private static final int LAYOUT_LIST_SCREEN_BASE2 = 88;
    private static final int LAYOUT_LIVE_ATTENDEE = 89;
    private static final int LAYOUT_LIVE_BASE = 90;
    private static final int LAYOUT_LOADING_LIST = 91;
    private static final int LAYOUT_LOADING_LIST2 = 92;
    private static final int LAYOUT_LOADING_LIST3 = 93;
    private static final int LAYOUT_ONBOARDING_INPUT = 94;
    private static final int LAYOUT_ORDER_ITEM = 95;
    private static final int LAYOUT_PAGER = 96;
    private static final int LAYOUT_PAGER_TABS = 97;
    private static final int LAYOUT_PLAYLIST_ITEM2 = 98;
    private static final int LAYOUT_PLAYLIST_ITEM6 = 99;
    private static final int LAYOUT_PLAYLIST_ITEM_BASE = 100;
    private static final int LAYOUT_PLAYLIST_ITEM_BASE2 = 101;
    private static final int LAYOUT_PLAYLIST_LIST = 102;
    private static final int LAYOUT_PLAYLIST_SCREEN = 103;
    private static final int LAYOUT_PLAYLIST_TITLE_BASE = 104;
    private static final int LAYOUT_PLAYLISTS_BASE = 105;
    private static final int LAYOUT_POST_AUTHOR_ITEM = 106;
    private static final int LAYOUT_POST_BASE = 107;
    private static final int LAYOUT_POST_CONTENT = 108;
    private static final int LAYOUT_POST_HEADER = 109;
    private static final int LAYOUT_POST_IMAGE = 110;
    private static final int LAYOUT_POST_ITEM = 111;
    private static final int LAYOUT_POST_ITEM4 = 112;
    private static final int LAYOUT_POST_ITEM6 = 113;
    private static final int LAYOUT_POST_ITEM8 = 114;
    private static final int LAYOUT_POST_ITEM9 = 115;
    private static final int LAYOUT_POST_ITEM_BASE = 116;
    private static final int LAYOUT_POST_SCREEN_BASE = 117;
    /**
     * profile, profile_base, profile_detail and the two profile headers each have their own
     * number. The binding class for each is fixed by its case in the switch; this constant's name
     * does not choose it.
     */
    private static final int LAYOUT_PROFILE = 118;
    private static final int LAYOUT_PROFILE_BASE = 119;
    private static final int LAYOUT_PROFILE_DETAIL = 120;
    private static final int LAYOUT_PROFILE_HEADER2 = 121;
    private static final int LAYOUT_PROFILE_HEADER_BASE = 122;
    private static final int LAYOUT_PROFILE_SCREEN = 123;
    private static final int LAYOUT_PROFILE_SETTINGS = 124;
    private static final int LAYOUT_PROGRESS_HEADER = 125;
    private static final int LAYOUT_PROGRESS_LIST = 126;
    private static final int LAYOUT_RADIO_CHOICE = 127;
    private static final int LAYOUT_RADIO_FORM = 128;
    private static final int LAYOUT_RADIO_OPTION = 129;
    private static final int LAYOUT_RADIO_SETTINGS = 130;
    private static final int LAYOUT_RECORDER_BASE = 131;
    private static final int LAYOUT_RECYCLER = 132;
    private static final int LAYOUT_RECYCLER_BASE = 133;
    private static final int LAYOUT_RECYCLER_SECTION = 134;
    private static final int LAYOUT_RECYCLER_SECTION2 = 135;
    private static final int LAYOUT_REFRESHABLE_LIST = 136;
    private static final int LAYOUT_ROOT_LAYOUT = 137;
    private static final int LAYOUT_SCROLL_CONTENT = 138;
    private static final int LAYOUT_SCROLL_CONTENT2 = 139;
    private static final int LAYOUT_SCROLL_DETAIL = 140;
    private static final int LAYOUT_SEARCH_BASE = 141;
    private static final int LAYOUT_SEARCH_FIELD = 142;
    private static final int LAYOUT_SETTINGS_FORM = 143;
    private static final int LAYOUT_SETTINGS_FORM_BASE = 144;
    private static final int LAYOUT_SIGN_IN_OPTIONS_BASE = 145;
    private static final int LAYOUT_STATION_ACTIONS = 146;
    private static final int LAYOUT_STATION_CARD2 = 147;
    private static final int LAYOUT_STATION_DATA = 148;
    private static final int LAYOUT_STATION_ITEM = 149;
    private static final int LAYOUT_STATION_SCREEN = 150;
    private static final int LAYOUT_SWIPE_LIST = 151;
    private static final int LAYOUT_SWITCH_ITEM = 152;
    private static final int LAYOUT_TABBED_LIST = 153;
    private static final int LAYOUT_TEXT_INPUT_BASE = 154;
    private static final int LAYOUT_TEXT_PAIR = 155;
    private static final int LAYOUT_THREE_TEXT_BASE = 156;
    private static final int LAYOUT_TITLE = 157;
    private static final int LAYOUT_TITLE2 = 158;
    private static final int LAYOUT_TRIPLE_TEXT = 159;
    private static final int LAYOUT_TWO_TEXT_BASE = 160;
    private static final int LAYOUT_USER_DETAILS2 = 161;
    private static final int LAYOUT_USER_ITEM = 162;
    private static final int LAYOUT_USER_PROFILE = 163;
    private static final int LAYOUT_VALUE_INPUT = 164;
    /**
     * These two come last in the numbering, although their puts and cases sit near the top. Order
     * in the file changes nothing, since both the lookup and the switch go by value.
     */
    private static final int LAYOUT_BASE_LAYOUT_IMPL = 165;
    private static final int LAYOUT_FEED_ACTIONS = 166;

    /**
     * Turns an R.layout id into one of the constants above. The 164 is only a starting capacity;
     * SparseIntArray grows as more keys are put. No value put here is 0, so a 0 from get can only
     * mean that the layout was never listed.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(164);

    static {
        // The static block runs once, when the class is first initialised, before any
        // getDataBinder call can read the table. Putting the same layout twice would keep only the
        // later value, silently sending that layout to another case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_dialog, LAYOUT_ABSTRACT_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_item, LAYOUT_ABSTRACT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_item_action, LAYOUT_ABSTRACT_ITEM_ACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_label, LAYOUT_ABSTRACT_LABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_list_fragment, LAYOUT_ABSTRACT_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_list_progress, LAYOUT_ABSTRACT_LIST_PROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_login, LAYOUT_ABSTRACT_LOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_post_item, LAYOUT_ABSTRACT_POST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_search, LAYOUT_ABSTRACT_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_sheets, LAYOUT_ABSTRACT_SHEETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_station_card, LAYOUT_ABSTRACT_STATION_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_user_actions, LAYOUT_ABSTRACT_USER_ACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post, LAYOUT_ADD_POST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_root_comment_layout, LAYOUT_ADD_ROOT_COMMENT_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendee_base, LAYOUT_ATTENDEE_BASE);
        // These two entries are out of alphabetical order. SparseIntArray keeps its keys sorted by
        // id on its own, so the order of the puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_impl, LAYOUT_BASE_LAYOUT_IMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_actions, LAYOUT_FEED_ACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_item, LAYOUT_AUDIO_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_player, LAYOUT_AUDIO_PLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar, LAYOUT_AVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar2, LAYOUT_AVATAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_card, LAYOUT_AVATAR_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_item, LAYOUT_AVATAR_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_texts, LAYOUT_BUTTON_TEXTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card, LAYOUT_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_list_item, LAYOUT_CARD_LIST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_base, LAYOUT_CAROUSEL_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_entry, LAYOUT_CAROUSEL_ENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item, LAYOUT_CAROUSEL_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkable_item, LAYOUT_CHECKABLE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkable_row_base, LAYOUT_CHECKABLE_ROW_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_choice, LAYOUT_CHIP_CHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_groups, LAYOUT_CHIP_GROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_section, LAYOUT_CHIP_SECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment, LAYOUT_COMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item2, LAYOUT_COMMENT_ITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.constraint_base, LAYOUT_CONSTRAINT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container, LAYOUT_CONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controls_base, LAYOUT_CONTROLS_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_label, LAYOUT_DATE_LABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_base, LAYOUT_DETAILS_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOG_INPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_field, LAYOUT_EDIT_FIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_base, LAYOUT_EDITOR_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state, LAYOUT_EMPTY_STATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form2, LAYOUT_FORM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_base, LAYOUT_HEADER_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_navigation, LAYOUT_HOME_BOTTOM_NAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, LAYOUT_HOME_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen, LAYOUT_HOME_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_status, LAYOUT_IMAGE_STATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_row, LAYOUT_INFO_ROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_base, LAYOUT_INPUT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEM_LOADING);
        // A layout that is put here but has no case in the switch would still pass the positive
        // check and the non-null tag check. It would then match no case and fall through to return
        // null.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlist_details, LAYOUT_LAYOUT_PLAYLIST_DETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_added_banner, LAYOUT_LAYOUT_POST_ADDED_BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_author, LAYOUT_LAYOUT_POST_AUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_station_details, LAYOUT_LAYOUT_STATION_DETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_item, LAYOUT_LAYOUT_TAB_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_actual_search, LAYOUT_LAYOUT_TOOLBAR_ACTUAL_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_general, LAYOUT_LAYOUT_TOOLBAR_GENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_home, LAYOUT_LAYOUT_TOOLBAR_HOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_live, LAYOUT_LAYOUT_TOOLBAR_LIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_live_enhanced, LAYOUT_LAYOUT_TOOLBAR_LIVE_ENHANCED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_profile, LAYOUT_LAYOUT_TOOLBAR_PROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUT_TOOLBAR_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_settings, LAYOUT_LAYOUT_TOOLBAR_SETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile_details, LAYOUT_LAYOUT_USER_PROFILE_DETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_base, LAYOUT_LIST_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_fragment, LAYOUT_LIST_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_refresh, LAYOUT_LIST_REFRESH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_refresh2, LAYOUT_LIST_REFRESH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen2, LAYOUT_LIST_SCREEN2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen4, LAYOUT_LIST_SCREEN4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen6, LAYOUT_LIST_SCREEN6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen_base, LAYOUT_LIST_SCREEN_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen_base2, LAYOUT_LIST_SCREEN_BASE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_attendee, LAYOUT_LIVE_ATTENDEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_base, LAYOUT_LIVE_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_list, LAYOUT_LOADING_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_list2, LAYOUT_LOADING_LIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_list3, LAYOUT_LOADING_LIST3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_input, LAYOUT_ONBOARDING_INPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager, LAYOUT_PAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_tabs, LAYOUT_PAGER_TABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item2, LAYOUT_PLAYLIST_ITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item6, LAYOUT_PLAYLIST_ITEM6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_base, LAYOUT_PLAYLIST_ITEM_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_item_base2, LAYOUT_PLAYLIST_ITEM_BASE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_list, LAYOUT_PLAYLIST_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_screen, LAYOUT_PLAYLIST_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_title_base, LAYOUT_PLAYLIST_TITLE_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlists_base, LAYOUT_PLAYLISTS_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_author_item, LAYOUT_POST_AUTHOR_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_base, LAYOUT_POST_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_content, LAYOUT_POST_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_header, LAYOUT_POST_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_image, LAYOUT_POST_IMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item, LAYOUT_POST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item4, LAYOUT_POST_ITEM4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item6, LAYOUT_POST_ITEM6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item8, LAYOUT_POST_ITEM8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item9, LAYOUT_POST_ITEM9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item_base, LAYOUT_POST_ITEM_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_screen_base, LAYOUT_POST_SCREEN_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile, LAYOUT_PROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_base, LAYOUT_PROFILE_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_detail, LAYOUT_PROFILE_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header2, LAYOUT_PROFILE_HEADER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header_base, LAYOUT_PROFILE_HEADER_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_screen, LAYOUT_PROFILE_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings, LAYOUT_PROFILE_SETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_header, LAYOUT_PROGRESS_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_list, LAYOUT_PROGRESS_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_choice, LAYOUT_RADIO_CHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_form, LAYOUT_RADIO_FORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_option, LAYOUT_RADIO_OPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_settings, LAYOUT_RADIO_SETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recorder_base, LAYOUT_RECORDER_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler, LAYOUT_RECYCLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_base, LAYOUT_RECYCLER_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_section, LAYOUT_RECYCLER_SECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_section2, LAYOUT_RECYCLER_SECTION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refreshable_list, LAYOUT_REFRESHABLE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root_layout, LAYOUT_ROOT_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_content, LAYOUT_SCROLL_CONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_content2, LAYOUT_SCROLL_CONTENT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_detail, LAYOUT_SCROLL_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_base, LAYOUT_SEARCH_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_field, LAYOUT_SEARCH_FIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_form, LAYOUT_SETTINGS_FORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_form_base, LAYOUT_SETTINGS_FORM_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_options_base, LAYOUT_SIGN_IN_OPTIONS_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_actions, LAYOUT_STATION_ACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_card2, LAYOUT_STATION_CARD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_data, LAYOUT_STATION_DATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_item, LAYOUT_STATION_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_screen, LAYOUT_STATION_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_list, LAYOUT_SWIPE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_item, LAYOUT_SWITCH_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_list, LAYOUT_TABBED_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_input_base, LAYOUT_TEXT_INPUT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_pair, LAYOUT_TEXT_PAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_text_base, LAYOUT_THREE_TEXT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title2, LAYOUT_TITLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.triple_text, LAYOUT_TRIPLE_TEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_text_base, LAYOUT_TWO_TEXT_BASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_details2, LAYOUT_USER_DETAILS2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile, LAYOUT_USER_PROFILE);
        // value_input is the last put. Together the puts pair every listed layout with its own
        // constant, which is what the switch below relies on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.value_input, LAYOUT_VALUE_INPUT);
    }

    /**
     * Returns the binding for a view inflated from layoutId. It maps the resource id to an
     * internal constant, and only for a known layout does it require a root tag. It compares that
     * tag with the single string accepted for the layout and then builds the binding from
     * component and view. An unknown layout returns null without the tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.card yields 23 and the card case runs. A layout id that was never put
        // yields 0, so the if below is skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag names the layout the view tree was inflated from, such as
            // layout/card_0. A known layout with no tag at all is rejected with a RuntimeException
            // before any case runs.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: layout/, then the layout name, then _0. Any other
            // tag on a listed layout throws IllegalArgumentException naming the tag received, so a
            // tree whose tag names a different layout than layoutId is refused.
            switch (localizedLayoutId) {
                // Example: a view tagged layout/abstract_dialog_0 and passed with
                // R.layout.abstract_dialog becomes a DialogContentBinding. Passed with
                // R.layout.abstract_item instead, the same view reaches the next case and throws,
                // because its tag names the other layout.
                case LAYOUT_ABSTRACT_DIALOG: {
                    if ("layout/abstract_dialog_0".equals(tag)) {
                        return new DialogContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_ITEM: {
                    if ("layout/abstract_item_0".equals(tag)) {
                        return new ItemTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_item is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_ITEM_ACTION: {
                    if ("layout/abstract_item_action_0".equals(tag)) {
                        return new ItemActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_item_action is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_LABEL: {
                    if ("layout/abstract_label_0".equals(tag)) {
                        return new LabelItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_label is invalid. Received: " + tag);
                }
                // abstract_list_fragment gives ListFragmentBinding2, while list_fragment further
                // down gives HomeBinding. Class names do not follow layout names in this table, so
                // find a layout's binding by its case here rather than by its class name.
                case LAYOUT_ABSTRACT_LIST_FRAGMENT: {
                    if ("layout/abstract_list_fragment_0".equals(tag)) {
                        return new ListFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_list_fragment is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_LIST_PROGRESS: {
                    if ("layout/abstract_list_progress_0".equals(tag)) {
                        return new ListProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_list_progress is invalid. Received: " + tag);
                }
                // abstract_login gives FormBinding and form2 gives FormBinding3. They are separate
                // classes, so code that uses the result must expect the class listed for the
                // layout it actually inflated.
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
                // abstract_search gives SearchFragmentBinding. The other search layouts go
                // elsewhere: search_base to ToolbarListBinding, search_field to
                // SearchFieldBindingImpl, and layout_toolbar_search to ImageRowBinding.
                case LAYOUT_ABSTRACT_SEARCH: {
                    if ("layout/abstract_search_0".equals(tag)) {
                        return new SearchFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_search is invalid. Received: " + tag);
                }
                case LAYOUT_ABSTRACT_SHEETS: {
                    if ("layout/abstract_sheets_0".equals(tag)) {
                        return new SheetsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_sheets is invalid. Received: " + tag);
                }
                // abstract_station_card gives StationCardBinding, station_card2 gives
                // StationCardBindingImpl and station_item gives StationCardBinding3. These are
                // three layouts with three classes, matched only through their own tags.
                case LAYOUT_ABSTRACT_STATION_CARD: {
                    if ("layout/abstract_station_card_0".equals(tag)) {
                        return new StationCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_station_card is invalid. Received: " + tag);
                }
                // abstract_user_actions gives ProfileBindingImpl. Two more profile-named classes
                // come from other layouts: ProfileBinding from profile and ProfileBinding2 from
                // scroll_content2.
                case LAYOUT_ABSTRACT_USER_ACTIONS: {
                    if ("layout/abstract_user_actions_0".equals(tag)) {
                        return new ProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for abstract_user_actions is invalid. Received: " + tag);
                }
                // add_post gives FragmentAddPostBinding. Its neighbours in the post flow differ:
                // layout_add_post_author gives UserStationItemBinding, and audio_player gives
                // AddPostBinding2.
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
                // base_layout_impl and feed_actions sit here, before attendee_base, out of the
                // numeric order of their constants. A switch picks its case by value, so placement
                // among the cases has no effect.
                case LAYOUT_BASE_LAYOUT_IMPL: {
                    if ("layout/base_layout_impl_0".equals(tag)) {
                        return new BaseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for base_layout_impl is invalid. Received: " + tag);
                }
                // feed_actions builds a DrawerBinding, and so does layout_playlist_details further
                // down. One binding class therefore serves two different view trees, and any
                // change to it has to fit both layouts.
                case LAYOUT_FEED_ACTIONS: {
                    if ("layout/feed_actions_0".equals(tag)) {
                        return new DrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feed_actions is invalid. Received: " + tag);
                }
                case LAYOUT_ATTENDEE_BASE: {
                    if ("layout/attendee_base_0".equals(tag)) {
                        return new AttendeeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attendee_base is invalid. Received: " + tag);
                }
                // audio_item gives AudioPlayerBinding2, while audio_player in the next case gives
                // AddPostBinding2. Check both cases when renaming or moving either layout.
                case LAYOUT_AUDIO_ITEM: {
                    if ("layout/audio_item_0".equals(tag)) {
                        return new AudioPlayerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_item is invalid. Received: " + tag);
                }
                case LAYOUT_AUDIO_PLAYER: {
                    if ("layout/audio_player_0".equals(tag)) {
                        return new AddPostBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for audio_player is invalid. Received: " + tag);
                }
                // The plain avatar layout gives GridCarouselPostItemBinding. avatar2, avatar_card
                // and avatar_item each give a class of their own, so the four avatar layouts have
                // four distinct bindings.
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
                case LAYOUT_AVATAR_ITEM: {
                    if ("layout/avatar_item_0".equals(tag)) {
                        return new AvatarItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for avatar_item is invalid. Received: " + tag);
                }
                case LAYOUT_BUTTON_TEXTS: {
                    if ("layout/button_texts_0".equals(tag)) {
                        return new ActionButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_texts is invalid. Received: " + tag);
                }
                // card gives OrderItemBinding2, and order_item further down gives
                // OrderItemBinding. A tree tagged layout/card_0 is accepted only when layoutId is
                // R.layout.card.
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
                // The carousel layouts split across differently named classes: carousel_base gives
                // FragmentCarouselPostsBinding, carousel_entry gives PostDetailBinding, and
                // carousel_item gives CarouselBinding. PostDetailBinding2 belongs to post_item8,
                // not to any carousel layout.
                case LAYOUT_CAROUSEL_BASE: {
                    if ("layout/carousel_base_0".equals(tag)) {
                        return new FragmentCarouselPostsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_base is invalid. Received: " + tag);
                }
                case LAYOUT_CAROUSEL_ENTRY: {
                    if ("layout/carousel_entry_0".equals(tag)) {
                        return new PostDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_entry is invalid. Received: " + tag);
                }
                case LAYOUT_CAROUSEL_ITEM: {
                    if ("layout/carousel_item_0".equals(tag)) {
                        return new CarouselBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
                }
                case LAYOUT_CHECKABLE_ITEM: {
                    if ("layout/checkable_item_0".equals(tag)) {
                        return new CheckBoxItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkable_item is invalid. Received: " + tag);
                }
                case LAYOUT_CHECKABLE_ROW_BASE: {
                    if ("layout/checkable_row_base_0".equals(tag)) {
                        return new CheckBoxRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkable_row_base is invalid. Received: " + tag);
                }
                // chip_choice gives RadioChipBinding, chip_groups gives
                // FragmentRecorderSettingsBinding, and chip_section gives ChipSectionBindingImpl.
                // FragmentSectionsBinding, which also holds a ChipGroup, appears in no case; it is
                // made through its own bind and never goes through this tag check.
                case LAYOUT_CHIP_CHOICE: {
                    if ("layout/chip_choice_0".equals(tag)) {
                        return new RadioChipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_choice is invalid. Received: " + tag);
                }
                case LAYOUT_CHIP_GROUPS: {
                    if ("layout/chip_groups_0".equals(tag)) {
                        return new FragmentRecorderSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_groups is invalid. Received: " + tag);
                }
                case LAYOUT_CHIP_SECTION: {
                    if ("layout/chip_section_0".equals(tag)) {
                        return new ChipSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chip_section is invalid. Received: " + tag);
                }
                // There are three comment layouts with three classes: comment gives
                // CommentItemBinding3, comment_item gives CommentItemBinding, and comment_item2
                // gives CommentItemBindingImpl. The numeral in a layout name does not match the
                // one in its class name.
                case LAYOUT_COMMENT: {
                    if ("layout/comment_0".equals(tag)) {
                        return new CommentItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment is invalid. Received: " + tag);
                }
                case LAYOUT_COMMENT_ITEM: {
                    if ("layout/comment_item_0".equals(tag)) {
                        return new CommentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
                }
                case LAYOUT_COMMENT_ITEM2: {
                    if ("layout/comment_item2_0".equals(tag)) {
                        return new CommentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_item2 is invalid. Received: " + tag);
                }
                case LAYOUT_CONSTRAINT_BASE: {
                    if ("layout/constraint_base_0".equals(tag)) {
                        return new HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for constraint_base is invalid. Received: " + tag);
                }
                case LAYOUT_CONTAINER: {
                    if ("layout/container_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for container is invalid. Received: " + tag);
                }
                // controls_base gives LiveScreenBinding. The other live layouts are spread over
                // the table: live_base gives LiveBinding, live_attendee gives
                // LiveAttendeeItemBinding, layout_toolbar_live gives UserRowBinding, and
                // layout_toolbar_live_enhanced gives LiveItemBindingImpl.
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
                case LAYOUT_DETAILS_BASE: {
                    if ("layout/details_base_0".equals(tag)) {
                        return new DetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for details_base is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOG_INPUT: {
                    if ("layout/dialog_input_0".equals(tag)) {
                        return new DialogInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
                }
                case LAYOUT_EDIT_FIELD: {
                    if ("layout/edit_field_0".equals(tag)) {
                        return new EditFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_field is invalid. Received: " + tag);
                }
                case LAYOUT_EDITOR_BASE: {
                    if ("layout/editor_base_0".equals(tag)) {
                        return new EditorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for editor_base is invalid. Received: " + tag);
                }
                case LAYOUT_EMPTY_STATE: {
                    if ("layout/empty_state_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_state is invalid. Received: " + tag);
                }
                case LAYOUT_FORM2: {
                    if ("layout/form2_0".equals(tag)) {
                        return new FormBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for form2 is invalid. Received: " + tag);
                }
                case LAYOUT_HEADER_BASE: {
                    if ("layout/header_base_0".equals(tag)) {
                        return new BannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_base is invalid. Received: " + tag);
                }
                // The three home layouts give classes with unrelated names: home_bottom_navigation
                // gives MainNavBindingImpl, home_header gives HomeHeaderBindingImpl, and
                // home_screen gives ListWithLoadingBinding.
                case LAYOUT_HOME_BOTTOM_NAVIGATION: {
                    if ("layout/home_bottom_navigation_0".equals(tag)) {
                        return new MainNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_bottom_navigation is invalid. Received: " + tag);
                }
                case LAYOUT_HOME_HEADER: {
                    if ("layout/home_header_0".equals(tag)) {
                        return new HomeHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
                }
                case LAYOUT_HOME_SCREEN: {
                    if ("layout/home_screen_0".equals(tag)) {
                        return new ListWithLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_screen is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGE_ITEM: {
                    if ("layout/image_item_0".equals(tag)) {
                        return new ImageResourceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGE_STATUS: {
                    if ("layout/image_status_0".equals(tag)) {
                        return new ImageStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_status is invalid. Received: " + tag);
                }
                case LAYOUT_INFO_ROW: {
                    if ("layout/info_row_0".equals(tag)) {
                        return new StatsPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for info_row is invalid. Received: " + tag);
                }
                case LAYOUT_INPUT_BASE: {
                    if ("layout/input_base_0".equals(tag)) {
                        return new OnboardingBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_base is invalid. Received: " + tag);
                }
                // item_loading builds a LoadingBindingImpl, and so does layout_loading further
                // down. That class must therefore work with both view trees.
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
                // layout_live_bottom_bar gives EmptyBinding. The tag check still applies: this
                // case accepts only a root tagged layout/layout_live_bottom_bar_0.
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
                // Second use of LoadingBindingImpl; see item_loading above. The two cases check
                // different tags, so each layout is still tied to its own root.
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
                // layout_phone_number gives CountryPhoneInputBinding. Like every case, a wrong tag
                // throws IllegalArgumentException, and the message includes the tag that was
                // found.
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
                // Second use of DrawerBinding, shared with feed_actions. Its code has to cope with
                // either layout's views.
                case LAYOUT_LAYOUT_PLAYLIST_DETAILS: {
                    if ("layout/layout_playlist_details_0".equals(tag)) {
                        return new DrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_playlist_details is invalid. Received: " + tag);
                }
                // layout_post_added_banner gives LayoutPostAddedBannerBinding, one of the few
                // classes here whose name spells out its layout's name.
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
                case LAYOUT_LAYOUT_STATION_DETAILS: {
                    if ("layout/layout_station_details_0".equals(tag)) {
                        return new StationDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_station_details is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUT_TAB_ITEM: {
                    if ("layout/layout_tab_item_0".equals(tag)) {
                        return new PostAuthorBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tab_item is invalid. Received: " + tag);
                }
                // The eight layout_toolbar_ layouts all give classes without toolbar in their
                // names. For example, layout_toolbar_general gives PlayerControlsBinding,
                // layout_toolbar_profile gives PhotoGridBinding, and layout_toolbar_settings gives
                // ItemMediaBindingImpl.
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
                case LAYOUT_LAYOUT_TOOLBAR_LIVE_ENHANCED: {
                    if ("layout/layout_toolbar_live_enhanced_0".equals(tag)) {
                        return new LiveItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_live_enhanced is invalid. Received: " + tag);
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
                case LAYOUT_LAYOUT_USER_PROFILE_DETAILS: {
                    if ("layout/layout_user_profile_details_0".equals(tag)) {
                        return new UserDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_user_profile_details is invalid. Received: " + tag);
                }
                // list_base gives ToolbarBinding, while the classes named ToolbarListBinding and
                // ToolbarListBinding2 belong to search_base and recycler_section.
                case LAYOUT_LIST_BASE: {
                    if ("layout/list_base_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_base is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_FRAGMENT: {
                    if ("layout/list_fragment_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_fragment is invalid. Received: " + tag);
                }
                // The list layouts map as follows: list_refresh gives ListScreenBinding;
                // list_screen2, list_screen4 and list_screen6 give ListScreenBindingImpl,
                // ListScreenBindingImpl2 and ListScreenBindingImpl3; list_screen_base2 gives
                // ListScreenBinding5. ListScreenBinding3 comes from profile_screen.
                case LAYOUT_LIST_REFRESH: {
                    if ("layout/list_refresh_0".equals(tag)) {
                        return new ListScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_refresh is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_REFRESH2: {
                    if ("layout/list_refresh2_0".equals(tag)) {
                        return new ListRefreshBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_refresh2 is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_SCREEN2: {
                    if ("layout/list_screen2_0".equals(tag)) {
                        return new ListScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_screen2 is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_SCREEN4: {
                    if ("layout/list_screen4_0".equals(tag)) {
                        return new ListScreenBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_screen4 is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_SCREEN6: {
                    if ("layout/list_screen6_0".equals(tag)) {
                        return new ListScreenBindingImpl3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_screen6 is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_SCREEN_BASE: {
                    if ("layout/list_screen_base_0".equals(tag)) {
                        return new ListWithToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_screen_base is invalid. Received: " + tag);
                }
                case LAYOUT_LIST_SCREEN_BASE2: {
                    if ("layout/list_screen_base2_0".equals(tag)) {
                        return new ListScreenBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_screen_base2 is invalid. Received: " + tag);
                }
                case LAYOUT_LIVE_ATTENDEE: {
                    if ("layout/live_attendee_0".equals(tag)) {
                        return new LiveAttendeeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_attendee is invalid. Received: " + tag);
                }
                case LAYOUT_LIVE_BASE: {
                    if ("layout/live_base_0".equals(tag)) {
                        return new LiveBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_base is invalid. Received: " + tag);
                }
                // The loading lists map as follows: loading_list gives ListLoadingBinding,
                // loading_list2 gives LoadingListBindingImpl, and loading_list3 gives
                // ProgressListBinding2. ProgressListBindingImpl belongs to progress_list.
                case LAYOUT_LOADING_LIST: {
                    if ("layout/loading_list_0".equals(tag)) {
                        return new ListLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_list is invalid. Received: " + tag);
                }
                case LAYOUT_LOADING_LIST2: {
                    if ("layout/loading_list2_0".equals(tag)) {
                        return new LoadingListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_list2 is invalid. Received: " + tag);
                }
                case LAYOUT_LOADING_LIST3: {
                    if ("layout/loading_list3_0".equals(tag)) {
                        return new ProgressListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_list3 is invalid. Received: " + tag);
                }
                case LAYOUT_ONBOARDING_INPUT: {
                    if ("layout/onboarding_input_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_input is invalid. Received: " + tag);
                }
                case LAYOUT_ORDER_ITEM: {
                    if ("layout/order_item_0".equals(tag)) {
                        return new OrderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
                }
                // pager gives ViewPagerBindingImpl and pager_tabs gives PagerTabsBindingImpl.
                case LAYOUT_PAGER: {
                    if ("layout/pager_0".equals(tag)) {
                        return new ViewPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pager is invalid. Received: " + tag);
                }
                case LAYOUT_PAGER_TABS: {
                    if ("layout/pager_tabs_0".equals(tag)) {
                        return new PagerTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_tabs is invalid. Received: " + tag);
                }
                // The playlist layouts map as follows: playlist_item2 gives PlaylistItemBinding3,
                // playlist_item6 gives PlaylistItemBinding, playlist_item_base gives
                // PlaylistHeaderBinding, playlist_item_base2 gives PlaylistItemBinding4, and
                // playlist_title_base gives PlaylistItemBinding5.
                case LAYOUT_PLAYLIST_ITEM2: {
                    if ("layout/playlist_item2_0".equals(tag)) {
                        return new PlaylistItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_item2 is invalid. Received: " + tag);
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
                case LAYOUT_PLAYLIST_LIST: {
                    if ("layout/playlist_list_0".equals(tag)) {
                        return new RefreshListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for playlist_list is invalid. Received: " + tag);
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
                // post_base gives PostSummaryBinding and post_content gives
                // PostContentItemBinding. PostContentBinding2 comes from avatar_card, a layout
                // whose name has no post in it.
                case LAYOUT_POST_BASE: {
                    if ("layout/post_base_0".equals(tag)) {
                        return new PostSummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_base is invalid. Received: " + tag);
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
                // The numbered post items map as follows: post_item gives PostItemBindingImpl,
                // post_item4 gives DisplayPostBinding, post_item6 gives PostItemBinding2,
                // post_item8 gives PostDetailBinding2, post_item9 gives PostBinding, and
                // post_item_base gives PostItemBinding5. PostItemBinding3 and PostItemBinding7
                // belong to abstract_post_item and post_header.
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
                case LAYOUT_POST_ITEM6: {
                    if ("layout/post_item6_0".equals(tag)) {
                        return new PostItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_item6 is invalid. Received: " + tag);
                }
                case LAYOUT_POST_ITEM8: {
                    if ("layout/post_item8_0".equals(tag)) {
                        return new PostDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_item8 is invalid. Received: " + tag);
                }
                case LAYOUT_POST_ITEM9: {
                    if ("layout/post_item9_0".equals(tag)) {
                        return new PostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_item9 is invalid. Received: " + tag);
                }
                case LAYOUT_POST_ITEM_BASE: {
                    if ("layout/post_item_base_0".equals(tag)) {
                        return new PostItemBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_item_base is invalid. Received: " + tag);
                }
                case LAYOUT_POST_SCREEN_BASE: {
                    if ("layout/post_screen_base_0".equals(tag)) {
                        return new HomeBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for post_screen_base is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILE: {
                    if ("layout/profile_0".equals(tag)) {
                        return new ProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
                }
                case LAYOUT_PROFILE_BASE: {
                    if ("layout/profile_base_0".equals(tag)) {
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_base is invalid. Received: " + tag);
                }
                // profile_detail gives InviteItemBinding when a view reaches this mapper with that
                // layout id and the tag layout/profile_detail_0.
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
                case LAYOUT_PROFILE_SCREEN: {
                    if ("layout/profile_screen_0".equals(tag)) {
                        return new ListScreenBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_screen is invalid. Received: " + tag);
                }
                // profile_settings gives SettingsFragmentBinding. The other settings classes come
                // from layouts with different names: recycler_section2 gives SettingsBinding,
                // radio_form gives SettingsOptionBinding, and three_text_base gives
                // SettingsItemBindingImpl.
                case LAYOUT_PROFILE_SETTINGS: {
                    if ("layout/profile_settings_0".equals(tag)) {
                        return new SettingsFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_settings is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRESS_HEADER: {
                    if ("layout/progress_header_0".equals(tag)) {
                        return new ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_header is invalid. Received: " + tag);
                }
                case LAYOUT_PROGRESS_LIST: {
                    if ("layout/progress_list_0".equals(tag)) {
                        return new ProgressListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_list is invalid. Received: " + tag);
                }
                // The radio layouts map as follows: radio_choice gives RadioOptionsBinding,
                // radio_form gives SettingsOptionBinding, radio_option gives
                // OnboardingBottomBinding, and radio_settings gives RadioSettingsBindingImpl.
                // layout_onboarding_bottom gives a different class, ButtonProgressFormBinding.
                case LAYOUT_RADIO_CHOICE: {
                    if ("layout/radio_choice_0".equals(tag)) {
                        return new RadioOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_choice is invalid. Received: " + tag);
                }
                case LAYOUT_RADIO_FORM: {
                    if ("layout/radio_form_0".equals(tag)) {
                        return new SettingsOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_form is invalid. Received: " + tag);
                }
                case LAYOUT_RADIO_OPTION: {
                    if ("layout/radio_option_0".equals(tag)) {
                        return new OnboardingBottomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_option is invalid. Received: " + tag);
                }
                case LAYOUT_RADIO_SETTINGS: {
                    if ("layout/radio_settings_0".equals(tag)) {
                        return new RadioSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for radio_settings is invalid. Received: " + tag);
                }
                case LAYOUT_RECORDER_BASE: {
                    if ("layout/recorder_base_0".equals(tag)) {
                        return new RecorderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recorder_base is invalid. Received: " + tag);
                }
                // recycler gives GeneralListBinding, recycler_base gives
                // FragmentLiveReactionsBinding, and the two recycler_section layouts give
                // ToolbarListBinding2 and SettingsBinding.
                case LAYOUT_RECYCLER: {
                    if ("layout/recycler_0".equals(tag)) {
                        return new GeneralListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler is invalid. Received: " + tag);
                }
                case LAYOUT_RECYCLER_BASE: {
                    if ("layout/recycler_base_0".equals(tag)) {
                        return new FragmentLiveReactionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_base is invalid. Received: " + tag);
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
                // root_layout gives SimpleBinding.
                case LAYOUT_ROOT_LAYOUT: {
                    if ("layout/root_layout_0".equals(tag)) {
                        return new SimpleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for root_layout is invalid. Received: " + tag);
                }
                case LAYOUT_SCROLL_CONTENT: {
                    if ("layout/scroll_content_0".equals(tag)) {
                        return new ScrollContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scroll_content is invalid. Received: " + tag);
                }
                case LAYOUT_SCROLL_CONTENT2: {
                    if ("layout/scroll_content2_0".equals(tag)) {
                        return new ProfileBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scroll_content2 is invalid. Received: " + tag);
                }
                case LAYOUT_SCROLL_DETAIL: {
                    if ("layout/scroll_detail_0".equals(tag)) {
                        return new ScrollDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scroll_detail is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCH_BASE: {
                    if ("layout/search_base_0".equals(tag)) {
                        return new ToolbarListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_base is invalid. Received: " + tag);
                }
                case LAYOUT_SEARCH_FIELD: {
                    if ("layout/search_field_0".equals(tag)) {
                        return new SearchFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_field is invalid. Received: " + tag);
                }
                // settings_form gives SettingsFormBindingImpl and settings_form_base gives
                // SettingsFormBinding2. These are two classes, so the result of one cannot be
                // assumed to be the other.
                case LAYOUT_SETTINGS_FORM: {
                    if ("layout/settings_form_0".equals(tag)) {
                        return new SettingsFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_form is invalid. Received: " + tag);
                }
                case LAYOUT_SETTINGS_FORM_BASE: {
                    if ("layout/settings_form_base_0".equals(tag)) {
                        return new SettingsFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_form_base is invalid. Received: " + tag);
                }
                case LAYOUT_SIGN_IN_OPTIONS_BASE: {
                    if ("layout/sign_in_options_base_0".equals(tag)) {
                        return new SignInOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sign_in_options_base is invalid. Received: " + tag);
                }
                // The station layouts map as follows: station_actions gives
                // StationFragmentBinding, station_data gives StationSettingsBinding,
                // station_screen gives StationScreenBindingImpl, and layout_station_details gives
                // StationDetailBinding2.
                case LAYOUT_STATION_ACTIONS: {
                    if ("layout/station_actions_0".equals(tag)) {
                        return new StationFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_actions is invalid. Received: " + tag);
                }
                case LAYOUT_STATION_CARD2: {
                    if ("layout/station_card2_0".equals(tag)) {
                        return new StationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_card2 is invalid. Received: " + tag);
                }
                case LAYOUT_STATION_DATA: {
                    if ("layout/station_data_0".equals(tag)) {
                        return new StationSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_data is invalid. Received: " + tag);
                }
                case LAYOUT_STATION_ITEM: {
                    if ("layout/station_item_0".equals(tag)) {
                        return new StationCardBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_item is invalid. Received: " + tag);
                }
                case LAYOUT_STATION_SCREEN: {
                    if ("layout/station_screen_0".equals(tag)) {
                        return new StationScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for station_screen is invalid. Received: " + tag);
                }
                case LAYOUT_SWIPE_LIST: {
                    if ("layout/swipe_list_0".equals(tag)) {
                        return new ListToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for swipe_list is invalid. Received: " + tag);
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
                // text_input_base gives FragmentRecordingNameEditBinding, and recorder_base gives
                // RecorderBinding.
                case LAYOUT_TEXT_INPUT_BASE: {
                    if ("layout/text_input_base_0".equals(tag)) {
                        return new FragmentRecordingNameEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_input_base is invalid. Received: " + tag);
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
                case LAYOUT_TITLE2: {
                    if ("layout/title2_0".equals(tag)) {
                        return new SingleLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title2 is invalid. Received: " + tag);
                }
                case LAYOUT_TRIPLE_TEXT: {
                    if ("layout/triple_text_0".equals(tag)) {
                        return new LabelsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for triple_text is invalid. Received: " + tag);
                }
                case LAYOUT_TWO_TEXT_BASE: {
                    if ("layout/two_text_base_0".equals(tag)) {
                        return new TwoTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_text_base is invalid. Received: " + tag);
                }
                // The user layouts map as follows: user_details2 gives UserProfileBinding2,
                // user_item gives UserCardBinding, user_profile gives UserProfileBindingImpl, and
                // layout_user_profile_details gives UserDetailsBindingImpl.
                case LAYOUT_USER_DETAILS2: {
                    if ("layout/user_details2_0".equals(tag)) {
                        return new UserProfileBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_details2 is invalid. Received: " + tag);
                }
                case LAYOUT_USER_ITEM: {
                    if ("layout/user_item_0".equals(tag)) {
                        return new UserCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
                }
                case LAYOUT_USER_PROFILE: {
                    if ("layout/user_profile_0".equals(tag)) {
                        return new UserProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
                }
                // value_input gives ImageRatioBinding. It is the last case; any new layout needs
                // its own case here with its own tag string.
                case LAYOUT_VALUE_INPUT: {
                    if ("layout/value_input_0".equals(tag)) {
                        return new ImageRatioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for value_input is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the lookup gave 0. A null answer tells the caller that this mapper has no
        // binding for that layout id.
        return null;
    }

    /**
     * Used for layouts whose root consists of several views. Because it returns null for every id,
     * such a layout gets no binding from this mapper, even if its id is listed above.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout of the app has a merge root
        return null;
    }

    /**
     * The reverse of the tag check: it maps a root tag string to its R.layout id, or to 0 when the
     * tag is null or unknown. Example: layout/card_0 gives R.layout.card, which getDataBinder then
     * turns into 23; layout/card_1 gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag. The check on the next line keeps the
        // unboxing of that null from throwing NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a BR id, for example 7 as profile. An id without an entry, such as 8, 15 or 39, gets
     * null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A new list holding one new instance is built on each call. The data-binding library's base
     * adapters mapper is the only other mapper named here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class: Java initialises it, and so runs its static block, only the first time sKeys
     * is read. A program that never calls convertBrIdToString never builds this table.
     */
    private static class InnerBrLookup {
        /**
         * 38 is exactly the number of entries put below, from _all at 0 to editValue at 40, with
         * 8, 15 and 39 absent.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(38);

        static {
            // Each pair must match a BR field of the same name and number. A BR id changed there
            // but not here makes convertBrIdToString return a stale name or null.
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

    /**
     * A holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is filled on
     * first use.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys must be exactly the tag strings that the cases in getDataBinder compare against. If
         * a key were spelled differently from its case, getLayoutId would resolve the layout, but
         * binding that tree would then fail the tag check.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(164);

        static {
            // Example: a root tagged layout/abstract_dialog_0 maps here to
            // R.layout.abstract_dialog, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1, and the
            // first case builds a DialogContentBinding.
            sKeys.put("layout/abstract_dialog_0", R.layout.abstract_dialog);
            sKeys.put("layout/abstract_item_0", R.layout.abstract_item);
            sKeys.put("layout/abstract_item_action_0", R.layout.abstract_item_action);
            sKeys.put("layout/abstract_label_0", R.layout.abstract_label);
            sKeys.put("layout/abstract_list_fragment_0", R.layout.abstract_list_fragment);
            sKeys.put("layout/abstract_list_progress_0", R.layout.abstract_list_progress);
            sKeys.put("layout/abstract_login_0", R.layout.abstract_login);
            sKeys.put("layout/abstract_post_item_0", R.layout.abstract_post_item);
            sKeys.put("layout/abstract_search_0", R.layout.abstract_search);
            sKeys.put("layout/abstract_sheets_0", R.layout.abstract_sheets);
            sKeys.put("layout/abstract_station_card_0", R.layout.abstract_station_card);
            sKeys.put("layout/abstract_user_actions_0", R.layout.abstract_user_actions);
            sKeys.put("layout/add_post_0", R.layout.add_post);
            sKeys.put("layout/add_root_comment_layout_0", R.layout.add_root_comment_layout);
            sKeys.put("layout/attendee_base_0", R.layout.attendee_base);
            // base_layout_impl and feed_actions are out of order here too; a HashMap lookup does
            // not depend on insertion order.
            sKeys.put("layout/base_layout_impl_0", R.layout.base_layout_impl);
            sKeys.put("layout/feed_actions_0", R.layout.feed_actions);
            sKeys.put("layout/audio_item_0", R.layout.audio_item);
            sKeys.put("layout/audio_player_0", R.layout.audio_player);
            sKeys.put("layout/avatar_0", R.layout.avatar);
            sKeys.put("layout/avatar2_0", R.layout.avatar2);
            sKeys.put("layout/avatar_card_0", R.layout.avatar_card);
            sKeys.put("layout/avatar_item_0", R.layout.avatar_item);
            sKeys.put("layout/button_texts_0", R.layout.button_texts);
            sKeys.put("layout/card_0", R.layout.card);
            sKeys.put("layout/card_list_item_0", R.layout.card_list_item);
            sKeys.put("layout/carousel_base_0", R.layout.carousel_base);
            sKeys.put("layout/carousel_entry_0", R.layout.carousel_entry);
            sKeys.put("layout/carousel_item_0", R.layout.carousel_item);
            sKeys.put("layout/checkable_item_0", R.layout.checkable_item);
            sKeys.put("layout/checkable_row_base_0", R.layout.checkable_row_base);
            sKeys.put("layout/chip_choice_0", R.layout.chip_choice);
            sKeys.put("layout/chip_groups_0", R.layout.chip_groups);
            sKeys.put("layout/chip_section_0", R.layout.chip_section);
            sKeys.put("layout/comment_0", R.layout.comment);
            sKeys.put("layout/comment_item_0", R.layout.comment_item);
            sKeys.put("layout/comment_item2_0", R.layout.comment_item2);
            sKeys.put("layout/constraint_base_0", R.layout.constraint_base);
            sKeys.put("layout/container_0", R.layout.container);
            sKeys.put("layout/controls_base_0", R.layout.controls_base);
            sKeys.put("layout/date_label_0", R.layout.date_label);
            sKeys.put("layout/details_base_0", R.layout.details_base);
            sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
            sKeys.put("layout/edit_field_0", R.layout.edit_field);
            sKeys.put("layout/editor_base_0", R.layout.editor_base);
            sKeys.put("layout/empty_state_0", R.layout.empty_state);
            sKeys.put("layout/form2_0", R.layout.form2);
            sKeys.put("layout/header_base_0", R.layout.header_base);
            sKeys.put("layout/home_bottom_navigation_0", R.layout.home_bottom_navigation);
            sKeys.put("layout/home_header_0", R.layout.home_header);
            sKeys.put("layout/home_screen_0", R.layout.home_screen);
            sKeys.put("layout/image_item_0", R.layout.image_item);
            sKeys.put("layout/image_status_0", R.layout.image_status);
            sKeys.put("layout/info_row_0", R.layout.info_row);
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
            sKeys.put("layout/layout_playlist_details_0", R.layout.layout_playlist_details);
            sKeys.put("layout/layout_post_added_banner_0", R.layout.layout_post_added_banner);
            sKeys.put("layout/layout_post_author_0", R.layout.layout_post_author);
            sKeys.put("layout/layout_station_details_0", R.layout.layout_station_details);
            sKeys.put("layout/layout_tab_item_0", R.layout.layout_tab_item);
            sKeys.put("layout/layout_toolbar_actual_search_0", R.layout.layout_toolbar_actual_search);
            sKeys.put("layout/layout_toolbar_general_0", R.layout.layout_toolbar_general);
            sKeys.put("layout/layout_toolbar_home_0", R.layout.layout_toolbar_home);
            sKeys.put("layout/layout_toolbar_live_0", R.layout.layout_toolbar_live);
            sKeys.put("layout/layout_toolbar_live_enhanced_0", R.layout.layout_toolbar_live_enhanced);
            sKeys.put("layout/layout_toolbar_profile_0", R.layout.layout_toolbar_profile);
            sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
            sKeys.put("layout/layout_toolbar_settings_0", R.layout.layout_toolbar_settings);
            sKeys.put("layout/layout_user_profile_details_0", R.layout.layout_user_profile_details);
            sKeys.put("layout/list_base_0", R.layout.list_base);
            sKeys.put("layout/list_fragment_0", R.layout.list_fragment);
            sKeys.put("layout/list_refresh_0", R.layout.list_refresh);
            sKeys.put("layout/list_refresh2_0", R.layout.list_refresh2);
            sKeys.put("layout/list_screen2_0", R.layout.list_screen2);
            sKeys.put("layout/list_screen4_0", R.layout.list_screen4);
            sKeys.put("layout/list_screen6_0", R.layout.list_screen6);
            sKeys.put("layout/list_screen_base_0", R.layout.list_screen_base);
            sKeys.put("layout/list_screen_base2_0", R.layout.list_screen_base2);
            sKeys.put("layout/live_attendee_0", R.layout.live_attendee);
            sKeys.put("layout/live_base_0", R.layout.live_base);
            sKeys.put("layout/loading_list_0", R.layout.loading_list);
            sKeys.put("layout/loading_list2_0", R.layout.loading_list2);
            sKeys.put("layout/loading_list3_0", R.layout.loading_list3);
            sKeys.put("layout/onboarding_input_0", R.layout.onboarding_input);
            sKeys.put("layout/order_item_0", R.layout.order_item);
            sKeys.put("layout/pager_0", R.layout.pager);
            sKeys.put("layout/pager_tabs_0", R.layout.pager_tabs);
            sKeys.put("layout/playlist_item2_0", R.layout.playlist_item2);
            sKeys.put("layout/playlist_item6_0", R.layout.playlist_item6);
            sKeys.put("layout/playlist_item_base_0", R.layout.playlist_item_base);
            sKeys.put("layout/playlist_item_base2_0", R.layout.playlist_item_base2);
            sKeys.put("layout/playlist_list_0", R.layout.playlist_list);
            sKeys.put("layout/playlist_screen_0", R.layout.playlist_screen);
            sKeys.put("layout/playlist_title_base_0", R.layout.playlist_title_base);
            sKeys.put("layout/playlists_base_0", R.layout.playlists_base);
            sKeys.put("layout/post_author_item_0", R.layout.post_author_item);
            sKeys.put("layout/post_base_0", R.layout.post_base);
            sKeys.put("layout/post_content_0", R.layout.post_content);
            sKeys.put("layout/post_header_0", R.layout.post_header);
            sKeys.put("layout/post_image_0", R.layout.post_image);
            sKeys.put("layout/post_item_0", R.layout.post_item);
            sKeys.put("layout/post_item4_0", R.layout.post_item4);
            sKeys.put("layout/post_item6_0", R.layout.post_item6);
            sKeys.put("layout/post_item8_0", R.layout.post_item8);
            sKeys.put("layout/post_item9_0", R.layout.post_item9);
            sKeys.put("layout/post_item_base_0", R.layout.post_item_base);
            sKeys.put("layout/post_screen_base_0", R.layout.post_screen_base);
            sKeys.put("layout/profile_0", R.layout.profile);
            sKeys.put("layout/profile_base_0", R.layout.profile_base);
            sKeys.put("layout/profile_detail_0", R.layout.profile_detail);
            sKeys.put("layout/profile_header2_0", R.layout.profile_header2);
            sKeys.put("layout/profile_header_base_0", R.layout.profile_header_base);
            sKeys.put("layout/profile_screen_0", R.layout.profile_screen);
            sKeys.put("layout/profile_settings_0", R.layout.profile_settings);
            sKeys.put("layout/progress_header_0", R.layout.progress_header);
            sKeys.put("layout/progress_list_0", R.layout.progress_list);
            sKeys.put("layout/radio_choice_0", R.layout.radio_choice);
            sKeys.put("layout/radio_form_0", R.layout.radio_form);
            sKeys.put("layout/radio_option_0", R.layout.radio_option);
            sKeys.put("layout/radio_settings_0", R.layout.radio_settings);
            sKeys.put("layout/recorder_base_0", R.layout.recorder_base);
            sKeys.put("layout/recycler_0", R.layout.recycler);
            sKeys.put("layout/recycler_base_0", R.layout.recycler_base);
            sKeys.put("layout/recycler_section_0", R.layout.recycler_section);
            sKeys.put("layout/recycler_section2_0", R.layout.recycler_section2);
            sKeys.put("layout/refreshable_list_0", R.layout.refreshable_list);
            sKeys.put("layout/root_layout_0", R.layout.root_layout);
            sKeys.put("layout/scroll_content_0", R.layout.scroll_content);
            sKeys.put("layout/scroll_content2_0", R.layout.scroll_content2);
            sKeys.put("layout/scroll_detail_0", R.layout.scroll_detail);
            sKeys.put("layout/search_base_0", R.layout.search_base);
            sKeys.put("layout/search_field_0", R.layout.search_field);
            sKeys.put("layout/settings_form_0", R.layout.settings_form);
            sKeys.put("layout/settings_form_base_0", R.layout.settings_form_base);
            sKeys.put("layout/sign_in_options_base_0", R.layout.sign_in_options_base);
            sKeys.put("layout/station_actions_0", R.layout.station_actions);
            sKeys.put("layout/station_card2_0", R.layout.station_card2);
            sKeys.put("layout/station_data_0", R.layout.station_data);
            sKeys.put("layout/station_item_0", R.layout.station_item);
            sKeys.put("layout/station_screen_0", R.layout.station_screen);
            sKeys.put("layout/swipe_list_0", R.layout.swipe_list);
            sKeys.put("layout/switch_item_0", R.layout.switch_item);
            sKeys.put("layout/tabbed_list_0", R.layout.tabbed_list);
            sKeys.put("layout/text_input_base_0", R.layout.text_input_base);
            sKeys.put("layout/text_pair_0", R.layout.text_pair);
            sKeys.put("layout/three_text_base_0", R.layout.three_text_base);
            sKeys.put("layout/title_0", R.layout.title);
            sKeys.put("layout/title2_0", R.layout.title2);
            sKeys.put("layout/triple_text_0", R.layout.triple_text);
            sKeys.put("layout/two_text_base_0", R.layout.two_text_base);
            sKeys.put("layout/user_details2_0", R.layout.user_details2);
            sKeys.put("layout/user_item_0", R.layout.user_item);
            sKeys.put("layout/user_profile_0", R.layout.user_profile);
            // value_input is the last key. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch
            // cover the same set of layouts, so change all three together.
            sKeys.put("layout/value_input_0", R.layout.value_input);
        }
    }
}
