package com.app.resources;

/**
 * Referências de recursos do app, geradas automaticamente pelo Android.
 */
public final class ResourceIds {

    /**
     * Holds drawable resource IDs as int constants, passed wherever the Android API expects a
     * drawable resource ID. Each value follows the Android resource ID layout 0xPPTTEEEE: the top
     * byte is the package, the next byte is the resource type, and the low 16 bits are the entry
     * index within that type. For example, 2130838085 is 0x7F020245: package 0x7F, type 0x02,
     * entry 0x0245 (581). Every field is a static final int initialised with a literal, so the
     * compiler copies the value into each class that reads it. If a value here changes, every
     * caller must be recompiled, or it will keep using the old number.
     */
    public static final class Drawable2 {
        /**
         * Entry indices in this run go up by exactly one per line, starting at 0x0245. A name
         * added or removed in the middle of the run changes the numbers of every name after it, so
         * any stored copy of these values becomes stale.
         */
        public static final int drawable_552 = 2130838085;
        public static final int drawable_554 = 2130838086;
        public static final int drawable_555 = 2130838087;
        public static final int drawable_556 = 2130838088;
        public static final int drawable_558 = 2130838089;
        public static final int drawable_559 = 2130838090;
        /**
         * The names in this run are ordered as text, not as numbers. That is why drawable_56 comes
         * after drawable_559 and before drawable_570.
         */
        public static final int drawable_56 = 2130838091;
        public static final int drawable_57 = 2130838092;
        public static final int drawable_570 = 2130838093;
        public static final int drawable_574 = 2130838094;
        public static final int drawable_575 = 2130838095;
        public static final int drawable_577 = 2130838096;
        public static final int drawable_579 = 2130838097;
        public static final int drawable_58 = 2130838098;
        public static final int drawable_580 = 2130838099;
        public static final int drawable_589 = 2130838100;
        public static final int drawable_59 = 2130838101;
        public static final int drawable_593 = 2130838102;
        public static final int drawable_595 = 2130838103;
        public static final int drawable_596 = 2130838104;
        public static final int drawable_597 = 2130838105;
        public static final int drawable_599 = 2130838106;
        /**
         * Because the ordering is by text, drawable_6 sits between drawable_599 and drawable_60,
         * and its value is still one more than the line above. Do not reorder these lines by
         * numeric suffix: a name's position in the sequence determines its value.
         */
        public static final int drawable_6 = 2130838107;
        public static final int drawable_60 = 2130838108;
        public static final int drawable_601 = 2130838109;
        public static final int drawable_603 = 2130838110;
        public static final int drawable_604 = 2130838111;
        public static final int drawable_605 = 2130838112;
        public static final int drawable_609 = 2130838113;
        public static final int drawable_61 = 2130838114;
        public static final int drawable_610 = 2130838115;
        public static final int drawable_611 = 2130838116;
        public static final int drawable_613 = 2130838117;
        public static final int drawable_614 = 2130838118;
        public static final int drawable_615 = 2130838119;
        public static final int drawable_616 = 2130838120;
        public static final int drawable_617 = 2130838121;
        public static final int drawable_618 = 2130838122;
        public static final int drawable_619 = 2130838123;
        public static final int drawable_62 = 2130838124;
        public static final int drawable_620 = 2130838125;
        public static final int drawable_621 = 2130838126;
        public static final int drawable_622 = 2130838127;
        public static final int drawable_63 = 2130838128;
        public static final int drawable_638 = 2130838129;
        public static final int drawable_654 = 2130838130;
        public static final int drawable_655 = 2130838131;
        public static final int drawable_656 = 2130838132;
        public static final int drawable_657 = 2130838133;
        public static final int drawable_658 = 2130838134;
        public static final int drawable_659 = 2130838135;
        public static final int drawable_660 = 2130838136;
        public static final int drawable_662 = 2130838137;
        public static final int drawable_666 = 2130838138;
        public static final int drawable_667 = 2130838139;
        public static final int drawable_668 = 2130838140;
        public static final int drawable_67 = 2130838141;
        public static final int drawable_671 = 2130838142;
        public static final int drawable_672 = 2130838143;
        public static final int drawable_674 = 2130838144;
        public static final int drawable_675 = 2130838145;
        public static final int drawable_677 = 2130838146;
        public static final int drawable_678 = 2130838147;
        public static final int drawable_679 = 2130838148;
        public static final int drawable_68 = 2130838149;
        public static final int drawable_680 = 2130838150;
        public static final int drawable_684 = 2130838151;
        public static final int drawable_685 = 2130838152;
        public static final int drawable_686 = 2130838153;
        public static final int drawable_687 = 2130838154;
        public static final int drawable_688 = 2130838155;
        public static final int drawable_689 = 2130838156;
        public static final int drawable_691 = 2130838157;
        public static final int drawable_692 = 2130838158;
        public static final int drawable_693 = 2130838159;
        public static final int drawable_694 = 2130838160;
        public static final int drawable_696 = 2130838161;
        public static final int drawable_697 = 2130838162;
        public static final int drawable_698 = 2130838163;
        /**
         * Same text ordering: drawable_7 follows drawable_698 and comes before drawable_700.
         */
        public static final int drawable_7 = 2130838164;
        public static final int drawable_700 = 2130838165;
        public static final int drawable_701 = 2130838166;
        public static final int drawable_703 = 2130838167;
        public static final int drawable_704 = 2130838168;
        public static final int drawable_705 = 2130838169;
        public static final int drawable_706 = 2130838170;
        public static final int drawable_707 = 2130838171;
        public static final int drawable_708 = 2130838172;
        public static final int drawable_709 = 2130838173;
        public static final int drawable_712 = 2130838174;
        public static final int drawable_713 = 2130838175;
        public static final int drawable_714 = 2130838176;
        public static final int drawable_718 = 2130838177;
        public static final int drawable_719 = 2130838178;
        public static final int drawable_720 = 2130838179;
        public static final int drawable_723 = 2130838180;
        public static final int drawable_724 = 2130838181;
        public static final int drawable_729 = 2130838182;
        public static final int drawable_73 = 2130838183;
        public static final int drawable_730 = 2130838184;
        public static final int drawable_731 = 2130838185;
        public static final int drawable_733 = 2130838186;
        public static final int drawable_735 = 2130838187;
        public static final int drawable_737 = 2130838188;
        public static final int drawable_739 = 2130838189;
        public static final int drawable_74 = 2130838190;
        public static final int drawable_741 = 2130838191;
        public static final int drawable_743 = 2130838192;
        public static final int drawable_759 = 2130838193;
        public static final int drawable_761 = 2130838194;
        public static final int drawable_763 = 2130838195;
        public static final int drawable_767 = 2130838196;
        public static final int drawable_77 = 2130838197;
        public static final int drawable_771 = 2130838198;
        public static final int drawable_773 = 2130838199;
        public static final int drawable_781 = 2130838200;
        public static final int drawable_783 = 2130838201;
        public static final int drawable_785 = 2130838202;
        public static final int drawable_787 = 2130838203;
        public static final int drawable_789 = 2130838204;
        public static final int drawable_79 = 2130838205;
        public static final int drawable_791 = 2130838206;
        public static final int drawable_793 = 2130838207;
        public static final int drawable_795 = 2130838208;
        public static final int drawable_799 = 2130838209;
        /**
         * drawable_8 follows drawable_799 for the same reason.
         */
        public static final int drawable_8 = 2130838210;
        public static final int drawable_801 = 2130838211;
        public static final int drawable_803 = 2130838212;
        public static final int drawable_807 = 2130838213;
        public static final int drawable_809 = 2130838214;
        public static final int drawable_811 = 2130838215;
        public static final int drawable_813 = 2130838216;
        public static final int drawable_819 = 2130838217;
        public static final int drawable_823 = 2130838218;
        public static final int drawable_825 = 2130838219;
        public static final int drawable_827 = 2130838220;
        public static final int drawable_829 = 2130838221;
        public static final int drawable_831 = 2130838222;
        public static final int drawable_833 = 2130838223;
        public static final int drawable_837 = 2130838224;
        public static final int drawable_839 = 2130838225;
        public static final int drawable_84 = 2130838226;
        public static final int drawable_841 = 2130838227;
        public static final int drawable_843 = 2130838228;
        public static final int drawable_845 = 2130838229;
        public static final int drawable_849 = 2130838230;
        public static final int drawable_851 = 2130838231;
        public static final int drawable_853 = 2130838232;
        public static final int drawable_863 = 2130838233;
        public static final int drawable_865 = 2130838234;
        public static final int drawable_869 = 2130838235;
        public static final int drawable_873 = 2130838236;
        public static final int drawable_877 = 2130838237;
        public static final int drawable_885 = 2130838238;
        public static final int drawable_887 = 2130838239;
        public static final int drawable_891 = 2130838240;
        public static final int drawable_893 = 2130838241;
        public static final int drawable_897 = 2130838242;
        public static final int drawable_899 = 2130838243;
        /**
         * drawable_9 follows drawable_899 for the same reason.
         */
        public static final int drawable_9 = 2130838244;
        public static final int drawable_911 = 2130838245;
        public static final int drawable_918 = 2130838246;
        public static final int drawable_920 = 2130838247;
        public static final int drawable_922 = 2130838248;
        public static final int drawable_924 = 2130838249;
        public static final int drawable_926 = 2130838250;
        public static final int drawable_934 = 2130838251;
        public static final int drawable_936 = 2130838252;
        public static final int drawable_938 = 2130838253;
        public static final int drawable_94 = 2130838254;
        public static final int drawable_942 = 2130838255;
        public static final int drawable_944 = 2130838256;
        public static final int drawable_950 = 2130838257;
        public static final int drawable_952 = 2130838258;
        public static final int drawable_954 = 2130838259;
        public static final int drawable_956 = 2130838260;
        public static final int drawable_958 = 2130838261;
        public static final int drawable_968 = 2130838262;
        public static final int drawable_970 = 2130838263;
        public static final int drawable_972 = 2130838264;
        public static final int drawable_974 = 2130838265;
        public static final int drawable_976 = 2130838266;
        public static final int drawable_978 = 2130838267;
        public static final int drawable_98 = 2130838268;
        public static final int drawable_980 = 2130838269;
        public static final int drawable_982 = 2130838270;
        public static final int drawable_984 = 2130838271;
        public static final int drawable_986 = 2130838272;
        public static final int drawable_988 = 2130838273;
        public static final int drawable_990 = 2130838274;
        public static final int drawable_992 = 2130838275;
        public static final int drawable_994 = 2130838276;
        public static final int drawable_996 = 2130838277;
        /**
         * This is the last entry of the drawable_ run: 2130838278 is 0x7F020506. The next line
         * continues the count at 0x0507.
         */
        public static final int drawable_998 = 2130838278;
        /**
         * A second run of names starts here, in alphabetical order, and continues the entry count
         * from the line above without a gap. Only the ID identifies a resource, so two names must
         * never share one value.
         */
        public static final int background_image = 2130838279;
        public static final int background_tab = 2130838280;
        /**
         * The badge_ names differ only by suffix. Code that selects one by a number has to map
         * that number to one of these fields itself, because the values are not required to stay
         * in step with the suffixes.
         */
        public static final int badge_01 = 2130838281;
        public static final int badge_02 = 2130838282;
        public static final int badge_03 = 2130838283;
        public static final int badge_04 = 2130838284;
        public static final int badge_05 = 2130838285;
        /**
         * The _plus variants sort directly after their base name because '_' comes after the end
         * of the shorter name.
         */
        public static final int badge_05_plus = 2130838286;
        public static final int badge_06 = 2130838287;
        public static final int badge_07 = 2130838288;
        public static final int badge_08 = 2130838289;
        public static final int badge_09 = 2130838290;
        public static final int badge_09_plus = 2130838291;
        public static final int badge_icon = 2130838292;
        public static final int ballon_left_selected = 2130838293;
        public static final int ballon_left_unselected = 2130838294;
        public static final int ballon_moment_01 = 2130838295;
        public static final int ballon_moment_02 = 2130838296;
        public static final int ballon_moment_03 = 2130838297;
        public static final int ballon_moment_04 = 2130838298;
        public static final int beel_big_icon = 2130838299;
        public static final int begin_min = 2130838300;
        public static final int bell_off = 2130838301;
        public static final int bell_on = 2130838302;
        public static final int bg_blue_card = 2130838303;
        public static final int bg_gray_card = 2130838304;
        public static final int bgcard = 2130838305;
        public static final int black_progressbar_primary = 2130838306;
        public static final int blue_button_normal = 2130838307;
        public static final int blue_button_pressed = 2130838308;
        public static final int body = 2130838309;
        public static final int btn_facebook_disabled = 2130838310;
        public static final int btn_facebook_normal = 2130838311;
        public static final int btn_facebook_pressed = 2130838312;
        public static final int btn_googleplus_disabled = 2130838313;
        public static final int btn_googleplus_normal = 2130838314;
        public static final int btn_googleplus_pressed = 2130838315;
        public static final int btn_green_base = 2130838316;
        public static final int btn_green_disabled = 2130838317;
        public static final int btn_green_focus = 2130838318;
        public static final int btn_green_press = 2130838319;
        public static final int btn_messenger_disable = 2130838320;
        public static final int btn_messenger_normal = 2130838321;
        public static final int btn_messenger_pressed = 2130838322;
        public static final int btn_twitter_disabled = 2130838323;
        public static final int btn_twitter_normal = 2130838324;
        public static final int btn_twitter_pressed = 2130838325;
        public static final int btn_wahtsapp_disabled = 2130838326;
        public static final int btn_wahtsapp_normal = 2130838327;
        public static final int btn_wahtsapp_pressed = 2130838328;
        public static final int chart_rounded_corners = 2130838329;
        public static final int chat_send_image_drawable = 2130838330;
        public static final int check_green_icon = 2130838331;
        public static final int circle_checked_draw = 2130838332;
        public static final int circle_checked_win = 2130838333;
        public static final int circle_defined_defeat = 2130838334;
        public static final int circle_defined_win = 2130838335;
        public static final int circle_minmin = 2130838336;
        public static final int circle_selected_team = 2130838337;
        public static final int circle_undefined_empty = 2130838338;
        public static final int circle_undefined_overlay = 2130838339;
        public static final int close_icon = 2130838340;
        public static final int closed_icon_normal = 2130838341;
        public static final int closed_icon_pressed = 2130838342;
        /**
         * The com_facebook_ entries share the same type byte and the same numbering as the app's
         * own drawables. Read together with the rest of this class, they all form one drawable ID
         * space.
         */
        public static final int com_facebook_button_blue = 2130838343;
        public static final int com_facebook_button_blue_focused = 2130838344;
        public static final int com_facebook_button_blue_normal = 2130838345;
        public static final int com_facebook_button_blue_pressed = 2130838346;
        public static final int com_facebook_button_check = 2130838347;
        public static final int com_facebook_button_check_off = 2130838348;
        public static final int com_facebook_button_check_on = 2130838349;
        public static final int com_facebook_button_grey_focused = 2130838350;
        public static final int com_facebook_button_grey_normal = 2130838351;
        public static final int com_facebook_button_grey_pressed = 2130838352;
        public static final int com_facebook_button_like = 2130838353;
        public static final int com_facebook_button_like_background = 2130838354;
        public static final int com_facebook_button_like_background_selected = 2130838355;
        public static final int com_facebook_button_like_icon = 2130838356;
        public static final int com_facebook_button_like_icon_selected = 2130838357;
        public static final int com_facebook_button_like_pressed = 2130838358;
        public static final int com_facebook_button_like_selected = 2130838359;
        public static final int com_facebook_close = 2130838360;
        public static final int com_facebook_inverse_icon = 2130838361;
        public static final int com_facebook_list_divider = 2130838362;
        public static final int com_facebook_list_section_header_background = 2130838363;
        public static final int com_facebook_loginbutton_silver = 2130838364;
        public static final int com_facebook_logo = 2130838365;
        /**
         * This value does not follow the running sequence of its neighbours; it is 0x7F020646. The
         * line after it resumes the count at 0x7F02036E. Code that loops over a numeric range of
         * these IDs cannot assume they are contiguous.
         */
        public static final int com_facebook_picker_default_separator_color = 2130838646;
        /**
         * The count continues here from com_facebook_logo, skipping the value of the line above.
         */
        public static final int com_facebook_picker_item_background = 2130838366;
        public static final int com_facebook_picker_list_focused = 2130838367;
        public static final int com_facebook_picker_list_longpressed = 2130838368;
        public static final int com_facebook_picker_list_pressed = 2130838369;
        public static final int com_facebook_picker_list_selector = 2130838370;
        public static final int com_facebook_picker_list_selector_background_transition = 2130838371;
        public static final int com_facebook_picker_list_selector_disabled = 2130838372;
        public static final int com_facebook_picker_magnifier = 2130838373;
        public static final int com_facebook_picker_top_button = 2130838374;
        public static final int com_facebook_place_default_icon = 2130838375;
        public static final int com_facebook_profile_default_icon = 2130838376;
        public static final int com_facebook_profile_picture_blank_portrait = 2130838377;
        public static final int com_facebook_profile_picture_blank_square = 2130838378;
        public static final int com_facebook_tooltip_black_background = 2130838379;
        public static final int com_facebook_tooltip_black_bottomnub = 2130838380;
        public static final int com_facebook_tooltip_black_topnub = 2130838381;
        public static final int com_facebook_tooltip_black_xout = 2130838382;
        public static final int com_facebook_tooltip_blue_background = 2130838383;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130838384;
        public static final int com_facebook_tooltip_blue_topnub = 2130838385;
        public static final int com_facebook_tooltip_blue_xout = 2130838386;
        public static final int com_facebook_top_background = 2130838387;
        public static final int com_facebook_top_button = 2130838388;
        public static final int com_facebook_usersettingsfragment_background_gradient = 2130838389;
        public static final int common_full_open_on_phone = 2130838390;
        /**
         * The sign-in button entries come in state groups: base, disabled, focused, normal,
         * pressed. A selector needs all of its matching state IDs, so removing one name from a
         * group affects the others that reference it.
         */
        public static final int common_google_signin_btn_icon_dark = 2130838391;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130838392;
        public static final int common_google_signin_btn_icon_dark_focused = 2130838393;
        public static final int common_google_signin_btn_icon_dark_normal = 2130838394;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130838395;
        public static final int common_google_signin_btn_icon_light = 2130838396;
        public static final int common_google_signin_btn_icon_light_disabled = 2130838397;
        public static final int common_google_signin_btn_icon_light_focused = 2130838398;
        public static final int common_google_signin_btn_icon_light_normal = 2130838399;
        public static final int common_google_signin_btn_icon_light_pressed = 2130838400;
        public static final int common_google_signin_btn_text_dark = 2130838401;
        public static final int common_google_signin_btn_text_dark_disabled = 2130838402;
        public static final int common_google_signin_btn_text_dark_focused = 2130838403;
        public static final int common_google_signin_btn_text_dark_normal = 2130838404;
        public static final int common_google_signin_btn_text_dark_pressed = 2130838405;
        public static final int common_google_signin_btn_text_light = 2130838406;
        public static final int common_google_signin_btn_text_light_disabled = 2130838407;
        public static final int common_google_signin_btn_text_light_focused = 2130838408;
        public static final int common_google_signin_btn_text_light_normal = 2130838409;
        public static final int common_google_signin_btn_text_light_pressed = 2130838410;
        public static final int common_ic_googleplayservices = 2130838411;
        public static final int common_plus_signin_btn_icon_dark = 2130838412;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130838413;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130838414;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130838415;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130838416;
        public static final int common_plus_signin_btn_icon_light = 2130838417;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130838418;
        public static final int common_plus_signin_btn_icon_light_focused = 2130838419;
        public static final int common_plus_signin_btn_icon_light_normal = 2130838420;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130838421;
        public static final int common_plus_signin_btn_text_dark = 2130838422;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130838423;
        public static final int common_plus_signin_btn_text_dark_focused = 2130838424;
        public static final int common_plus_signin_btn_text_dark_normal = 2130838425;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130838426;
        public static final int common_plus_signin_btn_text_light = 2130838427;
        public static final int common_plus_signin_btn_text_light_disabled = 2130838428;
        public static final int common_plus_signin_btn_text_light_focused = 2130838429;
        public static final int common_plus_signin_btn_text_light_normal = 2130838430;
        public static final int common_plus_signin_btn_text_light_pressed = 2130838431;
        public static final int default_shield = 2130838432;
        public static final int dropdown_chat_private_icon = 2130838433;
        public static final int dropdown_chat_public_icon = 2130838434;
        public static final int edit_text_holo_light = 2130838435;
        public static final int emoticon_icon = 2130838436;
        public static final int emoticon_icon_pressed = 2130838437;
        public static final int emptystate = 2130838438;
        public static final int end_min = 2130838439;
        public static final int fab_button_normal = 2130838440;
        public static final int facebook_circle = 2130838441;
        public static final int facebook_small_icon_disabled = 2130838442;
        public static final int facebook_small_icon_normal = 2130838443;
        public static final int facebook_small_icon_pressed = 2130838444;
        public static final int feedback_about_1_selector = 2130838445;
        public static final int feedback_about_2_selector = 2130838446;
        public static final int feedback_about_3_selector = 2130838447;
        public static final int feedback_about_4_selector = 2130838448;
        public static final int feedback_about_5_selector = 2130838449;
        public static final int feedback_faces_1 = 2130838450;
        public static final int feedback_faces_2 = 2130838451;
        public static final int feedback_faces_3 = 2130838452;
        public static final int feedback_faces_4 = 2130838453;
        public static final int feedback_faces_5 = 2130838454;
        /**
         * The _hit_ variants parallel the plain feedback_faces_ entries one for one, numbered 1 to
         * 5. Callers that pair them by index rely on both groups having the same length.
         */
        public static final int feedback_faces_hit_1 = 2130838455;
        public static final int feedback_faces_hit_2 = 2130838456;
        public static final int feedback_faces_hit_3 = 2130838457;
        public static final int feedback_faces_hit_4 = 2130838458;
        public static final int feedback_faces_hit_5 = 2130838459;
        public static final int feedback_hands_1 = 2130838460;
        public static final int feedback_hands_2 = 2130838461;
        public static final int feedback_hands_3 = 2130838462;
        public static final int feedback_hands_4 = 2130838463;
        public static final int feedback_hands_5 = 2130838464;
        /**
         * Likewise, feedback_hands_hit_1 to _5 parallel feedback_hands_1 to _5.
         */
        public static final int feedback_hands_hit_1 = 2130838465;
        public static final int feedback_hands_hit_2 = 2130838466;
        public static final int feedback_hands_hit_3 = 2130838467;
        public static final int feedback_hands_hit_4 = 2130838468;
        public static final int feedback_hands_hit_5 = 2130838469;
        public static final int feedback_recommend_1_selector = 2130838470;
        public static final int feedback_recommend_2_selector = 2130838471;
        public static final int feedback_recommend_3_selector = 2130838472;
        public static final int feedback_recommend_4_selector = 2130838473;
        public static final int feedback_recommend_5_selector = 2130838474;
        public static final int feedback_send_button_selector = 2130838475;
        public static final int flat_button_normal = 2130838476;
        public static final int footer = 2130838477;
        public static final int go_ahead_blue = 2130838478;
        public static final int google_small_icon_disabled = 2130838479;
        public static final int google_small_icon_normal = 2130838480;
        public static final int google_small_icon_pressed = 2130838481;
        public static final int green_button_disabled = 2130838482;
        public static final int green_button_normal = 2130838483;
        public static final int green_button_pressed = 2130838484;
        public static final int grid_slice = 2130838485;
        public static final int header = 2130838486;
        public static final int help_menu = 2130838487;
        public static final int help_notificacao = 2130838488;
        public static final int help_torcida = 2130838489;
        public static final int ic_action_overflow = 2130838490;
        public static final int ic_action_screen_rotation = 2130838491;
        public static final int ic_action_send_now = 2130838492;
        public static final int ic_drawer = 2130838493;
        public static final int ic_launcher = 2130838494;
        public static final int ic_plus = 2130838495;
        public static final int ic_plusone_medium_off_client = 2130838496;
        public static final int ic_plusone_small_off_client = 2130838497;
        public static final int ic_plusone_standard_off_client = 2130838498;
        public static final int ic_plusone_tall_off_client = 2130838499;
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
        public static final int iconactionbar_corneta = 2130838524;
        public static final int iconactionbar_notification_off = 2130838525;
        public static final int iconactionbar_notification_on = 2130838526;
        public static final int iconactionbar_ticket = 2130838527;
        public static final int kernels_min = 2130838528;
        public static final int left_chat_balloon = 2130838529;
        public static final int left_team_background = 2130838530;
        public static final int left_team_background_activated = 2130838531;
        public static final int left_team_background_normal = 2130838532;
        public static final int lightblue_button_normal = 2130838533;
        public static final int lightblue_button_pressed = 2130838534;
        public static final int lightblue_with_white_corners_button_normal = 2130838535;
        public static final int lightblue_with_white_corners_button_pressed = 2130838536;
        public static final int live_matches_badge_animation = 2130838537;
        public static final int mark_pointer = 2130838538;
        public static final int mask_overlay = 2130838539;
        public static final int match_details_icon = 2130838540;
        public static final int match_status_shadow = 2130838541;
        public static final int meme_maker_close_button = 2130838542;
        public static final int meme_maker_edit_text = 2130838543;
        public static final int messenger_small_icon_disabled = 2130838544;
        public static final int messenger_small_icon_normal = 2130838545;
        public static final int messenger_small_icon_pressed = 2130838546;
        public static final int minmin_arrow = 2130838547;
        public static final int minmin_arrow_white = 2130838548;
        /**
         * This is the highest value in this run: 2130838549 is 0x7F020415, entry 1045. Only
         * com_facebook_picker_default_separator_color, at entry 0x0646, is higher.
         */
        public static final int drabeza_logo = 2130838549;
    }
}
