package com.app.resources;

/**
 * Holds integer handles for layout views and drawables, grouped one nested class per kind. Nothing
 * here allocates or looks anything up. Callers pass these numbers to the platform, so a value must
 * match the entry it names in the packaged resource table. A wrong number fails at run time, not
 * at compile time.
 */
public final class ResourceIds {

    /**
     * View ids. Each field is a blank final, and the static block below fills it in. Because they
     * are not compile-time constants, they cannot be used as case labels in a switch; code that
     * dispatches on a view id has to use if/else chains. For the same reason, callers read the
     * current value when the class initializes instead of copying it in at build time.
     */
    public static final class Id {
        /**
         * Every declared field here must be assigned exactly once in the static block. Missing an
         * assignment or assigning twice is a compile error, and an extra assignment to an
         * undeclared name is one too.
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
        public static final int bottom_close;
        public static final int bottom_text;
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
        public static final int card_partida_indicator;
        public static final int card_partida_nome_mandante;
        public static final int card_partida_nome_visitante;
        public static final int card_partida_penalti;
        public static final int card_partida_placar;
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
        public static final int check_mark_general;
        public static final int check_mark_team;
        public static final int choose_championships_button;
        public static final int choose_championships_name;
        public static final int choose_team_title;
        public static final int chroot_layout;
        public static final int classificacao_grupo;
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
        public static final int dialog_description;
        public static final int dialog_shield;
        public static final int drawer_content_frame;
        public static final int drawer_layout;
        public static final int drawer_left_drawer;
        public static final int drawer_left_icon;
        public static final int drawer_left_icon_second_team;
        public static final int drawer_left_icon_second_team_add;
        public static final int drawer_left_icon_second_team_icon_for_animation;
        public static final int drawer_left_icon_second_team_layout_for_animation;
        public static final int drawer_left_layout_first_team;
        public static final int drawer_left_layout_intern;
        public static final int drawer_left_layout_second_team;
        public static final int drawer_left_number_live_matchs;
        public static final int drawer_left_title;
        public static final int drawer_right_icon;
        public static final int emptyView;
        public static final int empty_state_title;
        public static final int escalacoes_header_textview1;
        public static final int escalacoes_header_textview2;
        public static final int escalacoes_mandante_pos;
        public static final int escalacoes_substituicao_img;
        public static final int extra_divider;

        static {
            // Java allows assignment order in this block to differ from declaration order. It is
            // kept roughly alphabetical only for reading. Each value is 0x7F0Dxxxx: 2131689472 is
            // 0x7F0D0000, so ad_layout = 2131689560 is entry 0x58 (88). The high byte 0x7F is the
            // application package and the next byte is the resource type, which is shared by every
            // id in this class.
            ad_layout = 2131689560;
            // Values within this class must stay distinct. Two names sharing one number would make
            // lookups by either name find whichever view the platform matches first.
            admob_container = 2131689688;
            aovivo_band = 2131689593;
            artilharia_brasao = 2131689565;
            artilharia_emptyView = 2131689563;
            artilharia_gols = 2131689568;
            artilharia_gols_fixed = 2131689567;
            artilharia_jogador = 2131689569;
            artilharia_posicao = 2131689566;
            artilharia_time = 2131689570;
            background_layout = 2131689734;
            big_team_layout = 2131689826;
            bottom_close = 2131689700;
            // bottom_text and bottom_close are adjacent entries (…699 and …700). upper_text and
            // upper_close follow the same pattern further down (…697, …698), which matches the
            // order in which they were laid out.
            bottom_text = 2131689699;
            btn_choose = 2131689847;
            btn_confirm = 2131689653;
            btn_facebook = 2131689793;
            btn_invite = 2131689897;
            btn_ok = 2131689846;
            btn_others = 2131689728;
            btn_second_team = 2131689855;
            btn_skip = 2131689807;
            btn_step1 = 2131689645;
            btn_team = 2131689852;
            btn_unfollow = 2131689733;
            btn_whatsapp = 2131689836;
            btn_whatsapp_button = 2131689729;
            caption = 2131689857;
            // card is entry …949, far from card_container (…824). The numbers follow table order,
            // not name prefix, so do not assume related names have nearby ids.
            card = 2131689949;
            card_container = 2131689824;
            card_layout_view1 = 2131689883;
            card_layout_view2 = 2131689887;
            card_layout_view3 = 2131689888;
            card_layout_view4 = 2131689892;
            card_match_away_points = 2131689890;
            card_match_away_points_text = 2131689891;
            card_match_away_shot = 2131689889;
            card_match_championship_name = 2131689583;
            card_match_draw_points = 2131689885;
            card_match_draw_points_text = 2131689886;
            card_match_draw_shot = 2131689884;
            card_match_home_points = 2131689881;
            card_match_home_points_text = 2131689882;
            card_match_home_shot = 2131689880;
            card_noticia_data = 2131689599;
            card_noticia_imagem = 2131689600;
            card_noticia_list = 2131689820;
            card_noticia_subtitulo = 2131689604;
            card_noticia_titulo = 2131689598;
            card_partida_bottom_divider = 2131689595;
            card_partida_container = 2131689585;
            card_partida_estadio = 2131689590;
            card_partida_header = 2131689582;
            card_partida_imagem_mandante = 2131689586;
            card_partida_imagem_visitante = 2131689591;
            card_partida_indicator = 2131689596;
            card_partida_nome_mandante = 2131689587;
            card_partida_nome_visitante = 2131689592;
            card_partida_penalti = 2131689589;
            card_partida_placar = 2131689588;
            card_partida_status = 2131689594;
            card_partida_tempo = 2131689584;
            championship_feed_image = 2131689608;
            championship_feed_paragraph = 2131689609;
            championship_feed_pubdate = 2131689607;
            championship_feed_title = 2131689606;
            chat_activity_banner = 2131689581;
            chat_activity_banner_layout = 2131689580;
            chat_activity_comentar = 2131689629;
            chat_activity_enviar_comantario = 2131689630;
            chat_activity_enviar_imagem = 2131689628;
            chat_activity_left_team = 2131689573;
            chat_activity_left_team_shield = 2131689575;
            chat_activity_right_team = 2131689579;
            chat_activity_right_team_shield = 2131689578;
            chat_activity_text_center = 2131689576;
            chat_item_avatar = 2131689614;
            chat_item_content = 2131689616;
            chat_item_extra = 2131689621;
            chat_item_image = 2131689617;
            chat_item_nickname = 2131689619;
            chat_item_time = 2131689622;
            chat_view = 2131689908;
            check_mark_general = 2131689637;
            check_mark_team = 2131689641;
            choose_championships_button = 2131689633;
            choose_championships_name = 2131689632;
            choose_team_title = 2131689642;
            chroot_layout = 2131689840;
            classificacao_grupo = 2131689912;
            classificacao_item_layout = 2131689917;
            classificacao_list_item_derrotas = 2131689924;
            classificacao_list_item_empates = 2131689923;
            classificacao_list_item_gols_contra = 2131689926;
            classificacao_list_item_gols_pro = 2131689925;
            classificacao_list_item_gols_saldo = 2131689927;
            classificacao_list_item_jogos = 2131689921;
            classificacao_list_item_nome_time = 2131689919;
            classificacao_list_item_pontos = 2131689920;
            classificacao_list_item_posicao = 2131689918;
            classificacao_list_item_vitorias = 2131689922;
            community_description = 2131689611;
            community_frame_content = 2131689692;
            community_image = 2131689690;
            community_linear_content = 2131689610;
            community_title = 2131689691;
            container = 2131689646;
            convidar_amigos_progress_bar = 2131689741;
            dialog_description = 2131689652;
            dialog_shield = 2131689651;
            drawer_content_frame = 2131689555;
            drawer_layout = 2131689554;
            drawer_left_drawer = 2131689556;
            drawer_left_icon = 2131689747;
            drawer_left_icon_second_team = 2131689753;
            drawer_left_icon_second_team_add = 2131689752;
            drawer_left_icon_second_team_icon_for_animation = 2131689755;
            drawer_left_icon_second_team_layout_for_animation = 2131689754;
            drawer_left_layout_first_team = 2131689750;
            drawer_left_layout_intern = 2131689749;
            drawer_left_layout_second_team = 2131689751;
            drawer_left_number_live_matchs = 2131689758;
            drawer_left_title = 2131689748;
            drawer_right_icon = 2131689757;
            // emptyView and empty_state_title are different entries (…774 vs …701), as are
            // artilharia_emptyView and the other empty views. Pick the one whose layout actually
            // contains the view.
            emptyView = 2131689774;
            empty_state_title = 2131689701;
            escalacoes_header_textview1 = 2131689759;
            escalacoes_header_textview2 = 2131689760;
            escalacoes_mandante_pos = 2131689765;
            escalacoes_substituicao_img = 2131689761;
            escalacoes_substituto_mandante = 2131689767;
            escalacoes_substituto_visitante = 2131689771;
            escalacoes_titular_mandante = 2131689766;
            escalacoes_titular_visitante = 2131689770;
            escalacoes_visitante_pos = 2131689769;
            estatistica_header_away = 2131689929;
            estatistica_header_home = 2131689928;
            estatistica_list_item = 2131689931;
            estatistica_list_time_mandante = 2131689930;
            estatistica_list_time_visitante = 2131689932;
            estatistica_progress_bar_mandante = 2131689933;
            estatistica_progress_bar_visitante = 2131689934;
            extra_divider = 2131689620;
            facebook = 2131689705;
            filter_menu = 2131689901;
            filter_title = 2131689900;
            flipper = 2131689775;
            fragment_banner_container = 2131689776;
            fragment_choose_chat_container = 2131689777;
            fragment_container = 2131689605;
            fragment_content = 2131689687;
            friends = 2131689976;
            friends_in_app_list = 2131689742;
            general_option = 2131689634;
            geral = 2131689975;
            gplus = 2131689978;
            grid_view = 2131689644;
            // gridview (…802) and grid_view (…644) are separate ids, as are listview vs
            // lineup_listview and progressBar (…559) vs progress_bar (…659). Names differing only
            // by underscore or case are not interchangeable.
            gridview = 2131689802;
            header = 2131689800;
            historico = 2131689801;
            history_content = 2131689557;
            // icon (…529) and title (…530) are the lowest entries here and sit next to each other.
            // They are shared names that several layouts may reuse.
            icon = 2131689529;
            icon_general = 2131689635;
            image1 = 2131689731;
            image2 = 2131689743;
            image_layout = 2131689859;
            imageview = 2131689803;
            imageview_close = 2131689863;
            imageview_share = 2131689864;
            img_torcida = 2131689624;
            in_progress_layout = 2131689631;
            invite_container = 2131689740;
            invite_friends = 2131689973;
            layout_animator = 2131689943;
            layout_webview = 2131689745;
            left_card = 2131689953;
            left_icon = 2131689954;
            left_narration = 2131689955;
            left_narration_2 = 2131689956;
            left_time = 2131689952;
            left_time_card = 2131689951;
            lineup_listview = 2131689772;
            lista_completa = 2131689837;
            listview = 2131689562;
            live_matches = 2131689974;
            livefeed_listview = 2131689778;
            // The two login button ids are distinct entries (…797 original, …798 other). Code that
            // toggles visibility between them must reference each by its own id.
            login_bt_facebook_fake = 2131689798;
            login_bt_facebook_original = 2131689797;
            login_fragment = 2131689792;
            login_txt_nao_se_preocupe = 2131689799;
            login_txt_super_titulo = 2131689794;
            login_txt_titulo = 2131689795;
            mark_pointer = 2131689947;
            meme_dialog_image = 2131689696;
            messenger = 2131689980;
            min_min_list_header = 2131689780;
            minuto_a_minuto_descricao = 2131689788;
            minuto_a_minuto_divider = 2131689784;
            minuto_a_minuto_highlight = 2131689783;
            minuto_a_minuto_jogador = 2131689787;
            minuto_a_minuto_momento = 2131689781;
            minuto_a_minuto_share_highlight = 2131689785;
            minuto_a_minuto_share_title = 2131689786;
            my_points = 2131689895;
            my_shots_listview = 2131689805;
            narration = 2131689948;
            no_shots = 2131689806;
            noticia_image1 = 2131689811;
            noticia_image2 = 2131689814;
            noticia_paragraph1 = 2131689812;
            noticia_paragraph2 = 2131689813;
            noticia_paragraph3 = 2131689815;
            noticia_paragraph4 = 2131689816;
            noticia_source_and_pubdate = 2131689810;
            noticia_subtitle = 2131689809;
            noticia_title = 2131689808;
            noticia_video_preview = 2131689817;
            notification_settings = 2131689972;
            others = 2131689977;
            pager = 2131689658;
            playvideo = 2131689558;
            points = 2131689899;
            points_layout = 2131689903;
            poke_friends = 2131689971;
            progressBar = 2131689559;
            progress_bar = 2131689659;
            ptr_noticias = 2131689819;
            ranking_list = 2131689906;
            ranking_me = 2131689902;
            right_card = 2131689960;
            right_icon = 2131689961;
            right_narration = 2131689962;
            right_narration_2 = 2131689963;
            right_time = 2131689959;
            right_time_card = 2131689958;
            rootView = 2131689613;
            segundo_time_settings = 2131689854;
            sem_classificacao = 2131689911;
            sem_escalacoes = 2131689773;
            sem_estatistica = 2131689936;
            sem_narracao = 2131689779;
            sem_noticia = 2131689821;
            sem_timeline = 2131689945;
            settings_list = 2131689848;
            settings_switch = 2131689858;
            share_layout = 2131689790;
            share_menu = 2131689789;
            share_others = 2131689866;
            share_whatsapp = 2131689865;
            shot_card_header_detail = 2131689870;
            shot_card_header_layout = 2131689867;
            shot_card_header_status = 2131689869;
            shot_card_header_title = 2131689868;
            shot_card_image_mandante = 2131689875;
            shot_card_image_visitante = 2131689878;
            shot_card_name_mandante = 2131689874;
            shot_card_name_visitante = 2131689877;
            shot_card_placar = 2131689876;
            shot_card_share_text = 2131689894;
            shot_layout = 2131689879;
            shot_list_header_name = 2131689898;
            shot_match_card_header_layout = 2131689871;
            shot_match_card_header_subtitle = 2131689873;
            shot_match_card_header_timer = 2131689872;
            shot_progress_bar = 2131689804;
            small_team_description = 2131689833;
            small_team_layout = 2131689830;
            small_team_name = 2131689832;
            small_team_percentage = 2131689835;
            small_team_ranking_position = 2131689831;
            social_container = 2131689861;
            social_container_facebook_button = 2131689843;
            social_container_facebook_messenger_button = 2131689844;
            social_container_google_plus_button = 2131689841;
            social_container_twitter_button = 2131689842;
            spinner_country = 2131689643;
            spinner_nav = 2131689839;
            stats_match_listview = 2131689935;
            step1_a = 2131689656;
            step1_b = 2131689657;
            step1_description = 2131689649;
            step1_escolher_time_search_view = 2131689648;
            step1_grid_view = 2131689660;
            step1_linear_layout = 2131689655;
            step1_list_view = 2131689650;
            step1_subtitle = 2131689654;
            step1_title = 2131689647;
            step2_layout = 2131689822;
            subtitle = 2131689704;
            supporters_full_stats_list = 2131689937;
            tabs = 2131689942;
            team_description = 2131689829;
            team_name = 2131689828;
            team_option = 2131689638;
            team_ranking_position = 2131689827;
            team_shield = 2131689825;
            text = 2131689860;
            text1 = 2131689739;
            text2 = 2131689744;
            text3 = 2131689904;
            text4 = 2131689905;
            text_general = 2131689636;
            ticket_count = 2131689944;
            time = 2131689950;
            // The spelling of time_backgorund must match the name in the resource table exactly.
            // Renaming the field alone leaves it pointing at the same number under a new name.
            time_backgorund = 2131689782;
            time_settings = 2131689851;
            tip = 2131689910;
            title = 2131689530;
            tool_bar = 2131689838;
            trocar_segundo_time_settings = 2131689853;
            trocar_time_settings = 2131689850;
            tv_description = 2131689694;
            tv_menu = 2131689693;
            tv_notificacao = 2131689623;
            tv_percent = 2131689940;
            tv_sign = 2131689941;
            tv_subtitle = 2131689626;
            tv_title = 2131689625;
            twitter = 2131689979;
            // txtGp, txtGc and txtSg are consecutive entries …914 to …916. They are separate from
            // the classificacao_list_item_gols_* ids (…925 to …927), which belong to a different
            // row layout.
            txtGc = 2131689915;
            txtGp = 2131689914;
            txtSg = 2131689916;
            upper_close = 2131689698;
            upper_text = 2131689697;
            video_layout = 2131689601;
            view_grid = 2131689823;
            view_percent = 2131689939;
            view_percent_column = 2131689834;
            webview = 2131689907;
            whatsapp = 2131689703;
        }
    }

    /**
     * Drawable ids. Unlike Id, these fields carry initializers, so they are compile-time
     * constants. They can be used in switch labels. Their values are copied into every class that
     * reads them when that class is compiled, so changing a number here has no effect on such a
     * class until it is recompiled too.
     */
    public static final class Drawable2 {
        /**
         * Base of the drawable range: 2130837504 is 0x7F020000, type byte 0x02, entry 0. Each
         * following field is one higher, so apptheme_btn_radio_holo_light = 2130837574 is entry
         * 70. Keep this one-step sequence intact when adding or removing entries, or every later
         * name will point at the wrong image.
         */
        public static final int ab_stacked_solid_theme = 2130837504;
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        /**
         * The _000 and _015 suffixes name separate frames of one check animation. They are
         * distinct drawables with consecutive ids, not a range to iterate over.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        /**
         * Same for the switch frames _00001 and _00012: two separate entries (…515, …516). The
         * frames between them have no ids here.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_edit_text_material = 2130837520;
        public static final int abc_ic_ab_back_mtrl_am_alpha;
        public static final int abc_ic_clear_mtrl_alpha = 2130837522;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837523;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837524;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837525;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837526;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837527;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837528;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837529;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837530;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837531;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837532;
        /**
         * The holo_dark and holo_light variants come in pairs with adjacent ids. Choose by theme
         * explicitly; do not compute one from the other by adding or subtracting 1.
         */
        public static final int abc_item_background_holo_dark = 2130837533;
        public static final int abc_item_background_holo_light = 2130837534;
        public static final int abc_list_divider_mtrl_alpha = 2130837535;
        public static final int abc_list_focused_holo = 2130837536;
        public static final int abc_list_longpressed_holo = 2130837537;
        public static final int abc_list_pressed_holo_dark = 2130837538;
        public static final int abc_list_pressed_holo_light = 2130837539;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837540;
        public static final int abc_list_selector_background_transition_holo_light = 2130837541;
        public static final int abc_list_selector_disabled_holo_dark = 2130837542;
        public static final int abc_list_selector_disabled_holo_light = 2130837543;
        public static final int abc_list_selector_holo_dark = 2130837544;
        public static final int abc_list_selector_holo_light = 2130837545;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837546;
        public static final int abc_popup_background_mtrl_mult = 2130837547;
        public static final int abc_ratingbar_full_material = 2130837548;
        public static final int abc_spinner_am_alpha = 2130837549;
        public static final int abc_spinner_mtrl_am_alpha = 2130837550;
        public static final int abc_spinner_textfield_background_material = 2130837551;
        public static final int abc_switch_thumb_material = 2130837552;
        public static final int abc_switch_track_mtrl_alpha = 2130837553;
        public static final int abc_tab_indicator_material = 2130837554;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837555;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837556;
        public static final int abc_textfield_default_mtrl_alpha = 2130837557;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837558;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837559;
        public static final int abc_textfield_search_material = 2130837560;
        public static final int actionbar_bottom = 2130837561;
        public static final int addchamp;
        /**
         * The apptheme_btn_check_* entries are the individual states (on/off ×
         * disabled/focused/pressed) referenced by the selector at …563. Normally only the selector
         * id is set on a view, and the platform picks the state image.
         */
        public static final int apptheme_btn_check_holo_light = 2130837563;
        public static final int apptheme_btn_check_off_disabled_focused_holo_light = 2130837564;
        public static final int apptheme_btn_check_off_disabled_holo_light = 2130837565;
        public static final int apptheme_btn_check_off_focused_holo_light = 2130837566;
        public static final int apptheme_btn_check_off_holo_light = 2130837567;
        public static final int apptheme_btn_check_off_pressed_holo_light = 2130837568;
        public static final int apptheme_btn_check_on_disabled_focused_holo_light = 2130837569;
        public static final int apptheme_btn_check_on_disabled_holo_light = 2130837570;
        public static final int apptheme_btn_check_on_focused_holo_light = 2130837571;
        public static final int apptheme_btn_check_on_holo_light = 2130837572;
        public static final int apptheme_btn_check_on_pressed_holo_light = 2130837573;
        public static final int apptheme_btn_radio_holo_light = 2130837574;
    }

}
