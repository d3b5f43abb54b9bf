package com.app.resources;

// Resource identifiers for drawables and dimensions.
public final class ResourceIds {

    /**
     * Holds drawable identifiers as compile-time int constants. Java inlines such constants into
     * every class that reads them, so changing a value here only reaches callers that are
     * recompiled alongside it.
     */
    public static final class Drawable2 {
        public static final int ic_launcher = 2130838494;
        public static final int progressbar_secondary = 2130838564;
        public static final int rounded_progressbar = 2130838569;
        public static final int rounded_progressbar_secondary = 2130838570;
        public static final int search_icon = 2130838571;
        public static final int selector_button_blue = 2130838572;
        public static final int selector_button_blue_facebook = 2130838573;
        public static final int selector_button_blue_with_white_corners = 2130838574;
        public static final int selector_button_facebook = 2130838575;
        public static final int selector_button_facebook_messenger = 2130838576;
        public static final int selector_button_facebook_messenger_small = 2130838577;
        public static final int selector_button_facebook_small = 2130838578;
        public static final int selector_button_flat = 2130838579;
        public static final int selector_button_google_plus = 2130838580;
        public static final int selector_button_google_plus_small = 2130838581;
        public static final int selector_button_green = 2130838582;
        public static final int selector_button_orange = 2130838583;
        public static final int selector_button_share_small = 2130838584;
        public static final int selector_button_twitter = 2130838585;
        public static final int selector_button_twitter_small = 2130838586;
        public static final int selector_button_whatsapp = 2130838587;
        public static final int selector_button_whatsapp_small = 2130838588;
        public static final int selector_button_white = 2130838589;
        public static final int selector_chat_option = 2130838590;
        public static final int selector_rounded_button_orange = 2130838591;
        public static final int semi_transparence = 2130838592;
        public static final int seta_circle = 2130838593;
        public static final int share_close_icon = 2130838594;
        public static final int share_icon_important_moment = 2130838595;
        public static final int share_placeholder = 2130838596;
        public static final int share_placeholder_nodpi = 2130838597;
        public static final int share_small_icon_disabled = 2130838598;
        public static final int share_small_icon_normal = 2130838599;
        public static final int share_small_icon_pressed = 2130838600;
        public static final int share_small_icon_white = 2130838601;
        public static final int shield_wonder = 2130838602;
        public static final int shot_progress_horizontal = 2130838603;
        public static final int spinner_green_animation = 2130838604;
        public static final int spinner_green_position_01 = 2130838605;
        public static final int spinner_green_position_02 = 2130838606;
        public static final int spinner_green_position_03 = 2130838607;
        public static final int spinner_green_position_04 = 2130838608;
        public static final int spinner_orange_animation = 2130838609;
        public static final int spinner_orange_position_01 = 2130838610;
        public static final int spinner_orange_position_02 = 2130838611;
        public static final int spinner_orange_position_03 = 2130838612;
        public static final int spinner_orange_position_04 = 2130838613;
        public static final int splash_screen = 2130838614;
        public static final int square_facebook_login = 2130838615;
        public static final int sticker_friends = 2130838616;
        public static final int switch_left = 2130838617;
        public static final int switch_right = 2130838618;
        public static final int teams_rounded_corners = 2130838619;
        public static final int teams_rounded_corners_transparent = 2130838620;
        public static final int teams_rounded_corners_white = 2130838621;
        public static final int text_field_mememaker = 2130838622;
        public static final int text_field_mememaker_highlight = 2130838623;
        public static final int text_person_team_background = 2130838624;
        public static final int textfield_activated_holo_light = 2130838625;
        public static final int textfield_default_holo_light = 2130838626;
        public static final int textfield_disabled_focused_holo_light = 2130838627;
        public static final int textfield_disabled_holo_light = 2130838628;
        public static final int textfield_focused_holo_light = 2130838629;
        public static final int ticket_left = 2130838630;
        public static final int ticket_right = 2130838631;
        public static final int transmission_icon_highsignal = 2130838632;
        public static final int transmission_icon_lowsignal = 2130838633;
        public static final int transmission_icon_mediumsignal = 2130838634;
        public static final int transmission_icon_nosignal = 2130838635;
        public static final int twitter_small_icon_disabled = 2130838636;
        public static final int twitter_small_icon_normal = 2130838637;
        public static final int twitter_small_icon_pressed = 2130838638;
        public static final int waiting_team_background = 2130838639;
        public static final int whatsapp_small_icon_disabled = 2130838640;
        public static final int whatsapp_small_icon_normal = 2130838641;
        public static final int whatsapp_small_icon_pressed = 2130838642;
        public static final int white_button_normal = 2130838643;
        public static final int white_button_pressed = 2130838644;
        public static final int wts_icon = 2130838645;

        /**
         * The fields are not sorted by value. This group and the ones after it hold values lower
         * than the block above, so reordering the declarations is harmless and nothing may rely on
         * position in the file.
         */
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837521;
        public static final int addchamp = 2130837562;
        public static final int arrow_down_icon = 2130837616;
        public static final int avatar_padrao = 2130837617;

        /**
         * The badge ids run one apart from badge_01 up to badge_09_plus, with the two _plus
         * entries placed between the numbered ones (05, 05_plus, 06). Code that steps through
         * badges by adding to badge_01 would therefore land on a _plus entry, and should pick ids
         * by name instead.
         */
        public static final int badge_01 = 2130838281;
        public static final int badge_02 = 2130838282;
        public static final int badge_03 = 2130838283;
        public static final int badge_04 = 2130838284;
        public static final int badge_05 = 2130838285;
        public static final int badge_05_plus = 2130838286;
        public static final int badge_06 = 2130838287;
        public static final int badge_07 = 2130838288;
        public static final int badge_08 = 2130838289;
        public static final int badge_09 = 2130838290;
        public static final int badge_09_plus = 2130838291;
        public static final int ballon_moment_04 = 2130838298;
        public static final int begin_min = 2130838300;
        public static final int bell_off = 2130838301;
        public static final int bell_on = 2130838302;
        public static final int bg_blue_card = 2130838303;
        public static final int bg_gray_card = 2130838304;

        public static final int chat_send_image_drawable = 2130838330;
        public static final int check_green_icon = 2130838331;
        public static final int circle_checked_draw = 2130838332;
        public static final int circle_checked_win = 2130838333;
        public static final int circle_defined_defeat = 2130838334;
        public static final int circle_defined_win = 2130838335;
        public static final int circle_minmin = 2130838336;
        /**
         * The value skips one after circle_minmin. Nothing in this class uses the gap, so it must
         * not be filled by guessing a name for it.
         */
        public static final int circle_undefined_empty = 2130838338;
        public static final int circle_undefined_overlay = 2130838339;

        public static final int default_shield = 2130838432;

        public static final int end_min = 2130838439;
        public static final int go_ahead_blue = 2130838478;
        public static final int grid_slice = 2130838485;
        public static final int ic_plus = 2130838495;
        public static final int ico_checked_win = 2130838500;
        public static final int ico_moment_fight = 2130838501;
        public static final int ico_moment_goal = 2130838502;
        public static final int ico_moment_goalkeeper_save = 2130838503;
        public static final int ico_moment_impediment = 2130838504;
        public static final int ico_moment_lost_penalty = 2130838505;
        public static final int ico_moment_medical_care = 2130838506;
        public static final int ico_moment_penalty = 2130838507;
        public static final int ico_moment_power_outage = 2130838508;
        public static final int ico_moment_rain = 2130838509;
        public static final int ico_moment_redcard = 2130838510;
        public static final int ico_moment_replacement = 2130838511;
        public static final int ico_moment_swiper = 2130838512;
        public static final int ico_moment_yellowcard = 2130838513;
        public static final int icon_addteam = 2130838514;
        public static final int icon_navigationdrawer_bolao = 2130838515;
        public static final int icon_navigationdrawer_faq = 2130838516;
        public static final int icon_navigationdrawer_heart = 2130838517;
        public static final int icon_navigationdrawer_meme = 2130838518;
        public static final int icon_navigationdrawer_news = 2130838519;
        public static final int icon_navigationdrawer_online = 2130838520;
        public static final int icon_navigationdrawer_settings = 2130838521;
        public static final int icon_navigationdrawer_starred = 2130838522;
        public static final int icon_navigationdrawer_torcedometro = 2130838523;
        public static final int iconactionbar_notification_off = 2130838525;
        public static final int iconactionbar_notification_on = 2130838526;
        public static final int iconactionbar_ticket = 2130838527;
        public static final int kernels_min = 2130838528;

        public static final int live_matches_badge_animation = 2130838537;

        public static final int mask_overlay = 2130838539;
        public static final int meme_maker_edit_text = 2130838543;
        public static final int minmin_arrow_white = 2130838548;
        /**
         * oval and oval_nodpi come before the orange_* fields in the file but carry higher values.
         * Declaration order here does not follow the id sequence.
         */
        public static final int oval = 2130838556;
        public static final int oval_nodpi = 2130838557;
        public static final int orange_button_normal = 2130838550;
        public static final int orange_button_pressed = 2130838551;
        public static final int orange_progressbar_primary = 2130838552;
        public static final int orange_rounded_button_normal = 2130838553;
        public static final int orange_rounded_button_pressed = 2130838554;
        public static final int orange_square = 2130838555;
        public static final int person_icon_selected = 2130838558;
        public static final int person_icon_unselected = 2130838559;
        public static final int person_team_background = 2130838560;
        public static final int placeholder_image = 2130838561;
        public static final int placeholder_noticia = 2130838562;
        public static final int play_icon_news = 2130838563;
        public static final int removechamp = 2130838565;
        public static final int right_team_background = 2130838566;
        public static final int right_team_background_activated = 2130838567;
        public static final int right_team_background_normal = 2130838568;
    }

    /**
     * Holds dimension identifiers as compile-time int constants. The drawable rules apply here
     * too: values must match the resource table and stay distinct within the class, and callers
     * inline them at compile time.
     */
    public static final class Dimen {
        public static final int abc_action_bar_default_height_material = 2131361793;
        public static final int abc_action_bar_default_padding_material = 2131361794;
        public static final int abc_action_bar_progress_bar_size = 2131361795;

        public static final int abc_config_prefDialogWidth = 2131361799;

        public static final int abc_action_bar_icon_vertical_padding_material = 2131361806;
        public static final int abc_action_bar_stacked_max_height = 2131361807;
        public static final int abc_action_bar_stacked_tab_max_width = 2131361808;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131361809;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131361810;
        public static final int abc_action_button_min_height_material = 2131361811;
        public static final int abc_action_button_min_width_material = 2131361812;
        public static final int abc_action_button_min_width_overflow_material = 2131361813;
        public static final int abc_button_inset_horizontal_material = 2131361814;
        public static final int abc_button_inset_vertical_material = 2131361815;
        public static final int abc_button_padding_horizontal_material = 2131361816;
        public static final int abc_button_padding_vertical_material = 2131361817;
        public static final int abc_control_corner_material = 2131361818;
        public static final int abc_control_inset_material = 2131361819;
        public static final int abc_control_padding_material = 2131361820;
        public static final int abc_dropdownitem_icon_width = 2131361821;
        public static final int abc_dropdownitem_text_padding_left = 2131361822;
        public static final int abc_dropdownitem_text_padding_right = 2131361823;
        public static final int abc_panel_menu_list_width = 2131361824;

        // Input Text Search Bar
        public static final int abc_search_view_preferred_width = 2131361825;
        /**
         * This value is lower than the preferred-width entry above it, because the fields are
         * grouped by meaning rather than by id. The inline section comments label groups and do
         * not mark id ranges.
         */
        public static final int abc_search_view_text_min_width = 2131361800;

        // Tamanhos de Texto
        public static final int abc_text_size_body_1_material = 2131361826;
        public static final int abc_text_size_body_2_material = 2131361827;
        public static final int abc_text_size_button_material = 2131361828;
        public static final int abc_text_size_caption_material = 2131361829;
        public static final int abc_text_size_display_1_material = 2131361830;
        public static final int abc_text_size_display_2_material = 2131361831;
        public static final int abc_text_size_display_3_material = 2131361832;
        public static final int abc_text_size_display_4_material = 2131361833;
        public static final int abc_text_size_headline_material = 2131361834;
        public static final int abc_text_size_large_material = 2131361835;
        public static final int abc_text_size_medium_material = 2131361836;
        public static final int abc_text_size_menu_material = 2131361837;
        public static final int abc_text_size_small_material = 2131361838;
        public static final int abc_text_size_subhead_material = 2131361839;
        /**
         * The two toolbar text sizes sit in the text-size group but have much lower values than
         * their neighbours. Keep them under their own names and do not infer them from the
         * surrounding sequence.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 2131361796;
        public static final int abc_text_size_title_material = 2131361840;
        public static final int abc_text_size_title_material_toolbar = 2131361797;

        // Margin Padding
        public static final int activity_horizontal_margin = 2131361805;
        public static final int activity_vertical_margin = 2131361841;

        public static final int button_margin = 2131361845;
        public static final int button_padding = 2131361846;
        public static final int com_facebook_likeboxcountview_border_radius = 2131361847;
        public static final int com_facebook_likeboxcountview_border_width = 2131361848;
        public static final int com_facebook_likeboxcountview_caret_height = 2131361849;
        public static final int com_facebook_likeboxcountview_caret_width = 2131361850;
        public static final int com_facebook_likeboxcountview_text_padding = 2131361851;
        public static final int com_facebook_likeboxcountview_text_size = 2131361852;
        public static final int com_facebook_likebutton_compound_drawable_padding = 2131361853;
        public static final int com_facebook_likebutton_padding_bottom = 2131361854;
        public static final int com_facebook_likebutton_padding_left = 2131361855;
        public static final int com_facebook_likebutton_padding_right = 2131361856;
        public static final int com_facebook_likebutton_padding_top = 2131361857;
        public static final int com_facebook_likebutton_text_size = 2131361858;
        public static final int com_facebook_likeview_edge_padding = 2131361859;
        public static final int com_facebook_likeview_internal_padding = 2131361860;
        public static final int com_facebook_likeview_text_size = 2131361861;

        public static final int com_facebook_loginview_compound_drawable_padding = 2131361862;
        public static final int com_facebook_loginview_padding_bottom = 2131361863;
        public static final int com_facebook_loginview_padding_left = 2131361864;
        public static final int com_facebook_loginview_padding_right = 2131361865;
        public static final int com_facebook_loginview_padding_top = 2131361866;
        public static final int com_facebook_loginview_text_size = 2131361867;

        /**
         * The fields from here to picker_divider_width hold the lowest values in this class,
         * declared after higher ones. Searching by number instead of by name will not find them
         * where the file order suggests.
         */
        public static final int meme_maker_item = 2131361798;
        public static final int dialog_fixed_height_major = 2131361801;
        public static final int dialog_fixed_height_minor = 2131361802;
        public static final int dialog_fixed_width_major = 2131361803;
        public static final int dialog_fixed_width_minor = 2131361804;
        /**
         * This is the lowest value in the class, yet it is declared in the middle of the list.
         */
        public static final int com_facebook_picker_divider_width = 2131361792;
        public static final int com_facebook_picker_place_image_size = 2131361868;

        public static final int com_facebook_profilepictureview_preset_size_large = 2131361869;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131361870;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131361871;
        public static final int com_facebook_tooltip_horizontal_padding = 2131361872;

        public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131361873;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131361874;
        public static final int dialog_content_margin = 2131361875;
        /**
         * disabled_alpha_* are declared as dimensions even though their names read as alpha
         * values. Any conversion of what they hold happens when the id is resolved, not here.
         */
        public static final int disabled_alpha_material_dark = 2131361876;
        public static final int disabled_alpha_material_light = 2131361877;
        public static final int drawer_first_height = 2131361878;
        public static final int drawer_icon = 2131361879;
        public static final int drawer_icon_margin = 2131361880;
        public static final int drawer_item_first_shield_round = 2131361881;
        public static final int drawer_item_height = 2131361882;
        public static final int feedback_bottom_margin = 2131361887;
        public static final int feedback_button_size = 2131361888;
        public static final int feedback_edit_text_size = 2131361889;
        public static final int feedback_left_margin = 2131361890;
        public static final int feedback_right_margin = 2131361891;
        public static final int feedback_spam_warning_text_size = 2131361892;
        public static final int feedback_titles_text_left_margin = 2131361893;
        public static final int feedback_titles_text_size = 2131361894;
        public static final int feedback_top_margin = 2131361895;
        public static final int grid_padding = 2131361896;
        public static final int large_font = 2131361897;
        public static final int large_margin = 2131361898;
        public static final int list_padding_bottom = 2131361899;
        public static final int list_padding_left = 2131361900;
        public static final int list_padding_right = 2131361901;
        public static final int normal_font = 2131361902;
        public static final int normal_margin = 2131361903;
        public static final int one_line_item_height = 2131361904;

        public static final int shield_base = 2131361906;

        public static final int super_large_font = 2131361909;
        public static final int super_large_margin = 2131361910;
        public static final int super_small_font = 2131361911;
        public static final int super_small_margin = 2131361912;
        public static final int two_line_item_height = 2131361913;

        // Banner
        public static final int banner_height = 2131361842;
        public static final int banner_height_small = 2131361843;
        public static final int banner_layout_height = 2131361844;

        // Extreme Large Margin
        public static final int extreme_large_margin = 2131361885;

        // Extreme Large Font
        public static final int extreme_large_font = 2131361884;

        // Drawer Margin
        public static final int drawer_margin = 2131361883;

        // Extreme Small Font
        public static final int extreme_small_font = 2131361886;

        // Ranking Column
        public static final int ranking_column = 2131361905;

        // Small Margin
        public static final int small_margin = 2131361908;

        // Small Font
        public static final int small_font = 2131361907;
    }
}
