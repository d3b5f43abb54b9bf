package com.app.resources;

/**
 * Holds integer resource ids grouped by kind in nested classes. Code elsewhere looks resources up
 * by these numbers, so a value must not change without the resource table it refers to changing
 * the same way.
 */
public final class ResourceIds {

    /**
     * Color ids run from 2131623936 to 2131624063, one per field with no gaps or repeats: 128
     * entries in all. Declaration order follows the numbers, so a new entry belongs at the end of
     * its run with the next unused number.
     */
    public static final class Color2 {
        /**
         * Every field with an initializer here is a compile-time constant, so other classes copy
         * its value into their own code when compiled. Changing one of these numbers also requires
         * recompiling those callers, or they keep the old id.
         */
        public static final int abc_input_method_navigation_guard = 2131623936;
        public static final int abc_search_url_text_normal = 2131623937;
        public static final int abc_search_url_text_pressed = 2131623938;
        public static final int abc_search_url_text_selected = 2131623939;
        public static final int accent_material_dark = 2131623940;
        public static final int accent_material_light = 2131623941;
        public static final int background_cabecalho = 2131623942;
        public static final int background_floating_material_dark = 2131623943;
        public static final int background_floating_material_light = 2131623944;
        public static final int background_material_dark = 2131623945;
        public static final int background_material_light = 2131623946;
        public static final int background_tab_pressed = 2131623947;
        public static final int black = 2131623948;
        public static final int brazil_world_cup = 2131623949;
        public static final int bright_foreground_disabled_material_dark = 2131623950;
        public static final int bright_foreground_disabled_material_light = 2131623951;
        public static final int bright_foreground_inverse_material_dark = 2131623952;
        public static final int bright_foreground_inverse_material_light = 2131623953;
        public static final int bright_foreground_material_dark = 2131623954;
        public static final int bright_foreground_material_light = 2131623955;
        public static final int button_material_dark = 2131623956;
        public static final int button_material_light = 2131623957;
        public static final int com_facebook_blue = 2131623958;
        public static final int com_facebook_likeboxcountview_border_color = 2131623959;
        public static final int com_facebook_likeboxcountview_text_color = 2131623960;
        public static final int com_facebook_likebutton_text_color = 2131623961;
        public static final int com_facebook_likeview_text_color = 2131623962;
        public static final int com_facebook_loginview_text_color = 2131623963;
        public static final int com_facebook_picker_search_bar_background = 2131623964;
        public static final int com_facebook_picker_search_bar_text = 2131623965;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131623966;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 2131623967;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131623968;
        public static final int common_google_signin_btn_text_dark_default = 2131623969;
        public static final int common_google_signin_btn_text_dark_disabled = 2131623970;
        public static final int common_google_signin_btn_text_dark_focused = 2131623971;
        public static final int common_google_signin_btn_text_dark_pressed = 2131623972;
        public static final int common_google_signin_btn_text_light_default = 2131623973;
        public static final int common_google_signin_btn_text_light_disabled = 2131623974;
        public static final int common_google_signin_btn_text_light_focused = 2131623975;
        public static final int common_google_signin_btn_text_light_pressed = 2131623976;
        public static final int common_plus_signin_btn_text_dark_default = 2131623977;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131623978;
        public static final int common_plus_signin_btn_text_dark_focused = 2131623979;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131623980;
        public static final int common_plus_signin_btn_text_light_default = 2131623981;
        public static final int common_plus_signin_btn_text_light_disabled = 2131623982;
        public static final int common_plus_signin_btn_text_light_focused = 2131623983;
        public static final int common_plus_signin_btn_text_light_pressed = 2131623984;
        public static final int dark_background_tab = 2131623985;
        public static final int dark_divider_tab = 2131623986;
        public static final int dark_gray = 2131623987;
        public static final int dim_foreground_disabled_material_dark = 2131623988;
        public static final int dim_foreground_disabled_material_light = 2131623989;
        public static final int dim_foreground_material_dark = 2131623990;
        public static final int dim_foreground_material_light = 2131623991;
        public static final int facebook_button_disabled = 2131623992;
        public static final int facebook_button_normal = 2131623993;
        public static final int facebook_button_pressed = 2131623994;
        public static final int feedback_unselected_tile_grey_4 = 2131623995;
        public static final int google_plus_button_disabled = 2131623996;
        public static final int google_plus_button_normal = 2131623997;
        public static final int google_plus_button_pressed = 2131623998;
        /**
         * Left blank here and set in the static block below to 2131623999, the slot between
         * google_plus_button_pressed (2131623998) and gray_divider (2131624000). Because of this,
         * it cannot be used as a switch case label or an annotation argument.
         */
        public static final int gray;
        public static final int gray_divider = 2131624000;
        public static final int green;
        public static final int highlighted_text_material_dark = 2131624002;
        public static final int highlighted_text_material_light = 2131624003;
        public static final int hint_foreground_material_dark = 2131624004;
        public static final int hint_foreground_material_light = 2131624005;
        /**
         * The five left_drawer fields fill the consecutive ids 2131624006 to 2131624010 from the
         * static block, keeping the run unbroken between hint_foreground_material_light and
         * light_divider_tab.
         */
        public static final int left_drawer;
        public static final int left_drawer_background_filter;
        public static final int left_drawer_blue;
        public static final int left_drawer_selected;
        public static final int left_drawer_settings;
        public static final int light_divider_tab = 2131624011;
        public static final int link_text_material_dark = 2131624012;
        public static final int link_text_material_light = 2131624013;
        /**
         * The ids 2131624014 to 2131624016 are assigned in the static block, so the neighbours
         * link_text_material_light (2131624013) and lite_gray_divider (2131624017) stay adjacent
         * in number.
         */
        public static final int lite_blue;
        public static final int lite_gray;
        public static final int lite_gray_background;
        public static final int lite_gray_divider = 2131624017;
        public static final int material_blue_grey_800 = 2131624018;
        public static final int material_blue_grey_900 = 2131624019;
        public static final int material_blue_grey_950 = 2131624020;
        public static final int material_deep_teal_200 = 2131624021;
        public static final int material_deep_teal_500 = 2131624022;
        public static final int medium_gray;
        public static final int not_filled_chart = 2131624024;
        public static final int orange;
        public static final int orange_dark = 2131624026;
        public static final int platinum;
        public static final int primary_dark_material_dark = 2131624028;
        public static final int primary_dark_material_light = 2131624029;
        public static final int primary_material_dark = 2131624030;
        public static final int primary_material_light = 2131624031;
        public static final int primary_text_default_material_dark = 2131624032;
        public static final int primary_text_default_material_light = 2131624033;
        public static final int primary_text_disabled_material_dark = 2131624034;
        public static final int primary_text_disabled_material_light = 2131624035;
        public static final int red;
        public static final int ripple_material_dark = 2131624037;
        public static final int ripple_material_light = 2131624038;
        public static final int secondary_text_default_material_dark = 2131624039;
        public static final int secondary_text_default_material_light = 2131624040;
        public static final int secondary_text_disabled_material_dark = 2131624041;
        public static final int secondary_text_disabled_material_light = 2131624042;
        public static final int super_lite_gray;
        public static final int switch_thumb_normal_material_dark = 2131624044;
        public static final int switch_thumb_normal_material_light = 2131624045;
        public static final int text_color_white;
        public static final int twitter_button_disabled = 2131624047;
        public static final int twitter_button_normal = 2131624048;
        public static final int twitter_button_pressed = 2131624049;
        /**
         * Last of the single colours at 2131624050. The abc_ and signin entries after it continue
         * at 2131624051 rather than in alphabetical order, so numeric order, not name order, is
         * the rule for this class.
         */
        public static final int white;
        public static final int abc_background_cache_hint_selector_material_dark = 2131624051;
        public static final int abc_background_cache_hint_selector_material_light = 2131624052;
        public static final int abc_primary_text_disable_only_material_dark = 2131624053;
        public static final int abc_primary_text_disable_only_material_light = 2131624054;
        public static final int abc_primary_text_material_dark = 2131624055;
        public static final int abc_primary_text_material_light = 2131624056;
        public static final int abc_search_url_text = 2131624057;
        public static final int abc_secondary_text_material_dark = 2131624058;
        public static final int abc_secondary_text_material_light = 2131624059;
        public static final int common_google_signin_btn_text_dark = 2131624060;
        public static final int common_google_signin_btn_text_light = 2131624061;
        public static final int common_plus_signin_btn_text_dark = 2131624062;
        public static final int common_plus_signin_btn_text_light = 2131624063;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // Each value here is the gap left in the numbered run above. A final field must be
            // assigned exactly once before initialization ends, so removing any line is a compile
            // error. Assigning a number already used by another colour would make two names
            // resolve to the same resource.
            gray = 2131623999;
            green = 2131624001;
            left_drawer = 2131624006;
            left_drawer_background_filter = 2131624007;
            left_drawer_blue = 2131624008;
            left_drawer_selected = 2131624009;
            left_drawer_settings = 2131624010;
            lite_blue = 2131624014;
            lite_gray = 2131624015;
            lite_gray_background = 2131624016;
            medium_gray = 2131624023;
            orange = 2131624025;
            platinum = 2131624027;
            red = 2131624036;
            super_lite_gray = 2131624043;
            text_color_white = 2131624046;
            white = 2131624050;
        }
    }

    /**
     * Bool ids are consecutive from 2131296256 to 2131296263, eight entries. Their order is by
     * number, not by name.
     */
    public static final class Bool {
        public static final int feedback_back_transaction = 2131296256;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;
        public static final int abc_action_bar_embed_tabs = 2131296259;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131296260;
        public static final int abc_config_actionMenuItemAllCaps = 2131296261;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296262;
        /**
         * The spelling of this name is kept as is because callers refer to the field by this name.
         * It is set in the static block, so code reading it sees the value at run time and it is
         * not inlined into callers.
         */
        public static final int isDebbugable;

        // Assigned at class initialization, so this is not a compile-time constant.
        static {
            // Must stay 2131296263, the next id after
            // abc_config_showMenuShortcutsWhenKeyboardPresent (2131296262). Reusing a lower number
            // would collide with one of the other flags.
            isDebbugable = 2131296263;
        }
    }

    /**
     * Holds one id from a range separate from the colour, flag and attribute ids. Its value
     * 2131558400 shares no number with the other classes.
     */
    public static final class Misc {
        public static final int international_teams_country;

        // Assigned at class initialization, so this is not a compile-time constant.
        static {
            // As with the other static blocks, this value is read at run time instead of being
            // copied into callers, so it cannot serve as a switch case label.
            international_teams_country = 2131558400;
        }
    }

    /**
     * Attribute ids cover 2130771968 to 2130772188 and are listed in no numeric order. A new entry
     * needs a number checked against the whole list, not just its neighbours, to avoid a
     * duplicate.
     */
    public static final class Attr {
        public static final int actionBarPopupTheme = 2130772081;
        public static final int actionBarSize = 2130772086;
        public static final int actionBarSplitStyle = 2130772083;
        public static final int actionBarStyle = 2130772082;
        public static final int actionBarTabBarStyle = 2130772077;
        public static final int actionBarTabStyle = 2130772076;
        public static final int actionBarTabTextStyle = 2130772078;
        public static final int actionBarTheme = 2130772084;
        public static final int actionBarWidgetTheme = 2130772085;
        public static final int actionButtonStyle = 2130772111;
        public static final int actionDropDownStyle = 2130772106;
        public static final int actionLayout = 2130772020;
        public static final int actionMenuTextAppearance = 2130772089;
        public static final int actionMenuTextColor = 2130772090;
        public static final int actionModeBackground = 2130772093;
        public static final int actionModeCloseButtonStyle = 2130772092;
        public static final int actionModeCloseDrawable = 2130772095;
        public static final int actionModeCopyDrawable = 2130772097;
        public static final int actionModeCutDrawable = 2130772096;
        public static final int actionModeFindDrawable = 2130772101;
        public static final int actionModePasteDrawable = 2130772098;
        public static final int actionModePopupWindowStyle = 2130772103;
        public static final int actionModeSelectAllDrawable = 2130772099;
        public static final int actionModeShareDrawable = 2130772100;
        public static final int actionModeSplitBackground = 2130772094;
        public static final int actionModeStyle = 2130772091;
        public static final int actionModeWebSearchDrawable = 2130772102;
        public static final int actionOverflowButtonStyle = 2130772079;
        public static final int actionOverflowMenuStyle = 2130772080;
        public static final int actionProviderClass = 2130772022;
        public static final int actionViewClass = 2130772021;
        public static final int activityChooserViewStyle = 2130772118;
        public static final int adSize = 2130771999;
        public static final int adSizes = 2130772000;
        public static final int adUnitId = 2130772001;
        public static final int background = 2130771980;
        public static final int backgroundSplit = 2130771982;
        public static final int backgroundStacked = 2130771981;
        public static final int border_color = 2130772039;
        public static final int border_width = 2130772038;
        public static final int buttonBarButtonStyle = 2130772113;
        public static final int buttonBarStyle = 2130772112;
        public static final int circleCrop = 2130772018;
        public static final int closeItemLayout = 2130771996;
        public static final int collapseContentDescription = 2130772161;
        public static final int collapseIcon = 2130772160;
        public static final int colorAccent = 2130772145;
        public static final int colorButtonNormal = 2130772149;
        public static final int colorControlActivated = 2130772147;
        public static final int colorControlHighlight = 2130772148;
        public static final int colorControlNormal = 2130772146;
        public static final int colorPrimary = 2130772143;
        public static final int colorPrimaryDark = 2130772144;
        public static final int colorSwitchThumbNormal = 2130772150;
        public static final int contentInsetEnd = 2130771991;
        public static final int contentInsetLeft = 2130771992;
        public static final int contentInsetRight = 2130771993;
        public static final int contentInsetStart = 2130771990;
        public static final int corner_radius = 2130772037;
        public static final int customNavigationLayout = 2130771983;
        public static final int displayOptions = 2130771973;
        public static final int divider = 2130771979;
        public static final int dividerHorizontal = 2130772117;
        public static final int dividerPadding = 2130772015;
        public static final int dividerVertical = 2130772116;
        public static final int dropDownListViewStyle = 2130772135;
        public static final int dropdownListPreferredItemHeight = 2130772107;
        public static final int editTextBackground = 2130772124;
        public static final int editTextColor = 2130772123;
        public static final int elevation = 2130771994;
        public static final int expandActivityOverflowButtonDrawable = 2130771998;
        public static final int foreground_color = 2130772167;
        public static final int goIcon = 2130772046;
        public static final int height = 2130771969;
        public static final int hideOnContentScroll = 2130771989;
        public static final int homeAsUpIndicator = 2130772110;
        public static final int homeLayout = 2130771984;
        public static final int icon = 2130771977;
        public static final int iconifiedByDefault = 2130772043;
        public static final int imageAspectRatio = 2130772017;
        public static final int imageAspectRatioAdjust = 2130772016;
        public static final int indeterminateProgressStyle = 2130771986;
        public static final int initialActivityCount = 2130771997;
        public static final int isLightTheme = 2130771970;
        public static final int itemPadding = 2130771988;
        public static final int layout = 2130772042;
        public static final int listChoiceBackgroundIndicator = 2130772142;
        public static final int listPopupWindowStyle = 2130772136;
        public static final int listPreferredItemHeight = 2130772130;
        public static final int listPreferredItemHeightLarge = 2130772132;
        public static final int listPreferredItemHeightSmall = 2130772131;
        public static final int listPreferredItemPaddingLeft = 2130772133;
        public static final int listPreferredItemPaddingRight = 2130772134;
        public static final int logo = 2130771978;
        public static final int maxButtonHeight = 2130772158;
        public static final int measureWithLargestChild = 2130772013;
        public static final int mutate_background = 2130772040;
        public static final int navigationContentDescription = 2130772163;
        public static final int navigationIcon = 2130772162;
        public static final int navigationMode = 2130771972;
        public static final int oval = 2130772041;
        public static final int paddingEnd = 2130772165;
        public static final int paddingStart = 2130772164;
        public static final int panelBackground = 2130772139;
        public static final int panelMenuListTheme = 2130772141;
        public static final int panelMenuListWidth = 2130772140;
        public static final int popupMenuStyle = 2130772121;
        public static final int popupPromptView = 2130772058;
        public static final int popupTheme = 2130771995;
        public static final int popupWindowStyle = 2130772122;
        public static final int preserveIconSpacing = 2130772023;
        public static final int progressBarPadding = 2130771987;
        public static final int progressBarStyle = 2130771985;
        public static final int prompt = 2130772056;
        public static final int queryHint = 2130772044;
        public static final int searchViewStyle = 2130772129;
        public static final int selectableItemBackground = 2130772114;
        public static final int selectableItemBackgroundBorderless = 2130772115;
        public static final int showAsAction = 2130772019;
        public static final int showDividers = 2130772014;
        public static final int spinBars = 2130772006;
        public static final int spinnerDropDownItemStyle = 2130772109;
        public static final int spinnerMode = 2130772057;
        public static final int spinnerStyle = 2130772108;
        public static final int state_above_anchor = 2130772036;
        public static final int subtitle = 2130771974;
        public static final int subtitleTextAppearance = 2130772152;
        public static final int subtitleTextStyle = 2130771976;
        public static final int suggestionRowLayout = 2130772050;
        public static final int switchMinWidth = 2130772065;
        public static final int switchPadding = 2130772066;
        public static final int switchStyle = 2130772125;
        public static final int switchTextAppearance = 2130772064;
        public static final int textAllCaps = 2130772004;
        public static final int textAppearanceLargePopupMenu = 2130772104;
        public static final int textAppearanceListItem = 2130772137;
        public static final int textAppearanceListItemSmall = 2130772138;
        public static final int textAppearanceSearchResultSubtitle = 2130772127;
        public static final int textAppearanceSearchResultTitle = 2130772126;
        public static final int textAppearanceSmallPopupMenu = 2130772105;
        public static final int textColorSearchUrl = 2130772128;
        public static final int theme = 2130772159;
        public static final int thickness = 2130772012;
        public static final int thumbTextPadding = 2130772063;
        public static final int title = 2130771971;
        public static final int titleMarginBottom = 2130772157;
        public static final int titleMarginEnd = 2130772155;
        public static final int titleMarginStart = 2130772154;
        public static final int titleMarginTop = 2130772156;
        public static final int titleMargins = 2130772153;
        public static final int titleTextAppearance = 2130772151;
        public static final int titleTextStyle = 2130771975;
        public static final int toolbarNavigationButtonStyle = 2130772120;
        public static final int toolbarStyle = 2130772119;
        public static final int topBottomBarArrowSize = 2130772009;
        public static final int track = 2130772062;
        public static final int voiceIcon = 2130772048;
        public static final int windowActionBar = 2130772069;
        public static final int windowActionBarOverlay = 2130772070;
        public static final int windowActionModeOverlay = 2130772071;
        public static final int windowFixedHeightMajor = 2130772075;
        public static final int windowFixedHeightMinor = 2130772073;
        public static final int windowFixedWidthMajor = 2130772072;
        public static final int windowFixedWidthMinor = 2130772074;
        public static final int actionBarDivider = 2130772087;
        public static final int actionBarItemBackground = 2130772088;
        public static final int drawerArrowStyle = 2130771968;
        public static final int barSize = 2130772011;
        public static final int color = 2130772005;
        public static final int drawableSize = 2130772007;
        public static final int gapBetweenBars = 2130772008;
        /**
         * From here on the ids are scattered within 2130772166 to 2130772188. Grouping by name
         * does not follow the numbers, so numeric neighbours can sit far apart in this list.
         */
        public static final int logout_text = 2130772175;
        public static final int is_cropped = 2130772188;
        public static final int show_title_bar = 2130772178;
        public static final int preset_size = 2130772187;
        public static final int login_text = 2130772174;
        public static final int done_button_background = 2130772182;
        public static final int show_search_box = 2130772186;
        public static final int multi_select = 2130772166;
        public static final int results_limit = 2130772184;
        public static final int show_pictures = 2130772176;
        public static final int search_text = 2130772185;
        public static final int style = 2130772169;
        public static final int title_text = 2130772179;
        public static final int horizontal_alignment = 2130772171;
        public static final int radius_in_meters = 2130772183;
        public static final int object_id = 2130772168;
        public static final int done_button_text = 2130772180;
        public static final int extra_fields = 2130772177;
        public static final int fetch_user_info = 2130772173;
        public static final int auxiliary_view_position = 2130772170;
        /**
         * Left blank here and given 2130772002 in the static block; cb_pressedRingWidth takes the
         * following id, 2130772003. Both sit in the gap between adUnitId (2130772001) and
         * textAllCaps (2130772004).
         */
        public static final int cb_color;
        public static final int cb_pressedRingWidth;
        public static final int confirm_logout = 2130772172;
        public static final int buttonSize = 2130772053;
        public static final int closeIcon = 2130772045;
        public static final int colorScheme = 2130772054;
        public static final int commitIcon = 2130772049;
        public static final int disableChildrenWhenDisabled = 2130772059;
        public static final int hasStickyHeaders = 2130772060;
        public static final int isDrawingListUnderStickyHeader = 2130772061;
        public static final int middleBarArrowSize = 2130772010;
        public static final int overlapAnchor = 2130772035;
        public static final int queryBackground = 2130772051;
        public static final int scopeUris = 2130772055;
        public static final int searchIcon = 2130772047;
        public static final int showText = 2130772068;
        public static final int splitTrack = 2130772067;
        public static final int stripDividerColor = 2130772026;
        public static final int stripDividerPadding = 2130772029;
        public static final int stripIndicatorColor = 2130772024;
        public static final int stripIndicatorHeight = 2130772027;
        public static final int stripScrollOffset = 2130772031;
        public static final int stripShouldExpand = 2130772033;
        public static final int stripTabBackground = 2130772032;
        public static final int stripTabPaddingLeftRight = 2130772030;
        public static final int stripTextAllCaps = 2130772034;
        public static final int stripUnderlineColor = 2130772025;
        public static final int stripUnderlineHeight = 2130772028;
        public static final int submitBackground = 2130772052;
        public static final int title_bar_background = 2130772181;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // These two assignments keep the range 2130772001 to 2130772004 without holes or
            // repeats. Swapping them would exchange which resource each name reaches, with no
            // compile error.
            cb_color = 2130772002;
            cb_pressedRingWidth = 2130772003;
        }
    }
}
