package com.app.resources;

/**
 * Holder for int resource identifiers grouped by kind, one nested class per kind. Every field is
 * static final, so callers read values without creating instances.
 */
public final class ResourceIds {

    /**
     * The values here rise by exactly one, in field order. A new entry that keeps that pattern
     * takes the next value, 2131099659, after ticket_send.
     */
    public static final class SoundId {
        /**
         * Each field here has a literal initializer, which makes it a compile-time constant. The
         * compiler copies its value into every class that reads it, so those callers must be
         * recompiled whenever a value here changes.
         */
        public static final int button_click = 2131099648;
        public static final int congrats_dialog = 2131099649;
        public static final int end_match = 2131099650;
        public static final int feedback_v1 = 2131099651;
        public static final int goal_against = 2131099652;
        public static final int goal_pro = 2131099653;
        public static final int gtm_analytics = 2131099654;
        public static final int important_bid = 2131099655;
        public static final int start_match = 2131099656;
        public static final int success_check = 2131099657;
        public static final int ticket_send = 2131099658;
    }

    /**
     * A class with a single entry. Its value, 2131230720, does not appear in any other class in
     * this file.
     */
    public static final class GoalDrawableId {
        public static final int gols = 2131230720;
    }

    /**
     * The values rise by one in field order, from 2131755008 for menu_chat to 2131755013 for
     * menu_share_others.
     */
    public static final class MenuId {
        public static final int menu_chat = 2131755008;
        public static final int menu_comum = 2131755009;
        public static final int menu_live_match = 2131755010;
        public static final int menu_ranking = 2131755011;
        public static final int menu_share = 2131755012;
        public static final int menu_share_others = 2131755013;
    }

    /**
     * The values run without gaps from 2130903040 to 2130903191, which is 152 entries in field
     * order. Removing or inserting an entry in the middle shifts every value after it if the
     * sequence is kept.
     */
    public static final class LayoutId {
        public static final int abc_action_bar_title_item = 2130903040;
        public static final int abc_action_bar_up_container = 2130903041;
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        public static final int abc_action_menu_item_layout = 2130903043;
        public static final int abc_action_menu_layout = 2130903044;
        public static final int abc_action_mode_bar = 2130903045;
        public static final int abc_action_mode_close_item_material = 2130903046;
        public static final int abc_activity_chooser_view = 2130903047;
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        public static final int abc_expanded_menu_layout = 2130903049;
        public static final int abc_list_menu_item_checkbox = 2130903050;
        public static final int abc_list_menu_item_icon = 2130903051;
        public static final int abc_list_menu_item_layout = 2130903052;
        public static final int abc_list_menu_item_radio = 2130903053;
        public static final int abc_popup_menu_item_layout = 2130903054;
        public static final int abc_screen_content_include = 2130903055;
        public static final int abc_screen_simple = 2130903056;
        public static final int abc_screen_simple_overlay_action_mode = 2130903057;
        public static final int abc_screen_toolbar = 2130903058;
        public static final int abc_search_dropdown_item_icons_2line = 2130903059;
        public static final int abc_search_view = 2130903060;
        public static final int abc_simple_dropdown_hint = 2130903061;
        public static final int activity_drawer = 2130903062;
        public static final int activity_historico = 2130903063;
        public static final int activity_video = 2130903064;
        public static final int admob_fragment_layout = 2130903065;
        public static final int artillery_fragment = 2130903066;
        public static final int artillery_list_item = 2130903067;
        public static final int banner_fragment = 2130903068;
        public static final int card_list_footer = 2130903069;
        public static final int card_list_header = 2130903070;
        public static final int card_match_game = 2130903071;
        public static final int card_news_item_content = 2130903072;
        public static final int card_video_item_content = 2130903073;
        public static final int championship_activity = 2130903074;
        public static final int championship_feed_activity = 2130903075;
        public static final int championships_fragment = 2130903076;
        public static final int chat_activity_list_item = 2130903077;
        public static final int chat_activity_overlay = 2130903078;
        public static final int chat_fragment = 2130903079;
        public static final int choose_championships_list_header = 2130903080;
        public static final int choose_championships_list_item = 2130903081;
        public static final int choose_chat_fragment = 2130903082;
        public static final int choose_international_team_fragment = 2130903083;
        public static final int choose_meme_share_activity = 2130903084;
        public static final int choose_other_team_fragment = 2130903085;
        public static final int choose_team_activity = 2130903086;
        public static final int choose_team_dialog = 2130903087;
        public static final int choose_team_fragment = 2130903088;
        public static final int choose_team_pager_item = 2130903089;
        public static final int com_facebook_friendpickerfragment = 2130903090;
        public static final int com_facebook_login_activity_layout = 2130903091;
        public static final int com_facebook_picker_activity_circle_row = 2130903092;
        public static final int com_facebook_picker_checkbox = 2130903093;
        public static final int com_facebook_picker_image = 2130903094;
        public static final int com_facebook_picker_list_row = 2130903095;
        public static final int com_facebook_picker_list_section_header = 2130903096;
        public static final int com_facebook_picker_search_box = 2130903097;
        public static final int com_facebook_picker_title_bar = 2130903098;
        public static final int com_facebook_picker_title_bar_stub = 2130903099;
        public static final int com_facebook_placepickerfragment = 2130903100;
        public static final int com_facebook_placepickerfragment_list_row = 2130903101;
        public static final int com_facebook_search_bar_layout = 2130903102;
        public static final int com_facebook_tooltip_bubble = 2130903103;
        public static final int com_facebook_usersettingsfragment = 2130903104;
        public static final int common_fragment = 2130903105;
        public static final int community_fragment = 2130903106;
        public static final int drawer_activity_overlay = 2130903107;
        public static final int editable_image_view = 2130903108;
        public static final int empty_state_fragment = 2130903109;
        public static final int endless_tickets_card_header = 2130903110;
        public static final int feedback_fragment = 2130903111;
        public static final int first_page_social_networks = 2130903112;
        public static final int forced_match_dialog = 2130903113;
        public static final int friends_info_card_header = 2130903114;
        public static final int friends_list_header = 2130903115;
        public static final int full_news_activity = 2130903116;
        public static final int hidden = 2130903117;
        public static final int international_team_spinner_dropdown_item = 2130903118;
        public static final int international_team_spinner_item = 2130903119;
        public static final int invite_friends_activity = 2130903120;
        public static final int invite_friends_fragment = 2130903121;
        public static final int invite_friends_list_item = 2130903122;
        public static final int layout_webview = 2130903123;
        public static final int left_drawer_item = 2130903124;
        public static final int left_drawer_item_first = 2130903125;
        public static final int left_drawer_item_title = 2130903126;
        public static final int left_drawer_item_title_with_btn = 2130903127;
        public static final int left_drawer_item_with_badge = 2130903128;
        public static final int lineup_list_header = 2130903129;
        public static final int lineup_list_item = 2130903130;
        public static final int lineup_match_fragment = 2130903131;
        public static final int live_matches_fragment = 2130903132;
        public static final int livefeed_activity = 2130903133;
        public static final int livefeed_fragment = 2130903134;
        public static final int livefeed_list_header = 2130903135;
        public static final int livefeed_list_item = 2130903136;
        public static final int login_activity = 2130903137;
        public static final int login_card_footer = 2130903138;
        public static final int login_fragment = 2130903139;
        public static final int match_fragment = 2130903140;
        public static final int match_list_header_with_history = 2130903141;
        public static final int meme_share_fragment = 2130903142;
        public static final int meme_share_list_item = 2130903143;
        public static final int my_shots_layout = 2130903144;
        public static final int news_activity = 2130903145;
        public static final int news_fragment = 2130903146;
        public static final int poke_friend_activity = 2130903147;
        public static final int ranking_fragment = 2130903148;
        public static final int root_layout = 2130903149;
        public static final int second_page_social_networks = 2130903150;
        public static final int select_second_team_banner = 2130903151;
        public static final int settings_fragment = 2130903152;
        public static final int settings_list_footer = 2130903153;
        public static final int settings_list_header = 2130903154;
        public static final int settings_list_item = 2130903155;
        public static final int share_dialog = 2130903156;
        public static final int share_image_dialog = 2130903157;
        public static final int share_layout = 2130903158;
        public static final int shot_card_layout = 2130903159;
        public static final int shot_full_round_dialog = 2130903160;
        public static final int shot_list_header = 2130903161;
        public static final int shot_match_fragment_footer = 2130903162;
        public static final int shot_match_fragment_layout = 2130903163;
        public static final int shot_points_rescue_dialog = 2130903164;
        public static final int shot_ranking_fragment = 2130903165;
        public static final int shot_ranking_list_item = 2130903166;
        public static final int shot_ranking_spinner_dropdown_item = 2130903167;
        public static final int shot_ranking_spinner_item = 2130903168;
        public static final int single_new_fragment = 2130903169;
        public static final int soccer_chat_fragment = 2130903170;
        public static final int social_container = 2130903171;
        public static final int splash_activity = 2130903172;
        public static final int standing_fragment = 2130903173;
        public static final int standing_list_header = 2130903174;
        public static final int standing_list_item = 2130903175;
        public static final int stats_list_header = 2130903176;
        public static final int stats_list_item = 2130903177;
        public static final int stats_match_fragment = 2130903178;
        public static final int support_simple_spinner_dropdown_item = 2130903179;
        public static final int supporters_full_stats_activity = 2130903180;
        public static final int supporters_full_stats_list_item = 2130903181;
        public static final int supporters_pager_item = 2130903182;
        public static final int tab_fragment = 2130903183;
        public static final int team_shield_list_item = 2130903184;
        public static final int ticket_layout = 2130903185;
        public static final int tickets_availables_dialog = 2130903186;
        public static final int time_list_item = 2130903187;
        public static final int timeline_fragment = 2130903188;
        public static final int timeline_list_footer = 2130903189;
        public static final int timeline_list_header = 2130903190;
        public static final int timeline_list_item = 2130903191;
    }

    /**
     * Here the values do not follow field order. abc_max_action_buttons holds the lowest value,
     * 2131492864, even though it is declared third. Code that needs the values in order must sort
     * them by value, not by declaration.
     */
    public static final class IntegerId {
        public static final int abc_config_activityDefaultDur = 2131492865;
        public static final int abc_config_activityShortDur = 2131492866;
        public static final int abc_max_action_buttons = 2131492864;
        public static final int google_play_services_version = 2131492867;
        public static final int session_time_out_in_minutes = 2131492868;
    }

    // Fields declared here without a value are set in this class's static initializer.
    public static final class Id {
        /**
         * The values in this class are not ordered by field. action_bar_activity_content, at
         * 2131689472, is lower than action_bar, at 2131689540. Nothing here may assume that
         * declaration order matches numeric order.
         */
        public static final int action_bar = 2131689540;
        public static final int action_bar_activity_content = 2131689472;
        public static final int action_bar_container = 2131689539;
        public static final int action_bar_root = 2131689535;
        public static final int action_bar_spinner = 2131689473;
        public static final int action_bar_subtitle = 2131689522;
        public static final int action_bar_title = 2131689521;
        public static final int action_context_bar = 2131689541;
        public static final int action_menu_divider = 2131689474;
        public static final int action_menu_presenter = 2131689475;
        public static final int action_mode_bar = 2131689537;
        public static final int action_mode_bar_stub = 2131689536;
        public static final int action_mode_close_button = 2131689523;
        public static final int activity_chooser_view_content = 2131689524;
        public static final int adjust_height = 2131689495;
        public static final int adjust_width = 2131689496;
        public static final int always = 2131689497;
        public static final int artilharia_item_layout = 2131689564;
        public static final int auto = 2131689505;
        public static final int beginning = 2131689492;
        public static final int body = 2131689896;
        public static final int body1 = 2131689730;
        public static final int body2 = 2131689732;
        public static final int box_count = 2131689511;
        public static final int button = 2131689512;
        public static final int card_layout_bottom_divider = 2131689893;
        public static final int card_noticia_imagem_play = 2131689602;
        public static final int card_partida_state = 2131689597;
        public static final int center = 2131689516;
        public static final int chat_activity_comentar_container = 2131689627;
        public static final int chat_activity_left_team_circle = 2131689574;
        public static final int chat_activity_list_item_ll_extra = 2131689618;
        public static final int chat_activity_right_team_circle = 2131689577;
        public static final int chat_activity_super_radio_group = 2131689572;
        public static final int checkbox = 2131689532;
        public static final int collapseActionView = 2131689498;
        public static final int com_facebook_body_frame = 2131689679;
        public static final int com_facebook_button_xout = 2131689681;
        public static final int com_facebook_login_activity_progress_bar = 2131689663;
        public static final int com_facebook_picker_activity_circle = 2131689662;
        public static final int com_facebook_picker_checkbox = 2131689665;
        public static final int com_facebook_picker_checkbox_stub = 2131689669;
        public static final int com_facebook_picker_divider = 2131689673;
        public static final int com_facebook_picker_done_button = 2131689672;
        public static final int com_facebook_picker_image = 2131689666;
        public static final int com_facebook_picker_list_section_header = 2131689670;
        public static final int com_facebook_picker_list_view = 2131689661;
        public static final int com_facebook_picker_profile_pic_stub = 2131689667;
        public static final int com_facebook_picker_row_activity_circle = 2131689664;
        public static final int com_facebook_picker_search_text = 2131689678;
        public static final int com_facebook_picker_title = 2131689668;
        public static final int com_facebook_picker_title_bar = 2131689675;
        public static final int com_facebook_picker_title_bar_stub = 2131689674;
        public static final int com_facebook_picker_top_bar = 2131689671;
        public static final int com_facebook_search_bar_view = 2131689677;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131689683;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131689682;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131689680;
        public static final int com_facebook_usersettingsfragment_login_button = 2131689686;
        public static final int com_facebook_usersettingsfragment_logo_image = 2131689684;
        public static final int com_facebook_usersettingsfragment_profile_name = 2131689685;
        public static final int community_close = 2131689612;
        public static final int community_linear_content_header = 2131689689;
        public static final int dark = 2131689506;
        public static final int decor_content_parent = 2131689538;
        public static final int default_activity_button = 2131689527;
        public static final int dialog = 2131689508;
        public static final int direita = 2131689763;
        public static final int dropdown = 2131689509;
        public static final int edit_query = 2131689542;
        public static final int empty_state_image = 2131689702;
        public static final int end = 2131689493;
        public static final int escalacoes_titular_mandante_layout = 2131689764;
        public static final int escalacoes_titular_visitante_layout = 2131689768;
        public static final int esquerda = 2131689762;
        public static final int expand_activities_button = 2131689525;
        public static final int expanded_menu = 2131689531;
        public static final int feedback_about_1 = 2131689709;
        public static final int feedback_about_2 = 2131689710;
        public static final int feedback_about_3 = 2131689711;
        public static final int feedback_about_4 = 2131689712;
        public static final int feedback_about_5 = 2131689713;
        public static final int feedback_about_divider = 2131689707;
        public static final int feedback_about_group = 2131689708;
        public static final int feedback_about_title = 2131689706;
        public static final int feedback_comment = 2131689725;
        public static final int feedback_comment_divider = 2131689723;
        public static final int feedback_email = 2131689724;
        public static final int feedback_recommend_1 = 2131689717;
        /**
         * This field is a blank static final. The static initializer must assign it exactly once,
         * or the class does not compile. Until that assignment runs, code reading it during class
         * initialization sees 0.
         */
        public static final int ad_layout;
        public static final int admob_container;
        public static final int aovivo_band;
        public static final int artilharia_brasao;
        public static final int artilharia_emptyView;
        public static final int artilharia_gols;
        public static final int artilharia_gols_fixed;
        public static final int artilharia_jogador;
        public static final int artilharia_posicao;
        public static final int artilharia_time;
        public static final int background_layout;
        public static final int big_team_layout;
        /**
         * Fields with literal values are mixed in among the blank finals. Both kinds can be read
         * the same way, but only the literal ones are inlined into callers.
         */
        public static final int banner_container = 2131689845;
        public static final int bottom = 2131689513;
        public static final int btn_choose;
        public static final int btn_confirm;
        public static final int btn_facebook;
        public static final int btn_invite;
        public static final int btn_ok;
        public static final int btn_others;
        public static final int btn_second_team;
        public static final int btn_skip;
        public static final int btn_step1;
        public static final int btn_team;
        public static final int btn_unfollow;
        public static final int btn_whatsapp;
        public static final int btn_whatsapp_button;
        public static final int card_partida_indicator;
        public static final int card_partida_placar;
        public static final int check_mark_general;
        public static final int check_mark_team;
        public static final int dialog_shield;
        /**
         * dialog_description is declared after dialog_shield, which breaks the alphabetical run.
         * Declaration order has no effect on the values, because blank finals get theirs from the
         * static initializer.
         */
        public static final int dialog_description;
        public static final int bottom_close;
        public static final int bottom_text;
        public static final int caption;
        public static final int card;
        public static final int card_container;
        public static final int card_layout_view1;
        public static final int card_layout_view2;
        public static final int card_layout_view3;
        public static final int card_layout_view4;
        public static final int card_match_away_points;
        public static final int card_match_away_points_text;
        public static final int card_match_away_shot;
        public static final int card_match_championship_name;
        public static final int card_match_draw_points;
        public static final int card_match_draw_points_text;
        public static final int card_match_draw_shot;
        public static final int card_match_home_points;
        public static final int card_match_home_points_text;
        public static final int card_match_home_shot;
        public static final int card_noticia_data;
        public static final int card_noticia_imagem;
        public static final int card_noticia_list;
        public static final int card_noticia_subtitulo;
        public static final int card_noticia_titulo;
        public static final int card_partida_bottom_divider;
        public static final int card_partida_container;
        public static final int card_partida_estadio;
        public static final int card_partida_header;
        public static final int card_partida_imagem_mandante;
        public static final int card_partida_imagem_visitante;
        public static final int card_partida_nome_mandante;
        public static final int card_partida_nome_visitante;
        public static final int card_partida_penalti;
        public static final int card_partida_status;
        public static final int card_partida_tempo;
        public static final int championship_feed_image;
        public static final int championship_feed_paragraph;
        public static final int championship_feed_pubdate;
        public static final int championship_feed_title;
        public static final int chat_activity_banner;
        public static final int chat_activity_banner_layout;
        public static final int chat_activity_comentar;
        public static final int chat_activity_enviar_comantario;
        public static final int chat_activity_enviar_imagem;
        public static final int chat_activity_left_team;
        public static final int chat_activity_left_team_shield;
        public static final int chat_activity_right_team;
        public static final int chat_activity_right_team_shield;
        public static final int chat_activity_text_center;
        public static final int chat_item_avatar;
        public static final int chat_item_content;
        public static final int chat_item_extra;
        public static final int chat_item_image;
        public static final int chat_item_nickname;
        public static final int chat_item_time;
        public static final int chat_view;
        public static final int choose_championships_button;
        public static final int choose_championships_name;
        public static final int choose_team_title;
        public static final int chroot_layout;
        public static final int classificacao_grupo;
        /**
         * escalacoes_substituicao_img sits among the classificacao entries, out of alphabetical
         * order. Search by name rather than position when changing entries.
         */
        public static final int escalacoes_substituicao_img;
        public static final int classificacao_item_layout;
        public static final int classificacao_list_item_derrotas;
        public static final int classificacao_list_item_empates;
        public static final int classificacao_list_item_gols_contra;
        public static final int classificacao_list_item_gols_pro;
        public static final int classificacao_list_item_gols_saldo;
        public static final int classificacao_list_item_jogos;
        public static final int classificacao_list_item_nome_time;
        public static final int classificacao_list_item_pontos;
        public static final int classificacao_list_item_posicao;
        public static final int classificacao_list_item_vitorias;
        public static final int community_description;
        public static final int community_frame_content;
        public static final int community_image;
        public static final int community_linear_content;
        public static final int community_title;
        public static final int container;
        public static final int convidar_amigos_progress_bar;
        /**
         * disableHome has a literal value, 2131689485, which is lower than many entries declared
         * earlier. Ordering here carries no meaning.
         */
        public static final int disableHome = 2131689485;
        public static final int divider = 2131689735;
        public static final int drawer_content_frame;
        public static final int drawer_layout;
        public static final int drawer_left_drawer;
        public static final int drawer_left_icon;
        public static final int drawer_left_icon_second_team;
        public static final int drawer_left_icon_second_team_add;
        public static final int drawer_left_icon_second_team_icon_for_animation;
        public static final int drawer_left_icon_second_team_layout_for_animation;
        /**
         * drawer_left_layout is the only drawer_left entry with a literal value. The drawer_left
         * entries around it are blank finals, so only this one can be used in a switch case label.
         */
        public static final int drawer_left_layout = 2131689746;
        public static final int drawer_left_layout_first_team;
        public static final int drawer_left_layout_intern;
        public static final int drawer_left_layout_second_team;
        public static final int drawer_left_number_live_matchs;
        public static final int drawer_left_title;
        public static final int drawer_right_icon;
        public static final int empty_state_title;
        public static final int emptyView;
        public static final int escalacoes_header_textview1;
        public static final int escalacoes_header_textview2;
        public static final int escalacoes_mandante_pos;
        public static final int escalacoes_substituto_mandante;
        public static final int escalacoes_substituto_visitante;
        public static final int escalacoes_titular_mandante;
        public static final int escalacoes_titular_visitante;
        public static final int escalacoes_visitante_pos;
        public static final int estatistica_header_away;
        public static final int estatistica_header_home;
        public static final int estatistica_list_item;
        public static final int estatistica_list_time_mandante;
        public static final int estatistica_list_time_visitante;
        public static final int estatistica_progress_bar_mandante;
        public static final int estatistica_progress_bar_visitante;
        public static final int extra_divider;
        /**
         * The last blank final. Adding a new blank final field requires a matching assignment in
         * the static initializer, or compilation fails.
         */
        public static final int facebook;
    }
}
