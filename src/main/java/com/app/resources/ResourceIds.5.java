package com.app.resources;

/**
 * Holds integer identifiers that the rest of the program uses to look up views and layout
 * attributes by number. Each assigned value follows the Android resource ID layout 0xPPTTEEEE,
 * meaning package byte, type byte, then entry index. For example, 0x7f0f00f6 splits into package
 * 0x7f, type 0x0f and entry 0x00f6.
 */
public final class ResourceIds {


    /**
     * Every assigned constant here shares the prefix 0x7f0f, so they all belong to one package and
     * one resource type. Values must stay distinct within this class. If two names shared a
     * number, a lookup by either name could return the wrong view.
     */
    public static final class Id {

        /**
         * These are compile-time constants, so Java copies the literal into every class that reads
         * them. If a value changes, all callers must be recompiled, or they keep using the old
         * number. Only constants like these can serve as case labels in a switch.
         */
        public static final int feedback_recommend_2 = 0x7f0f00f6;
        public static final int feedback_recommend_3 = 0x7f0f00f7;
        public static final int feedback_recommend_4 = 0x7f0f00f8;
        public static final int feedback_recommend_5 = 0x7f0f00f9;
        /**
         * Declaration order is alphabetical and does not follow the numbers. This divider is
         * 0x7f0f00f3 and the title below is 0x7f0f00f2, one entry lower. Reordering or inserting
         * declarations therefore never changes any value. The number comes only from the literal
         * on each line.
         */
        public static final int feedback_recommend_divider = 0x7f0f00f3;
        public static final int feedback_recommend_group = 0x7f0f00f4;
        /**
         * Within the feedback group, the entry indexes run title 0x00f2, divider 0x00f3, group
         * 0x00f4, then recommend_2 through recommend_5 at 0x00f6 to 0x00f9. Talk_to_us follows at
         * 0x00fa and the send button at 0x00ff. Code that computes one of these from another by
         * adding an offset relies on exactly this spacing.
         */
        public static final int feedback_recommend_title = 0x7f0f00f2;
        public static final int feedback_send_button = 0x7f0f00ff;
        public static final int feedback_talk_to_us_title = 0x7f0f00fa;
        public static final int filter_menu;
        public static final int filter_title;
        public static final int flipper;
        public static final int fragment_banner_container;
        public static final int fragment_choose_chat_container;
        public static final int fragment_container;
        public static final int fragment_content;
        public static final int friends;
        public static final int friends_in_app_list;
        public static final int general_option;
        public static final int geral;
        public static final int gplus;
        public static final int grid_view;
        public static final int gridview;
        public static final int header;
        /**
         * These three hidden IDs count downward as the names go up. Text is 0x7f0f0108, send_email
         * is 0x0109 and copy is 0x010a. Each is still a separate fixed literal.
         */
        public static final int hidden_copy = 0x7f0f010a;
        public static final int hidden_send_email = 0x7f0f0109;
        public static final int hidden_text = 0x7f0f0108;
        public static final int historico;
        public static final int history_content;
        /**
         * The lowest entries in this class sit near the start of the 0x7f0f range. Home is entry
         * 0x0004, progress_circular 0x0005, split_action_bar 0x0007 and up 0x0009. These names are
         * short words shared by many screens, so any view that uses them relies on one common
         * number.
         */
        public static final int home = 0x7f0f0004;
        public static final int homeAsUp = 0x7f0f000e;
        public static final int icon;
        public static final int icon_general;
        public static final int icon_only = 0x7f0f001e;
        public static final int icon_team = 0x7f0f00a7;
        public static final int ifRoom = 0x7f0f001b;
        public static final int image = 0x7f0f0036;
        public static final int image1;
        public static final int image2;
        public static final int image_layout;
        public static final int image_drabeza = 0x7f0f01b5;
        public static final int imageview;
        public static final int imageview_close;
        public static final int imageview_share;
        public static final int img_torcida;
        public static final int in_progress_layout;
        public static final int inline = 0x7f0f002a;
        public static final int inner_layout = 0x7f0f0144;
        public static final int invite_container;
        public static final int invite_friends;
        public static final int large = 0x7f0f002f;
        public static final int layout_activity_login = 0x7f0f013f;
        public static final int layout_animator;
        public static final int layout_percent = 0x7f0f01d2;
        public static final int layout_webview;
        public static final int left = 0x7f0f002d;
        public static final int left_card;
        public static final int left_drawer_divider = 0x7f0f011c;
        public static final int left_icon;
        public static final int left_narration;
        public static final int left_narration_2;
        public static final int left_time;
        public static final int left_time_card;
        public static final int light = 0x7f0f0023;
        public static final int line = 0x7f0f01e5;
        public static final int lineup_listview;
        public static final int listMode = 0x7f0f000a;
        public static final int list_item = 0x7f0f0038;
        public static final int live_matches;
        public static final int livefeed_listview;
        public static final int login_bt_facebook_fake;
        public static final int login_bt_facebook_original;
        public static final int login_fragment;
        public static final int login_txt_nao_se_preocupe;
        public static final int login_txt_super_titulo;
        public static final int login_txt_titulo;
        public static final int lista_completa;
        public static final int listview;
        public static final int mark_pointer;
        public static final int messenger;
        public static final int meme_dialog_image;
        public static final int middle = 0x7f0f0016;
        public static final int min_min_header = 0x7f0f01da;
        public static final int min_min_list_header;
        public static final int minuto_a_minuto_descricao;
        public static final int minuto_a_minuto_divider;
        public static final int minuto_a_minuto_highlight;
        public static final int minuto_a_minuto_jogador;
        public static final int minuto_a_minuto_momento;
        public static final int minuto_a_minuto_share_highlight;
        public static final int minuto_a_minuto_share_title;
        public static final int my_points;
        public static final int my_shots_listview;
        /**
         * The selector IDs are consecutive, from myselector at 0x7f0f01ec through myselector5 at
         * 0x7f0f01f1. Selected follows directly at 0x7f0f01f2. The base name without a digit takes
         * the first slot, so myselectorN equals the base plus N.
         */
        public static final int myselector = 0x7f0f01ec;
        public static final int myselector1 = 0x7f0f01ed;
        public static final int myselector2 = 0x7f0f01ee;
        public static final int myselector3 = 0x7f0f01ef;
        public static final int myselector4 = 0x7f0f01f0;
        public static final int myselector5 = 0x7f0f01f1;
        public static final int narration;
        public static final int never = 0x7f0f001c;
        public static final int no_shots;
        public static final int none = 0x7f0f000f;
        public static final int normal = 0x7f0f000b;
        public static final int noticia_image1;
        public static final int noticia_image2;
        public static final int noticia_paragraph1;
        public static final int noticia_paragraph2;
        public static final int noticia_paragraph3;
        public static final int noticia_paragraph4;
        public static final int noticia_source_and_pubdate;
        public static final int noticia_subtitle;
        public static final int noticia_title;
        public static final int noticia_video = 0x7f0f015a;
        public static final int noticia_video_preview;
        public static final int notification_settings;
        public static final int others;
        public static final int pager;
        public static final int parent_list = 0x7f0f0059;
        public static final int picker_subtitle = 0x7f0f00cc;
        public static final int playvideo;
        public static final int points;
        public static final int points_layout;
        public static final int poke_friends;
        public static final int progressBar;
        public static final int progress_bar;
        public static final int progress_circular = 0x7f0f0005;
        public static final int progress_horizontal = 0x7f0f0006;
        public static final int ptr_noticias;
        public static final int radio = 0x7f0f003e;
        public static final int ranking_list;
        public static final int ranking_me;
        public static final int right = 0x7f0f002e;
        public static final int right_card;
        public static final int right_icon;
        public static final int right_narration;
        public static final int right_narration_2;
        public static final int right_time;
        public static final int right_time_card;
        public static final int rootView;
        public static final int root_image_layout = 0x7f0f00df;
        /**
         * The search IDs fill entries 0x0047 through 0x0051 with no gaps. Bar is 0x0047, badge
         * 0x0048, button 0x0049, edit_frame 0x004a, mag_icon 0x004b, plate 0x004c, src_text
         * 0x004d, close_btn 0x004e, submit_area 0x004f, go_btn 0x0050 and voice_btn 0x0051.
         */
        public static final int search_badge = 0x7f0f0048;
        public static final int search_bar = 0x7f0f0047;
        public static final int search_button = 0x7f0f0049;
        public static final int search_close_btn = 0x7f0f004e;
        public static final int search_edit_frame = 0x7f0f004a;
        public static final int search_go_btn = 0x7f0f0050;
        public static final int search_mag_icon = 0x7f0f004b;
        public static final int search_plate = 0x7f0f004c;
        public static final int search_src_text = 0x7f0f004d;
        public static final int search_voice_btn = 0x7f0f0051;
        public static final int segundo_time_settings;
        public static final int selected = 0x7f0f01f2;
        public static final int settings_list;
        public static final int settings_switch;
        public static final int share_layout;
        public static final int share_menu;
        public static final int share_others;
        public static final int share_whatsapp;
        public static final int shortcut = 0x7f0f003d;
        public static final int shot_card_header_detail;
        public static final int shot_card_header_layout;
        public static final int shot_card_header_status;
        public static final int shot_card_header_title;
        public static final int shot_card_image_mandante;
        public static final int shot_card_image_visitante;
        public static final int shot_card_name_mandante;
        public static final int shot_card_name_visitante;
        public static final int shot_card_placar;
        public static final int shot_card_share_text;
        public static final int shot_layout;
        public static final int shot_list_header_name;
        public static final int shot_match_card_header_layout;
        public static final int shot_match_card_header_subtitle;
        public static final int shot_match_card_header_timer;
        public static final int shot_progress_bar;
        public static final int showCustom = 0x7f0f0010;
        public static final int showHome = 0x7f0f0011;
        public static final int showTitle = 0x7f0f0012;
        public static final int small = 0x7f0f0030;
        public static final int small_team_description;
        public static final int small_team_layout;
        public static final int small_team_name;
        public static final int small_team_percentage;
        public static final int small_team_ranking_position;
        public static final int social_container;
        public static final int social_container_facebook_button;
        public static final int social_container_facebook_messenger_button;
        public static final int social_container_google_plus_button;
        public static final int social_container_twitter_button;
        public static final int spamWarningText = 0x7f0f00fe;
        public static final int spinner_country;
        public static final int spinner_nav;
        public static final int split_action_bar = 0x7f0f0007;
        public static final int standard = 0x7f0f001f;
        public static final int stats_match_listview;
        public static final int sem_classificacao;
        public static final int sem_escalacoes;
        public static final int sem_estatistica;
        public static final int sem_narracao;
        public static final int sem_noticia;
        public static final int sem_timeline;
        public static final int step1_a;
        public static final int step1_b;
        public static final int step1_description;
        public static final int step1_escolher_time_search_view;
        public static final int step1_grid_view;
        public static final int step1_linear_layout;
        public static final int step1_list_view;
        public static final int step1_subtitle;
        public static final int step1_title;
        public static final int step2_layout;
        public static final int submit_area = 0x7f0f004f;
        public static final int subtitle;
        public static final int superLayout = 0x7f0f0063;
        public static final int supporters_full_stats_list;
        public static final int tabMode = 0x7f0f000c;
        public static final int tabs;
        public static final int team_description;
        public static final int team_name;
        public static final int team_option;
        public static final int team_ranking_position;
        public static final int team_shield;
        public static final int text;
        public static final int text1;
        public static final int text2;
        public static final int text3;
        public static final int text4;
        public static final int text_area = 0x7f0f008f;
        public static final int text_general;
        public static final int text_layout = 0x7f0f0083;
        public static final int text_team = 0x7f0f00a8;
        public static final int ticket_count;
        public static final int time;
        public static final int time_backgorund;
        public static final int time_settings;
        public static final int tip;
        public static final int title;
        /**
         * Title_1 at 0x7f0f0180 has a higher number than title_2 at 0x7f0f0179. Their numeric
         * order is the reverse of their name suffixes, so code must not assume title_2 comes after
         * title_1.
         */
        public static final int title_1 = 0x7f0f0180;
        public static final int title_2 = 0x7f0f0179;
        public static final int today = 0x7f0f0008;
        public static final int tool_bar;
        public static final int top = 0x7f0f002b;
        public static final int topview = 0x7f0f0186;
        public static final int trocar_segundo_time_settings;
        public static final int trocar_time_settings;
        public static final int tv_description;
        public static final int tv_menu;
        public static final int tv_notificacao;
        public static final int tv_percent;
        public static final int tv_sign;
        public static final int tv_subtitle;
        public static final int tv_title;
        public static final int twitter;
        /**
         * Of the four txt IDs, only txtD carries a literal, 0x7f0f01b9. Its number is independent
         * of txtGc, txtGp and txtSg below it.
         */
        public static final int txtD = 0x7f0f01b9;
        public static final int txtGc;
        public static final int txtGp;
        public static final int txtSg;
        public static final int up = 0x7f0f0009;
        public static final int upper_close;
        public static final int upper_text;
        public static final int useLogo = 0x7f0f0013;
        public static final int video_layout;
        public static final int view_grid;
        public static final int view_percent;
        public static final int view_percent_column;
        public static final int webview;
        public static final int whatsapp;
        public static final int wide = 0x7f0f0020;
        public static final int withText = 0x7f0f001d;
        public static final int wrap_content = 0x7f0f0026;
    }
}
