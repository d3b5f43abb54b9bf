package com.app.resources;

/**
 * Holds only integer identifiers, never the text they point to. A caller has to resolve an id
 * through the resource lookup to get the actual string.
 */
public final class ResourceIds {

    /**
     * Every field is a static final int initialised with a literal, so each one is a compile-time
     * constant. Java copies such constants into every class that reads them. If a value here
     * changes, any code compiled against the old value keeps the old number until it is recompiled
     * too.
     */
    public static final class StringIds {
        /**
         * Each value must stay unique within this class. Two names sharing one number would
         * resolve to the same string, and nothing here checks for that.
         */
        public static final int FACEBOOK_APP_NAME = 2131165688;
        public static final int URL_ROOT = 2131165691;
        public static final int accept = 2131165201;
        public static final int action_of_team = 2131165239;
        public static final int action_player = 2131165240;
        public static final int action_player_of_team = 2131165241;
        public static final int added_to_the_menu = 2131165243;
        /**
         * The field name is used as written elsewhere in the code. Renaming it, even to correct
         * the spelling, breaks every reference to it.
         */
        public static final int admod_unit_id = 2131165692;
        public static final int all_matches = 2131165246;
        public static final int app_name = 2131165693;
        public static final int attacking_midfielder = 2131165249;
        public static final int attacking_midfielder_acronym = 2131165250;
        /**
         * Each cache entry below stores the id of a string resource, not a number of minutes. The
         * duration is the text behind the id, so it has to be read and parsed before it can be
         * used as a time.
         */
        public static final int cache_minutes_match = 2131165695;
        public static final int cache_time_in_minutes_championship_details = 2131165696;
        public static final int cache_time_in_minutes_championships = 2131165697;
        public static final int cache_time_in_minutes_home = 2131165698;
        public static final int cache_time_in_minutes_line_up = 2131165699;
        public static final int cache_time_in_minutes_live_feed = 2131165700;
        public static final int cache_time_in_minutes_live_matches = 2131165701;
        public static final int cache_time_in_minutes_match_teams = 2131165702;
        public static final int cache_time_in_minutes_matches = 2131165703;
        public static final int cache_time_in_minutes_months = 2131165704;
        public static final int cache_time_in_minutes_news = 2131165705;
        public static final int cache_time_in_minutes_stats = 2131165706;
        public static final int cache_time_in_minutes_team_matches = 2131165707;
        public static final int cache_time_in_minutes_teams = 2131165708;
        public static final int cache_time_in_minutes_top_scorers = 2131165709;
        public static final int cant_remove_championship = 2131165253;
        public static final int center_back = 2131165255;
        public static final int center_back_acronym = 2131165256;
        /**
         * Names ending in X or x mark entries whose text is likely a template. Whoever formats the
         * string supplies the missing parts, and this class does not check how many there are.
         */
        public static final int central_of_X = 2131165257;
        public static final int championships = 2131165259;
        public static final int chat = 2131165260;
        /**
         * The URL, trigger, host and package-name entries are ids too. The real addresses and
         * package names sit in the string resources, and changing them does not affect this file.
         */
        public static final int chat_roles_trigger = 2131165710;
        public static final int chat_roles_url = 2131165711;
        public static final int coachs_time = 2131165266;
        /**
         * Left exactly as named. The identifier has to match what other code reads, so it is not
         * shortened or renamed.
         */
        public static final int com_drabeza_standards_cfg_hockeyapp_id = 2131165712;
        public static final int comminuty_discusion_description = 2131165269;
        public static final int comunity = 2131165271;
        public static final int connected_to_chat = 2131165276;
        public static final int connecting_wait_a_sec = 2131165277;
        public static final int default_app_color = 2131165717;
        public static final int defensive_midfielder = 2131165279;
        public static final int defensive_midfielder_acronym = 2131165280;
        public static final int dialog_video_error = 2131165282;
        public static final int drawer_close = 2131165285;
        public static final int drawer_open = 2131165286;
        public static final int end_match = 2131165290;
        public static final int ended = 2131165291;
        public static final int environment = 2131165719;
        public static final int error_disconnected_2 = 2131165297;
        public static final int error_not_connected = 2131165299;
        public static final int error_send_message = 2131165300;
        public static final int error_trying_to_recover_connection = 2131165301;
        public static final int facebook_messenger_package_name = 2131165721;
        public static final int facebook_package_name = 2131165722;
        public static final int failed_login_with_facebook = 2131165302;
        public static final int failed_to_activate_notifications = 2131165303;
        public static final int failed_to_load_content = 2131165304;
        public static final int failed_to_load_video = 2131165305;
        public static final int failed_to_refresh_matches_list_verify_your_internet_connection = 2131165306;
        public static final int failed_to_refresh_matches_of_today_list_verify_your_internet_connection = 2131165307;
        public static final int failed_to_share_content_verify_your_internet_configuration = 2131165308;
        public static final int failed_to_share_on_facebook = 2131165309;
        public static final int failed_to_share_on_google_plus = 2131165310;
        public static final int failure_in_send_a_shot = 2131165311;
        public static final int fan_post = 2131165312;
        public static final int faq = 2131165313;
        public static final int feedback = 2131165314;
        public static final int fight = 2131165317;
        public static final int first_lot_available = 2131165318;
        public static final int first_lot_unavailable = 2131165319;
        public static final int follow_it_live = 2131165320;
        public static final int follow_it_live_with_stadium = 2131165321;
        public static final int friends = 2131165327;
        public static final int game_in = 2131165329;
        public static final int general = 2131165331;
        public static final int goaaalll_ = 2131165334;
        public static final int goalkeeper = 2131165335;
        public static final int goalkeeper_acronym = 2131165336;
        /**
         * Entries named after keys or secrets hold only the resource id. This file contains no key
         * material, only the number used to look it up.
         */
        public static final int google_api_key = 2131165724;
        public static final int google_play_link = 2131165725;
        public static final int google_play_link_for_facebook = 2131165726;
        public static final int google_play_link_for_facebook_messenger = 2131165727;
        public static final int google_play_link_for_google_plus = 2131165728;
        public static final int google_play_link_for_twitter = 2131165729;
        public static final int google_play_link_for_whatsapp = 2131165730;
        public static final int google_plus_package_name = 2131165731;
        public static final int hidden_message = 2131165338;
        public static final int i_am_supporting = 2131165340;
        public static final int impediment = 2131165342;
        public static final int inappropriate_message = 2131165344;
        /**
         * This value falls in the same run as the configuration-style entries, such as environment
         * and the package names. It is not next to the user-facing messages, and the grouping only
         * tells you where the number lies.
         */
        public static final int invalid = 2131165733;
        public static final int invite_activity_title = 2131165349;
        public static final int invite_facebook_login = 2131165350;
        public static final int invite_friends_subtitle = 2131165352;
        public static final int invites_sent = 2131165357;
        public static final int lineup = 2131165362;
        public static final int live = 2131165363;
        /**
         * The live-feed event names mix English and Portuguese words. Since lookups are done by
         * field name, they have to stay as they are.
         */
        public static final int live_feed_event_type_defesa_do_goleiro = 2131165365;
        public static final int live_feed_event_type_expulsion_ = 2131165366;
        public static final int live_feed_event_type_fim_de_jogo = 2131165367;
        public static final int live_feed_event_type_goal_against = 2131165368;
        public static final int live_feed_event_type_gol = 2131165369;
        public static final int live_feed_event_type_inicio_partida = 2131165370;
        public static final int live_feed_event_type_own_goal_ = 2131165371;
        public static final int live_feed_event_type_penalt_marcado = 2131165372;
        public static final int live_feed_event_type_penalt_perdido = 2131165373;
        public static final int live_feed_event_type_penalty_ = 2131165374;
        public static final int live_feed_event_type_red_card = 2131165375;
        public static final int live_feed_event_type_resumo_partida = 2131165376;
        public static final int live_feed_event_type_substitution = 2131165377;
        public static final int livefeed = 2131165379;
        public static final int login_activity_title = 2131165382;
        public static final int login_message_login_invite_friends = 2131165385;
        public static final int look_at_this_joke = 2131165387;
        public static final int make_the_game_fun = 2131165388;
        public static final int make_the_game_fun_title = 2131165389;
        public static final int make_yours_meme_also = 2131165390;
        public static final int match_details_stats_type_ball_possession = 2131165391;
        public static final int match_details_stats_type_cards = 2131165392;
        public static final int match_details_stats_type_commited_foul = 2131165393;
        public static final int match_details_stats_type_commited_penalty = 2131165394;
        public static final int settings_goals = 2131165520;
        public static final int settings_goals_caption = 2131165521;
        public static final int settings_header_notificacoes = 2131165522;
        public static final int settings_header_time = 2131165523;
        public static final int settings_penalts = 2131165524;
        public static final int settings_penalts_caption = 2131165525;
        public static final int settings_remove_team = 2131165526;
        public static final int settings_stadium_matches = 2131165527;
        public static final int settings_stadium_matches_caption = 2131165528;
        public static final int settings_start_match = 2131165529;
        public static final int settings_start_match_caption = 2131165530;
        public static final int settings_upper_add = 2131165531;
        /**
         * A two-letter name with nothing in this file to say what it is for. Treat it only as an
         * id.
         */
        public static final int sg = 2131165532;
        public static final int share = 2131165533;
        public static final int share_caption = 2131165534;
        public static final int share_dialog_gol_title = 2131165535;
        public static final int share_dialog_match_title = 2131165536;
        public static final int share_dialog_we_won_title = 2131165537;
        public static final int share_message_hint = 2131165538;
        public static final int share_points_earned = 2131165539;
        public static final int shot = 2131165540;
        public static final int shot_connection_error = 2131165541;
        public static final int shot_full_round_text = 2131165542;
        public static final int shot_invite = 2131165543;
        public static final int shot_king = 2131165544;
        public static final int shot_points = 2131165545;
        public static final int shot_ranking = 2131165546;
        public static final int shot_rescue_message_dialog = 2131165547;
        public static final int shot_share = 2131165548;
        public static final int shots_up_to = 2131165549;
        public static final int spain = 2131165550;
        public static final int stadium_twitterTag = 2131165750;
        public static final int standings = 2131165551;
        public static final int stats = 2131165552;
        public static final int stats_type_bench = 2131165553;
        public static final int stats_type_starting = 2131165554;
        public static final int stats_type_substitution = 2131165555;
        public static final int step1_a = 2131165751;
        public static final int step1_b = 2131165752;
        public static final int step1_description = 2131165556;
        public static final int step1_title_change_team = 2131165557;
        public static final int store_picture_message = 2131165236;
        public static final int store_picture_title = 2131165237;
        public static final int striker = 2131165558;
        public static final int striker_acronym = 2131165559;
        public static final int sunday = 2131165560;
        public static final int supporter_passionate_team_shouts_sings_with_the_crowd_send_to_your_friends_your_passion_for_the_team = 2131165561;
        public static final int supporters_community_of_X = 2131165562;
        public static final int supporters_ranking = 2131165563;
        public static final int tdu_url = 2131165564;
        public static final int team_already_selected = 2131165565;
        public static final int team_chat = 2131165566;
        public static final int team_id_noticias_gerais = 2131165753;
        public static final int team_news = 2131165567;
        public static final int terms_of_use = 2131165568;
        public static final int the_notifications_are_disabled = 2131165569;
        public static final int the_notifications_have_been_enabled = 2131165570;
        public static final int this_match_does_not_have_minute_to_minute = 2131165571;
        public static final int this_match_still_does_not_started = 2131165572;
        public static final int this_match_still_does_not_started_the_match_starts_at_x = 2131165573;
        public static final int thursday = 2131165574;
        public static final int ticket = 2131165575;
        public static final int ticket_dialog_message = 2131165576;
        public static final int tickets_available = 2131165577;
        public static final int tickets_lot_sold_out = 2131165578;
        public static final int tickets_sold_out = 2131165579;
        public static final int timeline = 2131165580;
        /**
         * The number of x's suggests how many values go into the string. That number must match
         * the placeholders in the resource text, or formatting will fail or leave gaps at runtime.
         */
        public static final int timer_x_x_x = 2131165754;
        public static final int tip_ = 2131165581;
        public static final int title_activity_hidden = 2131165686;
        public static final int to_define = 2131165582;
        public static final int to_receive_notifications_about_this_match_hit_the_bell = 2131165583;
        public static final int tocuch_anywhere_to_continue = 2131165584;
        public static final int today = 2131165585;
        public static final int tomorrow = 2131165586;
        public static final int top_score = 2131165587;
        public static final int topscore_position = 2131165755;
        public static final int torcedometro_invite_message = 2131165588;
        public static final int touch_to_write = 2131165589;
        public static final int tuesday = 2131165590;
        public static final int twitter = 2131165756;
        public static final int twitter_not_found = 2131165591;
        public static final int twitter_package_name = 2131165757;
        public static final int type_a_subtitle = 2131165592;
        public static final int uncheck = 2131165593;
        public static final int unfollow_match = 2131165594;
        public static final int upper_ok_understood = 2131165595;
        public static final int uruguay = 2131165596;
        public static final int use_team_color = 2131165758;
        /**
         * A one-letter name. This file shows only its id.
         */
        public static final int v = 2131165597;
        public static final int venezuela = 2131165598;
        public static final int via_stadium = 2131165599;
        public static final int view_history = 2131165600;
        public static final int view_other_campionships = 2131165601;
        public static final int wait = 2131165602;
        public static final int was_not_possible_to_load_the_news = 2131165603;
        public static final int we_won_default_message = 2131165604;
        public static final int wednesday = 2131165605;
        public static final int whatsapp = 2131165759;
        public static final int whatsapp_package_name = 2131165760;
        public static final int who_alredy_is_in = 2131165606;
        public static final int wingback_left = 2131165607;
        public static final int wingback_left_acronym = 2131165608;
        public static final int wingback_right = 2131165609;
        public static final int wingback_right_acronym = 2131165610;
        public static final int with_stadium = 2131165611;
        public static final int without_chat_room_to_this_championship = 2131165612;
        public static final int without_chat_room_to_this_match = 2131165613;
        public static final int without_chat_room_to_your_team = 2131165614;
        public static final int without_lineup_available = 2131165615;
        public static final int without_live_matchs_at_the_moment = 2131165616;
        public static final int without_livefeed_available = 2131165617;
        public static final int without_matchs_available = 2131165618;
        public static final int without_matchs_to_this_campionship = 2131165619;
        public static final int without_matchs_today = 2131165620;
        public static final int without_standings_available = 2131165621;
        public static final int without_stats_available = 2131165622;
        public static final int without_timeline_available = 2131165623;
        public static final int without_top_scores_to_this_campionship = 2131165624;
        public static final int world_cup_news = 2131165625;
        public static final int x_days = 2131165626;
        public static final int x_is_your_team = 2131165627;
        /**
         * Same template naming as timer_x_x_x, so the same placeholder rule applies.
         */
        public static final int x_x = 2131165761;
        public static final int xmpp_host_server = 2131165762;
        public static final int yes = 2131165628;
        public static final int you_can_choose_a_second_team_want_to_choose_now = 2131165629;
        public static final int you_just_sent_this_image_support_your_team_a_bit_more_before_you_can_send_it_again = 2131165630;
        public static final int you_just_sent_this_message_support_your_team_a_bit_more_before_you_can_send_it_again = 2131165631;
        public static final int zendesk_url = 2131165763;

        static {
            match_details_stats_type_corner_against = 2131165395;
            match_details_stats_type_corner_pro = 2131165396;
            match_details_stats_type_defense_block = 2131165397;
            match_details_stats_type_foul = 2131165398;
            match_details_stats_type_goals = 2131165399;
            match_details_stats_type_goals_against = 2131165400;
            match_details_stats_type_id = 2131165736;
            match_details_stats_type_name = 2131165401;
            match_details_stats_type_offside = 2131165402;
            match_details_stats_type_players = 2131165403;
            match_details_stats_type_possession_lost = 2131165404;
            match_details_stats_type_rebound = 2131165405;
            match_details_stats_type_received_foul = 2131165406;
            match_details_stats_type_received_penalty = 2131165407;
            match_details_stats_type_red_card = 2131165408;
            match_details_stats_type_scoreline = 2131165409;
            match_details_stats_type_substitution = 2131165410;
            match_details_stats_type_successful_cross = 2131165411;
            match_details_stats_type_successful_drible = 2131165412;
            match_details_stats_type_successful_finishing = 2131165413;
            match_details_stats_type_successful_inversion = 2131165414;
            match_details_stats_type_successful_pass = 2131165415;
            match_details_stats_type_successful_tackle = 2131165416;
            match_details_stats_type_successful_through_ball = 2131165417;
            match_details_stats_type_unsuccessful_cross = 2131165418;
            match_details_stats_type_unsuccessful_drible = 2131165419;
            match_details_stats_type_unsuccessful_finishing = 2131165420;
            match_details_stats_type_unsuccessful_inversion = 2131165421;
            match_details_stats_type_unsuccessful_pass = 2131165422;
            match_details_stats_type_unsuccessful_tackle = 2131165423;
            match_details_stats_type_unsuccessful_through_ball = 2131165424;
            match_details_stats_type_yellow_card = 2131165425;
            match_in_progress = 2131165426;
            match_share_message = 2131165427;
            match_status_break = 2131165428;
            match_status_first_half = 2131165429;
            match_status_halftime = 2131165430;
            match_status_invalid_status = 2131165737;
            match_status_match_canceled = 2131165431;
            match_status_match_ended = 2131165432;
            match_status_match_interruted = 2131165433;
            match_status_match_not_started = 2131165434;
            match_status_overtime_1 = 2131165435;
            match_status_overtime_2 = 2131165436;
            match_status_penalty_shootout = 2131165437;
            match_status_second_half = 2131165438;
            match_unavailable_for_shots = 2131165439;
            matches_not_started = 2131165441;
            matches_today = 2131165442;
            matchs = 2131165443;
            media_tracking_key = 2131165738;
            media_tracking_secret = 2131165739;
            medical_care = 2131165445;
            meme_maker = 2131165446;
            meme_share = 2131165447;
            minute = 2131165449;
            minutes = 2131165450;
            mix_panel_key = 2131165741;
            my_championships = 2131165452;
            my_shots = 2131165453;
            new_friend_notification_text = 2131165454;
            new_friend_notification_title = 2131165455;
            new_friends_notification_text = 2131165456;
            new_friends_notification_title = 2131165457;
            new_tickets = 2131165458;
            news = 2131165459;
            news_of_X = 2131165460;
            no_internet_connection_check_your_network_settings = 2131165463;
            not_found = 2131165464;
            notifications_sounds = 2131165467;
            notifications_sounds_caption = 2131165468;
            one_year = 2131165469;
            ongoing_match = 2131165470;
            others_championships = 2131165472;
            percentage_of_fans_of_x = 2131165475;
            ponta = 2131165480;
            positive_button = 2131165483;
            power_outrage = 2131165484;
            pub_date = 2131165487;
            rain = 2131165488;
            ranking = 2131165489;
            reject = 2131165493;
            remember_me_this_match = 2131165494;
            remote_feed_url = 2131165745;
            remove_x_team = 2131165495;
            removed_from_the_menu = 2131165496;
            rescheduled_game = 2131165497;
            score_x_x_x_x = 2131165746;
            second_lot_available = 2131165502;
            second_team = 2131165503;
            select_a_valid_team = 2131165508;
            settings = 2131165514;
            settings_end_match = 2131165516;
            settings_end_match_caption = 2131165517;
            settings_expulsions = 2131165518;
            settings_expulsions_caption = 2131165519;
        }
    }
}
