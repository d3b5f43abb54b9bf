package com.app.resources;

public final class ResourceIds {
    /**
     * String resource ids. Every value here has 0x7F in the top byte and 0x07 in the next byte.
     * For example, 2131165185 is 0x7F070001, which is entry 1 of that type. The numbers must match
     * the packaged resource table entry for entry, so changing one by hand makes lookups return a
     * different string or fail.
     */
    public static final class StringIds {
        /**
         * Fields with an initializer are compile-time constants, and javac copies the value into
         * every class that uses them. Changing a value therefore needs every referencing class to
         * be recompiled too, or those classes keep the old number.
         */
        public static final int FACEBOOK_APP_ID = 2131165687;
        public static final int FACEBOOK_APP_NAME;
        public static final int HAS_OFFERS_ADVERTISER_ID = 2131165689;
        public static final int HAS_OFFERS_ADVERTISER_KEY = 2131165690;
        public static final int URL_ROOT;
        /**
         * The entry number comes from the resource table, not from the field name. This is why
         * _at_ (2131165238, entry 0x35) sits apart from its alphabetical neighbours.
         */
        public static final int _at_ = 2131165238;
        public static final int abc_action_bar_home_description = 2131165185;
        public static final int abc_action_bar_home_description_format = 2131165186;
        public static final int abc_action_bar_home_subtitle_description_format = 2131165187;
        public static final int abc_action_bar_up_description = 2131165188;
        public static final int abc_action_menu_overflow_description = 2131165189;
        public static final int abc_action_mode_done = 2131165190;
        public static final int abc_activity_chooser_view_see_all = 2131165191;
        public static final int abc_activitychooserview_choose_application = 2131165192;
        public static final int abc_searchview_description_clear = 2131165193;
        public static final int abc_searchview_description_query = 2131165194;
        public static final int abc_searchview_description_search = 2131165195;
        public static final int abc_searchview_description_submit = 2131165196;
        public static final int abc_searchview_description_voice = 2131165197;
        public static final int abc_shareactionprovider_share_with = 2131165198;
        public static final int abc_shareactionprovider_share_with_application = 2131165199;
        public static final int abc_toolbar_collapse_description = 2131165200;
        public static final int accept;
        public static final int action_of_team;
        public static final int action_player;
        public static final int action_player_of_team;
        /**
         * The ids are not in name order. action_settings (2131165632) and the com_facebook_* block
         * (from 2131165633) come far after nearby names, so never derive one id from another by
         * adding an offset.
         */
        public static final int action_settings = 2131165632;
        public static final int add = 2131165242;
        public static final int added_to_the_menu;
        public static final int admod_unit_id;
        public static final int alert_dialog_cancel = 2131165244;
        public static final int alert_dialog_ok = 2131165245;
        public static final int all_matches;
        public static final int all_notifications_are_disabled = 2131165247;
        public static final int app_name;
        public static final int argentina = 2131165248;
        public static final int attacking_midfielder;
        public static final int attacking_midfielder_acronym;
        public static final int backup_key = 2131165694;
        public static final int begin = 2131165251;
        public static final int brazil = 2131165252;
        public static final int cache_minutes_match;
        public static final int cache_time_in_minutes_championship_details;
        public static final int cache_time_in_minutes_championships;
        public static final int cache_time_in_minutes_home;
        public static final int cache_time_in_minutes_line_up;
        public static final int cache_time_in_minutes_live_feed;
        public static final int cache_time_in_minutes_live_matches;
        public static final int cache_time_in_minutes_match_teams;
        public static final int cache_time_in_minutes_matches;
        public static final int cache_time_in_minutes_months;
        public static final int cache_time_in_minutes_news;
        public static final int cache_time_in_minutes_stats;
        public static final int cache_time_in_minutes_team_matches;
        public static final int cache_time_in_minutes_teams;
        public static final int cache_time_in_minutes_top_scorers;
        public static final int cant_remove_championship;
        public static final int cant_remove_championship_fixed_into_menu = 2131165254;
        public static final int center_back;
        public static final int center_back_acronym;
        public static final int central_of_X;
        public static final int challenge = 2131165258;
        public static final int championships;
        public static final int chat;
        public static final int chat_roles_trigger;
        public static final int chat_roles_url;
        public static final int chile = 2131165261;
        public static final int choose = 2131165262;
        public static final int choose_second_team = 2131165263;
        public static final int choose_your_crowd_ = 2131165264;
        public static final int click_in_the_button_to_become_a_supporter = 2131165265;
        public static final int coachs_time;
        public static final int colombia = 2131165267;
        public static final int com_facebook_choose_friends = 2131165633;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131165634;
        public static final int com_facebook_image_download_unknown_error = 2131165635;
        public static final int com_facebook_internet_permission_error_message = 2131165636;
        public static final int com_facebook_internet_permission_error_title = 2131165637;
        /**
         * Entries in one group can be split. The like_button and tooltip ids (2131165713 to
         * 2131165715) sit apart from the other com_facebook_* ids (2131165633 to 2131165658).
         */
        public static final int com_facebook_like_button_liked = 2131165713;
        public static final int com_facebook_like_button_not_liked = 2131165714;
        public static final int com_facebook_loading = 2131165638;
        public static final int com_facebook_loginview_cancel_action = 2131165639;
        public static final int com_facebook_loginview_log_in_button = 2131165640;
        public static final int com_facebook_loginview_log_out_action = 2131165641;
        public static final int com_facebook_loginview_log_out_button = 2131165642;
        public static final int com_facebook_loginview_logged_in_as = 2131165643;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131165644;
        public static final int com_facebook_logo_content_description = 2131165645;
        public static final int com_facebook_nearby = 2131165646;
        public static final int com_facebook_picker_done_button_text = 2131165647;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131165648;
        public static final int com_facebook_placepicker_subtitle_format = 2131165649;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131165650;
        public static final int com_facebook_requesterror_password_changed = 2131165651;
        public static final int com_facebook_requesterror_permissions = 2131165652;
        public static final int com_facebook_requesterror_reconnect = 2131165653;
        public static final int com_facebook_requesterror_relogin = 2131165654;
        public static final int com_facebook_requesterror_web_login = 2131165655;
        public static final int com_facebook_tooltip_default = 2131165715;
        public static final int com_facebook_usersettingsfragment_log_in_button = 2131165656;
        public static final int com_facebook_usersettingsfragment_logged_in = 2131165657;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 2131165658;
        public static final int com_drabeza_standards_cfg_hockeyapp_id;
        public static final int comentar = 2131165268;
        public static final int comminuty_discusion_description;
        /**
         * The common_google_play_services_* ids form one consecutive run, 2131165202 through
         * 2131165229. Every id inside the run is still taken from the table, not computed.
         */
        public static final int common_google_play_services_api_unavailable_text = 2131165202;
        public static final int common_google_play_services_enable_button = 2131165203;
        public static final int common_google_play_services_enable_text = 2131165204;
        public static final int common_google_play_services_enable_title = 2131165205;
        public static final int common_google_play_services_install_button = 2131165206;
        public static final int common_google_play_services_install_text_phone = 2131165207;
        public static final int common_google_play_services_install_text_tablet = 2131165208;
        public static final int common_google_play_services_install_title = 2131165209;
        public static final int common_google_play_services_invalid_account_text = 2131165210;
        public static final int common_google_play_services_invalid_account_title = 2131165211;
        public static final int common_google_play_services_network_error_text = 2131165212;
        public static final int common_google_play_services_network_error_title = 2131165213;
        public static final int common_google_play_services_notification_ticker = 2131165214;
        public static final int common_google_play_services_resolution_required_text = 2131165215;
        public static final int common_google_play_services_resolution_required_title = 2131165216;
        public static final int common_google_play_services_restricted_profile_text = 2131165217;
        public static final int common_google_play_services_restricted_profile_title = 2131165218;
        public static final int common_google_play_services_sign_in_failed_text = 2131165219;
        public static final int common_google_play_services_sign_in_failed_title = 2131165220;
        public static final int common_google_play_services_unknown_issue = 2131165221;
        public static final int common_google_play_services_unsupported_text = 2131165222;
        public static final int common_google_play_services_unsupported_title = 2131165223;
        public static final int common_google_play_services_update_button = 2131165224;
        public static final int common_google_play_services_update_text = 2131165225;
        public static final int common_google_play_services_update_title = 2131165226;
        public static final int common_google_play_services_updating_text = 2131165227;
        public static final int common_google_play_services_updating_title = 2131165228;
        public static final int common_google_play_services_wear_update_text = 2131165229;
        public static final int common_open_on_phone = 2131165230;
        public static final int common_signin_button_text = 2131165231;
        public static final int common_signin_button_text_long = 2131165232;
        public static final int comunities = 2131165270;
        public static final int comunity;
        public static final int confirm = 2131165272;
        public static final int confirm_your_choice_ = 2131165273;
        public static final int congratulations = 2131165274;
        public static final int connect_with_facebook = 2131165275;
        public static final int connected_to_chat;
        public static final int connecting_wait_a_sec;
        public static final int copiar = 2131165716;
        public static final int copied_text = 2131165659;
        public static final int create_calendar_message = 2131165233;
        public static final int create_calendar_title = 2131165234;
        /**
         * Single-letter names such as d, e, j and p are used as they stand. Each one is only an
         * index into the string table.
         */
        public static final int d = 2131165278;
        public static final int decline = 2131165235;
        public static final int default_app_color;
        public static final int defensive_midfielder;
        public static final int defensive_midfielder_acronym;
        public static final int details = 2131165281;
        public static final int dialog_video_error;
        public static final int discover = 2131165283;
        public static final int do_it_later = 2131165284;
        public static final int drawer_close;
        public static final int drawer_open;
        public static final int e = 2131165287;
        public static final int ecuador = 2131165288;
        public static final int empty_state_shot = 2131165289;
        public static final int end_match;
        public static final int ended;
        public static final int endless_tickets = 2131165292;
        public static final int endless_tickets_message = 2131165293;
        public static final int england = 2131165294;
        public static final int enjoy_more_your_team_central = 2131165295;
        public static final int enviar_e_mail = 2131165718;
        public static final int environment;
        public static final int error_disconnected = 2131165296;
        public static final int error_disconnected_2;
        public static final int error_general = 2131165298;
        public static final int error_not_connected;
        public static final int error_send_message;
        public static final int error_trying_to_recover_connection;
        public static final int facebook = 2131165720;
        public static final int facebook_messenger_package_name;
        public static final int facebook_package_name;
        public static final int failed_login_with_facebook;
        public static final int failed_to_activate_notifications;
        public static final int failed_to_load_content;
        public static final int failed_to_load_video;
        public static final int failed_to_refresh_matches_list_verify_your_internet_connection;
        public static final int failed_to_refresh_matches_of_today_list_verify_your_internet_connection;
        public static final int failed_to_share_content_verify_your_internet_configuration;
        public static final int failed_to_share_on_facebook;
        public static final int failed_to_share_on_google_plus;
        public static final int failure_in_send_a_shot;
        public static final int fan_post;
        public static final int faq;
        public static final int feedback;
        public static final int feedback_about_missing = 2131165660;
        public static final int feedback_about_title = 2131165661;
        public static final int feedback_action_bar_title = 2131165662;
        public static final int feedback_both_missing = 2131165663;
        public static final int feedback_comment_hint = 2131165664;
        public static final int feedback_connection_error_sent_message = 2131165665;
        public static final int feedback_dialog_message = 2131165666;
        public static final int feedback_dialog_title = 2131165667;
        public static final int feedback_dont_go_to_review_button = 2131165668;
        public static final int feedback_email_hint = 2131165669;
        public static final int feedback_error_sent_message = 2131165670;
        public static final int feedback_go_to_review_button = 2131165671;
        public static final int feedback_go_to_review_later_button = 2131165672;
        public static final int feedback_negative_button = 2131165673;
        public static final int feedback_positive_button = 2131165674;
        public static final int feedback_rating_dialog_message = 2131165315;
        public static final int feedback_rating_dialog_title = 2131165316;
        public static final int feedback_recommend_missing = 2131165675;
        public static final int feedback_recommend_title = 2131165676;
        public static final int feedback_send_button = 2131165677;
        public static final int feedback_sending_progress = 2131165678;
        public static final int feedback_sent_message = 2131165679;
        public static final int feedback_spam_text = 2131165680;
        public static final int feedback_talk_to_us_title = 2131165681;
        public static final int fight;
        public static final int first_lot_available;
        public static final int first_lot_unavailable;
        public static final int follow_it_live;
        public static final int follow_it_live_with_stadium;
        public static final int follow_match = 2131165322;
        public static final int follow_match_dialog_1 = 2131165323;
        public static final int follow_match_dialog_2 = 2131165324;
        public static final int france = 2131165325;
        public static final int friday = 2131165326;
        public static final int friends;
        public static final int friends_in_app = 2131165328;
        public static final int game_in;
        public static final int gc = 2131165330;
        public static final int general;
        public static final int general_chat = 2131165332;
        public static final int germany = 2131165333;
        public static final int goaaalll_;
        public static final int goal_share_image = 2131165723;
        public static final int goalkeeper;
        public static final int goalkeeper_acronym;
        public static final int google_api_key;
        public static final int google_play_link;
        public static final int google_play_link_for_facebook;
        public static final int google_play_link_for_facebook_messenger;
        public static final int google_play_link_for_google_plus;
        public static final int google_play_link_for_twitter;
        public static final int google_play_link_for_whatsapp;
        public static final int google_plus_package_name;
        public static final int gp = 2131165337;
        public static final int gplus = 2131165732;
        public static final int hello_world = 2131165682;
        public static final int hidden_message;
        public static final int hit_the_menu_and_get_access_to_all_championships_and_news = 2131165339;
        public static final int i_am_supporting;
        public static final int i_just_created_a_meme_using_stadium_make_yours_also = 2131165341;
        public static final int impediment;
        public static final int in_this_round_you_made = 2131165343;
        public static final int inappropriate_message;
        public static final int increase_crowd = 2131165345;
        public static final int increase_supporters = 2131165346;
        public static final int increase_your_team_crowd = 2131165347;
        public static final int invalid;
        public static final int invite = 2131165348;
        public static final int invite_activity_title;
        public static final int invite_facebook_login;
        public static final int invite_friends = 2131165351;
        public static final int invite_friends_subtitle;
        public static final int invite_share = 2131165353;
        public static final int invite_them_right_now = 2131165354;
        public static final int invite_your_friends = 2131165355;
        public static final int invite_your_friends_to_this_match = 2131165356;
        public static final int invites_sent;
        public static final int italy = 2131165358;
        public static final int j = 2131165359;
        public static final int jump = 2131165360;
        public static final int kiwi_app_key = 2131165734;
        public static final int kiwi_sender_id = 2131165735;
        public static final int left_drawer_configuracoes_header = 2131165361;
        public static final int lineup;
        public static final int live;
        public static final int live_ = 2131165364;
        public static final int live_feed_event_type_defesa_do_goleiro;
        public static final int live_feed_event_type_expulsion_;
        public static final int live_feed_event_type_fim_de_jogo;
        public static final int live_feed_event_type_goal_against;
        public static final int live_feed_event_type_gol;
        public static final int live_feed_event_type_inicio_partida;
        public static final int live_feed_event_type_own_goal_;
        public static final int live_feed_event_type_penalt_marcado;
        public static final int live_feed_event_type_penalt_perdido;
        public static final int live_feed_event_type_penalty_;
        public static final int live_feed_event_type_red_card;
        public static final int live_feed_event_type_resumo_partida;
        public static final int live_feed_event_type_substitution;
        public static final int live_matchs = 2131165378;
        public static final int livefeed;
        public static final int livefeed_begin_in = 2131165380;
        public static final int loading = 2131165683;
        public static final int loading_ = 2131165381;
        public static final int login_activity_title;
        public static final int login_message_dont_worry = 2131165383;
        public static final int login_message_login = 2131165384;
        public static final int login_message_login_invite_friends;
        public static final int login_message_signin_with_your_account = 2131165386;
        public static final int look_at_this_joke;
        public static final int make_the_game_fun;
        public static final int make_the_game_fun_title;
        public static final int make_yours_meme_also;
        public static final int match_details_stats_type_ball_possession;
        public static final int match_details_stats_type_cards;
        public static final int match_details_stats_type_commited_foul;
        public static final int match_details_stats_type_commited_penalty;
        public static final int match_details_stats_type_corner_against;
        public static final int match_details_stats_type_corner_pro;
        public static final int match_details_stats_type_defense_block;
        public static final int match_details_stats_type_foul;
        public static final int match_details_stats_type_goals;
        public static final int match_details_stats_type_goals_against;
        public static final int match_details_stats_type_id;
        public static final int match_details_stats_type_name;
        public static final int match_details_stats_type_offside;
        public static final int match_details_stats_type_players;
        public static final int match_details_stats_type_possession_lost;
        public static final int match_details_stats_type_rebound;
        public static final int match_details_stats_type_received_foul;
        public static final int match_details_stats_type_received_penalty;
        public static final int match_details_stats_type_red_card;
        public static final int match_details_stats_type_scoreline;
        public static final int match_details_stats_type_substitution;
        public static final int match_details_stats_type_successful_cross;
        public static final int match_details_stats_type_successful_drible;
        public static final int match_details_stats_type_successful_finishing;
        public static final int match_details_stats_type_successful_inversion;
        public static final int match_details_stats_type_successful_pass;
        public static final int match_details_stats_type_successful_tackle;
        public static final int match_details_stats_type_successful_through_ball;
        public static final int match_details_stats_type_unsuccessful_cross;
        public static final int match_details_stats_type_unsuccessful_drible;
        public static final int match_details_stats_type_unsuccessful_finishing;
        public static final int match_details_stats_type_unsuccessful_inversion;
        public static final int match_details_stats_type_unsuccessful_pass;
        public static final int match_details_stats_type_unsuccessful_tackle;
        public static final int match_details_stats_type_unsuccessful_through_ball;
        public static final int match_details_stats_type_yellow_card;
        public static final int match_in_progress;
        public static final int match_share_message;
        public static final int match_status_break;
        public static final int match_status_first_half;
        public static final int match_status_halftime;
        public static final int match_status_invalid_status;
        public static final int match_status_match_canceled;
        public static final int match_status_match_ended;
        public static final int match_status_match_interruted;
        public static final int match_status_match_not_started;
        public static final int match_status_overtime_1;
        public static final int match_status_overtime_2;
        public static final int match_status_penalty_shootout;
        public static final int match_status_second_half;
        public static final int match_unavailable_for_shots;
        public static final int matches_ended = 2131165440;
        public static final int matches_not_started;
        public static final int matches_today;
        public static final int matchs;
        public static final int meanwhile_make_make_the_shot = 2131165444;
        public static final int media_tracking_key;
        public static final int media_tracking_secret;
        public static final int medical_care;
        public static final int meme_maker;
        public static final int meme_share;
        public static final int messenger = 2131165740;
        public static final int mexico = 2131165448;
        public static final int minute;
        public static final int minutes;
        public static final int mix_panel_key;
        public static final int monday = 2131165451;
        public static final int multilaser_tracking_offer_id = 2131165742;
        public static final int my_championships;
        public static final int my_shots;
        public static final int new_friend_notification_text;
        public static final int new_friend_notification_title;
        public static final int new_friends_notification_text;
        public static final int new_friends_notification_title;
        public static final int new_tickets;
        public static final int news;
        public static final int news_of_X;
        public static final int next = 2131165461;
        public static final int no_friend_of_you_is_in = 2131165462;
        public static final int no_internet_connection_check_your_network_settings;
        public static final int not_found;
        public static final int not_now = 2131165465;
        public static final int notifications = 2131165466;
        public static final int notifications_sounds;
        public static final int notifications_sounds_caption;
        public static final int one_year;
        public static final int ongoing_match;
        public static final int others = 2131165471;
        public static final int others_championships;
        public static final int p = 2131165473;
        public static final int paraguay = 2131165474;
        public static final int penalty_share_image = 2131165743;
        public static final int percentage_of_fans_of_x;
        public static final int peru = 2131165476;
        public static final int picture_successfully_shared = 2131165477;
        public static final int play_store_package_id = 2131165684;
        public static final int points = 2131165478;
        public static final int poke_friends = 2131165479;
        public static final int ponta;
        public static final int portugal = 2131165481;
        public static final int position = 2131165482;
        public static final int positive_button;
        public static final int power_outrage;
        public static final int pressing_the_plus_button_you_will_add_the_championship_to_the_side_menu = 2131165485;
        public static final int pts = 2131165486;
        public static final int pub_date;
        public static final int rain;
        public static final int ranking;
        public static final int ranking_points = 2131165490;
        public static final int ranking_without_values = 2131165491;
        public static final int reading_ = 2131165492;
        public static final int red_card_share_image = 2131165744;
        public static final int reject;
        public static final int remember_me_this_match;
        public static final int remote_feed_url;
        public static final int remove_x_team;
        public static final int removed_from_the_menu;
        public static final int rescheduled_game;
        public static final int rotate_the_screen_to_view_the_full_table = 2131165498;
        public static final int saturday = 2131165499;
        public static final int score_x_x_x_x;
        public static final int search_ = 2131165500;
        public static final int search_others_teams = 2131165501;
        public static final int second_lot_available;
        public static final int second_team;
        public static final int see_complete_list = 2131165504;
        public static final int see_match_details = 2131165505;
        public static final int see_now = 2131165506;
        public static final int select_a_friend = 2131165507;
        public static final int select_a_valid_team;
        public static final int select_your_friends = 2131165509;
        public static final int send_by = 2131165510;
        public static final int send_email = 2131165685;
        public static final int send_facebook = 2131165747;
        public static final int send_others = 2131165511;
        public static final int send_whatsapp = 2131165748;
        public static final int sender_id = 2131165749;
        public static final int set = 2131165512;
        public static final int set_score = 2131165513;
        public static final int settings;
        public static final int settings_change_team = 2131165515;
        public static final int settings_end_match;
        public static final int settings_end_match_caption;
        public static final int settings_expulsions;
        public static final int settings_expulsions_caption;
    }

    /**
     * Style resource ids. These use type byte 0x0B. For example, 2131427622 is 0x7F0B0126, which
     * is entry 0x126 (294) of that type.
     */
    public static final class Style {
        public static final int DialogTheme;
        /**
         * These Widget_* fields are compile-time constants like the string ids above, so callers
         * inline them in the same way.
         */
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131427622;
        public static final int Widget_AppCompat_PopupWindow = 2131427623;
        public static final int Widget_AppCompat_ProgressBar = 2131427624;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427625;
        public static final int Widget_AppCompat_RatingBar = 2131427626;
        public static final int Widget_AppCompat_SearchView = 2131427627;
        public static final int Widget_AppCompat_Spinner = 2131427628;
        public static final int Widget_AppCompat_Spinner_DropDown = 2131427629;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427630;
        public static final int Widget_AppCompat_Spinner_Underlined = 2131427631;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131427632;
        public static final int Widget_AppCompat_Toolbar = 2131427633;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131427634;
        public static final int Widget_TextView_ListSeparator = 2131427635;
        public static final int card_match_image = 2131427636;
        public static final int card_match_layout_team = 2131427637;
        public static final int card_match_text = 2131427638;
        public static final int card_match_text_x = 2131427639;
        public static final int com_facebook_loginview_default_style = 2131427640;
        public static final int com_facebook_loginview_silver_style = 2131427641;
        public static final int default_left_drawer_icon = 2131427642;
        public static final int default_left_drawer_label = 2131427643;
        public static final int default_left_drawer_second_team_icon = 2131427644;
        /**
         * Assigned in the static block below rather than here, so callers do not inline this id.
         * They read the field when they run.
         */
        public static final int noTitleDialogTheme;
        public static final int team_position_list_header_textview = 2131427646;
        public static final int team_position_list_item_textview = 2131427647;
        public static final int tooltip_bubble_text = 2131427648;

        static {
            // 2131427476 is 0x7F0B0094, which is entry 0x94 of the style type. It is much lower
            // than the Widget_* entries listed above it.
            DialogTheme = 2131427476;
            // 2131427645 is 0x7F0B013D. It falls between default_left_drawer_second_team_icon
            // (2131427644) and team_position_list_header_textview (2131427646), so the style
            // entries from 2131427622 to 2131427648 stay a gap-free run.
            noTitleDialogTheme = 2131427645;
        }
    }
}
