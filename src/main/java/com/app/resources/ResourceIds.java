/*
 * Maps names to packed int resource numbers for a single app package, split into fourteen nested
 * classes by kind: Attr, DrawableId, LayoutId, SoundId, StringIds, PluralsId, Bool, Dimen, Style,
 * IntegerId, Misc, ColorId, Id and MenuId. There are no methods, no mutable state and no call
 * order to respect; the only flow is a field read whose number goes to whatever lookup receives
 * it. Each nested class keeps one type byte across all of its values: 0x01, 0x02, 0x03, 0x06,
 * 0x07, 0x08, 0x09, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f and 0x10, in that order. Because the class
 * name is part of each reference, oval in Attr and oval in DrawableId are two unrelated numbers.
 */
package com.app.resources;

/**
 * Holds the app's resource identifiers as int constants grouped by resource type. Each value
 * follows the Android resource id layout: the top byte is the package, the next byte is the type,
 * and the low 16 bits are the entry index within that type. Because these are compile-time
 * constants, javac copies the numbers into every class that reads them. A changed value only takes
 * effect in callers that are recompiled.
 *
 * Holds only integer identifiers, never the text they point to. A caller has to resolve an id
 * through the resource lookup to get the actual string.
 *
 * Holder for int resource identifiers grouped by kind, one nested class per kind. Every field is
 * static final, so callers read values without creating instances.
 *
 * Holds integer identifiers that the rest of the program uses to look up views and layout
 * attributes by number. Each assigned value follows the Android resource ID layout 0xPPTTEEEE,
 * meaning package byte, type byte, then entry index. For example, 0x7f0f00f6 splits into package
 * 0x7f, type 0x0f and entry 0x00f6.
 *
 * Holds integer handles for layout views and drawables, grouped one nested class per kind. Nothing
 * here allocates or looks anything up. Callers pass these numbers to the platform, so a value must
 * match the entry it names in the packaged resource table. A wrong number fails at run time, not
 * at compile time.
 *
 * Holds integer handles for drawable resources in the Android packed form 0xPPTTEEEE: PP is the
 * package byte (0x7f), TT is the resource type byte (0x02 for every entry here), and EEEE is the
 * entry index within that type. Code passes these numbers to resource lookups rather than the
 * names, so each value must match the table packaged with the app. Editing one by hand sends
 * lookups to a different image or to no entry at all.
 *
 * Referências de recursos do app, geradas automaticamente pelo Android.
 *
 * Resource identifiers for drawables and dimensions.
 *
 * Holds integer resource ids grouped by kind in nested classes. Code elsewhere looks resources up
 * by these numbers, so a value must not change without the resource table it refers to changing
 * the same way.
 */
public final class ResourceIds {

    /**
     * Attribute ids, all in the 0x7f01 block. Subtracting the base 2130771968 (0x7f010000) from a
     * value gives its entry. Traced over the fields shown, the entries run from 0
     * (drawerArrowStyle) to 220 (is_cropped). The declarations follow a mostly alphabetical order
     * that does not match these entries, so a neighbouring number can only be found by value, not
     * by reading the line above or below. A literal that lands on a number already used here makes
     * two names reach the same attribute, and nothing fails at compile time.
     */
    public static final class Attr {
        /**
         * 2130772081 minus 2130771968 is 113, entry 0x71. By number it sits between
         * actionOverflowMenuStyle (112) and actionBarStyle (114), and both of those are declared
         * elsewhere in the list. Adjacent lines in this class therefore say nothing about adjacent
         * entries; each value has to be checked on its own by subtracting the base.
         */
        public static final int actionBarPopupTheme = 2130772081;
        /**
         * Entry 118 (0x76). The actionBar* attributes form a run from actionBarTabStyle at 108 to
         * actionBarItemBackground at 120. actionBarDivider (119) and actionBarItemBackground (120)
         * are declared far below, next to drawerArrowStyle, yet they still close this run. Moving
         * either of them by one would make it collide with actionBarSize or with
         * actionMenuTextAppearance (121).
         */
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
        /**
         * Entry 52. showAsAction (51), actionLayout (52), actionViewClass (53),
         * actionProviderClass (54) and preserveIconSpacing (55) hold five consecutive numbers.
         * Shifting any one of them by one therefore makes it collide with a neighbour instead of
         * landing on a free slot, and the two names would then reach the same attribute.
         */
        public static final int actionLayout = 2130772020;
        public static final int actionMenuTextAppearance = 2130772089;
        public static final int actionMenuTextColor = 2130772090;
        public static final int actionModeBackground = 2130772093;
        public static final int actionModeCloseButtonStyle = 2130772092;
        /**
         * Entry 127. The actionMode*Drawable attributes run from 127 to 134 in the order close,
         * cut, copy, paste, select-all, share, find, web-search: Cut is 128, Copy 129, Paste 130,
         * SelectAll 131, Share 132, Find 133 and WebSearch 134. The alphabetical declaration puts
         * Copy before Cut and Find before Paste, so the file's order does not match this
         * numbering. Each value has to be checked against its number, not against its position.
         */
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
        /**
         * Entry 31 (0x1f). adSize, adSizes and adUnitId take 31, 32 and 33 in a row, directly
         * below cb_color at 34. Raising adUnitId by one would give it cb_color's number, and both
         * names would then resolve to one attribute without any compiler complaint.
         */
        public static final int adSize = 2130771999;
        public static final int adSizes = 2130772000;
        public static final int adUnitId = 2130772001;
        /**
         * Entry 12, the top of the block 0 to 12 that opens this class. backgroundSplit (14) is
         * declared before backgroundStacked (13), so these two appear in the file in the opposite
         * order to their numbers. Swapping their literals to match the source order would swap the
         * attributes the two names reach.
         */
        public static final int background = 2130771980;
        public static final int backgroundSplit = 2130771982;
        public static final int backgroundStacked = 2130771981;
        /**
         * Entry 71. The five snake_case attributes corner_radius, border_width, border_color,
         * mutate_background and oval hold 69 to 73 consecutively, even though their declarations
         * are scattered through the class. state_above_anchor (68) sits just below this group and
         * layout (74) just above, so there is no free number on either side.
         */
        public static final int border_color = 2130772039;
        public static final int border_width = 2130772038;
        public static final int buttonBarButtonStyle = 2130772113;
        public static final int buttonBarStyle = 2130772112;
        /**
         * Entry 50. imageAspectRatioAdjust (48), imageAspectRatio (49) and circleCrop (50) have
         * adjacent numbers. Each field reads only its own literal, so the three stay correct
         * however their lines are reordered; only a change to a literal changes what a name
         * reaches.
         */
        public static final int circleCrop = 2130772018;
        public static final int closeItemLayout = 2130771996;
        public static final int collapseContentDescription = 2130772161;
        public static final int collapseIcon = 2130772160;
        /**
         * Entry 177 (0xb1). The color* theme attributes fill 175 to 182: colorPrimary,
         * colorPrimaryDark, colorAccent, colorControlNormal, colorControlActivated,
         * colorControlHighlight, colorButtonNormal, colorSwitchThumbNormal.
         * listChoiceBackgroundIndicator at 174 and titleTextAppearance at 183 bound the run on
         * both sides.
         */
        public static final int colorAccent = 2130772145;
        public static final int colorButtonNormal = 2130772149;
        public static final int colorControlActivated = 2130772147;
        public static final int colorControlHighlight = 2130772148;
        public static final int colorControlNormal = 2130772146;
        public static final int colorPrimary = 2130772143;
        public static final int colorPrimaryDark = 2130772144;
        public static final int colorSwitchThumbNormal = 2130772150;
        /**
         * Entry 23. The contentInset* group runs from 22 to 25 as start, end, left, right.
         * contentInsetEnd is therefore one above contentInsetStart, even though Start is declared
         * last of the four in the file.
         */
        public static final int contentInsetEnd = 2130771991;
        public static final int contentInsetLeft = 2130771992;
        public static final int contentInsetRight = 2130771993;
        public static final int contentInsetStart = 2130771990;
        public static final int corner_radius = 2130772037;
        public static final int customNavigationLayout = 2130771983;
        /**
         * Entry 5. Entries 0 to 12 go to drawerArrowStyle, height, isLightTheme, title,
         * navigationMode, displayOptions, subtitle, titleTextStyle, subtitleTextStyle, icon, logo,
         * divider and background, in that numeric order. That order is quite different from where
         * these fields appear in the file: drawerArrowStyle, the lowest of all, is declared near
         * the end.
         */
        public static final int displayOptions = 2130771973;
        public static final int divider = 2130771979;
        public static final int dividerHorizontal = 2130772117;
        public static final int dividerPadding = 2130772015;
        public static final int dividerVertical = 2130772116;
        public static final int dropDownListViewStyle = 2130772135;
        public static final int dropdownListPreferredItemHeight = 2130772107;
        public static final int editTextBackground = 2130772124;
        public static final int editTextColor = 2130772123;
        /**
         * Entry 26. elevation (26), popupTheme (27), closeItemLayout (28), initialActivityCount
         * (29) and expandActivityOverflowButtonDrawable (30) are contiguous. The group ends just
         * below adSize at 31, and contentInsetEnd (23) to contentInsetRight (25) lie just below
         * it.
         */
        public static final int elevation = 2130771994;
        public static final int expandActivityOverflowButtonDrawable = 2130771998;
        public static final int foreground_color = 2130772167;
        public static final int goIcon = 2130772046;
        public static final int height = 2130771969;
        public static final int hideOnContentScroll = 2130771989;
        public static final int homeAsUpIndicator = 2130772110;
        public static final int homeLayout = 2130771984;
        /**
         * Entry 9 in the attribute block, while Id also declares icon, as 2131689529 (0x7f0f0039).
         * A bare icon compiles only with a qualifier or an import. Importing the members of both
         * nested classes on demand makes the simple name ambiguous at its first use.
         */
        public static final int icon = 2130771977;
        public static final int iconifiedByDefault = 2130772043;
        public static final int imageAspectRatio = 2130772017;
        public static final int imageAspectRatioAdjust = 2130772016;
        /**
         * Entry 18, between progressBarStyle (17) and progressBarPadding (19). itemPadding (20)
         * and hideOnContentScroll (21) follow it, and customNavigationLayout (15) and homeLayout
         * (16) come before. The whole stretch from 15 to 21 has no gap among the fields shown.
         */
        public static final int indeterminateProgressStyle = 2130771986;
        public static final int initialActivityCount = 2130771997;
        public static final int isLightTheme = 2130771970;
        public static final int itemPadding = 2130771988;
        /**
         * Entry 74. layout opens a block that continues with iconifiedByDefault 75, queryHint 76,
         * closeIcon 77, goIcon 78, searchIcon 79, voiceIcon 80, commitIcon 81, suggestionRowLayout
         * 82, queryBackground 83 and submitBackground 84. Their declarations are spread across the
         * class, several of them near the end.
         */
        public static final int layout = 2130772042;
        /**
         * Entry 174, the number just below colorPrimary (175). A value one higher would duplicate
         * colorPrimary, and a lookup through this name would then reach that colour attribute
         * instead.
         */
        public static final int listChoiceBackgroundIndicator = 2130772142;
        public static final int listPopupWindowStyle = 2130772136;
        /**
         * Entry 162. The three list item heights take 162 (default), 163 (Small) and 164 (Large),
         * while the file declares them in the order default, Large, Small. The padding pair
         * follows at 165 (Left) and 166 (Right).
         */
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
        /**
         * Entry 73 in the attribute block. DrawableId also has a field named oval, at 2130838556
         * (0x7f02041c). The two differ in the type byte, so a value taken from one class and
         * passed where the other kind is expected points into the wrong table.
         */
        public static final int oval = 2130772041;
        public static final int paddingEnd = 2130772165;
        public static final int paddingStart = 2130772164;
        public static final int panelBackground = 2130772139;
        public static final int panelMenuListTheme = 2130772141;
        public static final int panelMenuListWidth = 2130772140;
        public static final int popupMenuStyle = 2130772121;
        /**
         * Entry 90, following prompt (88) and spinnerMode (89). disableChildrenWhenDisabled (91)
         * continues the count, then hasStickyHeaders (92).
         */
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
        /**
         * Entry 38. color (37), spinBars (38), drawableSize (39), gapBetweenBars (40),
         * topBottomBarArrowSize (41), middleBarArrowSize (42), barSize (43) and thickness (44)
         * form a run. It starts right after textAllCaps at 36 and ends below
         * measureWithLargestChild at 45.
         */
        public static final int spinBars = 2130772006;
        public static final int spinnerDropDownItemStyle = 2130772109;
        public static final int spinnerMode = 2130772057;
        public static final int spinnerStyle = 2130772108;
        /**
         * Entry 68, one above overlapAnchor (67) and one below corner_radius (69). In this
         * numbering the snake_case name is not kept apart from its camelCase neighbours.
         */
        public static final int state_above_anchor = 2130772036;
        public static final int subtitle = 2130771974;
        public static final int subtitleTextAppearance = 2130772152;
        public static final int subtitleTextStyle = 2130771976;
        public static final int suggestionRowLayout = 2130772050;
        /**
         * Entry 97. The switch attributes take track 94, thumbTextPadding 95, switchTextAppearance
         * 96, switchMinWidth 97, switchPadding 98, splitTrack 99 and showText 100. switchStyle is
         * not part of this group; it sits at 157.
         */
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
        /**
         * Entry 191, between maxButtonHeight (190) and collapseIcon (192). This is only an
         * attribute number in the 0x7f01 block; it is not one of the numbers in the Style class.
         */
        public static final int theme = 2130772159;
        public static final int thickness = 2130772012;
        public static final int thumbTextPadding = 2130772063;
        public static final int title = 2130771971;
        public static final int titleMarginBottom = 2130772157;
        public static final int titleMarginEnd = 2130772155;
        public static final int titleMarginStart = 2130772154;
        public static final int titleMarginTop = 2130772156;
        /**
         * Entry 185, just before titleMarginStart 186, titleMarginEnd 187, titleMarginTop 188 and
         * titleMarginBottom 189. The file declares them as Bottom, End, Start, Top and then
         * titleMargins, which is the opposite of their numeric order.
         */
        public static final int titleMargins = 2130772153;
        public static final int titleTextAppearance = 2130772151;
        public static final int titleTextStyle = 2130771975;
        public static final int toolbarNavigationButtonStyle = 2130772120;
        public static final int toolbarStyle = 2130772119;
        public static final int topBottomBarArrowSize = 2130772009;
        public static final int track = 2130772062;
        public static final int voiceIcon = 2130772048;
        /**
         * Entry 101. The window* block runs windowActionBar 101, windowActionBarOverlay 102 and
         * windowActionModeOverlay 103, then windowFixedWidthMajor 104, windowFixedHeightMinor 105,
         * windowFixedWidthMinor 106 and windowFixedHeightMajor 107. The major and minor sizes are
         * interleaved in number, so neighbouring names are not neighbouring values.
         */
        public static final int windowActionBar = 2130772069;
        public static final int windowActionBarOverlay = 2130772070;
        public static final int windowActionModeOverlay = 2130772071;
        public static final int windowFixedHeightMajor = 2130772075;
        public static final int windowFixedHeightMinor = 2130772073;
        public static final int windowFixedWidthMajor = 2130772072;
        public static final int windowFixedWidthMinor = 2130772074;
        public static final int actionBarDivider = 2130772087;
        public static final int actionBarItemBackground = 2130772088;
        /**
         * Entry 0. 2130771968 is exactly 0x7f010000, the base from which every other value in this
         * class is measured. A value lower than this would carry type byte 0x00 and fall outside
         * the attribute block.
         */
        public static final int drawerArrowStyle = 2130771968;
        public static final int barSize = 2130772011;
        public static final int color = 2130772005;
        public static final int drawableSize = 2130772007;
        public static final int gapBetweenBars = 2130772008;
        /**
         * Entry 207. The snake_case group from multi_select (198) to is_cropped (220) is declared
         * in an order unrelated to its numbers. login_text is 206 and logout_text 207, yet
         * show_title_bar (210) and preset_size (219) are declared between them.
         */
        public static final int logout_text = 2130772175;
        /**
         * 2130772188 minus 2130771968 is 220 (0xdc), the highest number among the attributes
         * shown. preset_size at 219 and show_search_box at 218 are just below it.
         */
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
         * Given 2130772002; cb_pressedRingWidth takes the
         * following id, 2130772003. Both sit in the gap between adUnitId (2130772001) and
         * textAllCaps (2130772004).
         */
        // These two values keep the range 2130772001 to 2130772004 without holes or
        // repeats. Swapping them would exchange which resource each name reaches, with no
        // compile error.
        public static final int cb_color = 2130772002;
        public static final int cb_pressedRingWidth = 2130772003;
        /**
         * Entry 204. confirm_logout, fetch_user_info (205), login_text (206) and logout_text (207)
         * are consecutive. auxiliary_view_position (202) and horizontal_alignment (203) come
         * before them, and style (201) before those.
         */
        public static final int confirm_logout = 2130772172;
        /**
         * Entry 85. buttonSize, colorScheme (86) and scopeUris (87) follow submitBackground (84)
         * and lead into prompt (88), which continues the run without a break.
         */
        public static final int buttonSize = 2130772053;
        public static final int closeIcon = 2130772045;
        public static final int colorScheme = 2130772054;
        public static final int commitIcon = 2130772049;
        public static final int disableChildrenWhenDisabled = 2130772059;
        /**
         * Entry 92, between disableChildrenWhenDisabled (91) and isDrawingListUnderStickyHeader
         * (93). The run then passes to track at 94.
         */
        public static final int hasStickyHeaders = 2130772060;
        public static final int isDrawingListUnderStickyHeader = 2130772061;
        public static final int middleBarArrowSize = 2130772010;
        public static final int overlapAnchor = 2130772035;
        public static final int queryBackground = 2130772051;
        public static final int scopeUris = 2130772055;
        public static final int searchIcon = 2130772047;
        public static final int showText = 2130772068;
        public static final int splitTrack = 2130772067;
        /**
         * Entry 58. The strip* attributes fill 56 to 66 in the order IndicatorColor,
         * UnderlineColor, DividerColor, IndicatorHeight, UnderlineHeight, DividerPadding,
         * TabPaddingLeftRight, ScrollOffset, TabBackground, ShouldExpand, TextAllCaps. Their
         * declaration is alphabetical, so stripDividerColor comes first in the file even though
         * stripIndicatorColor holds the lowest number.
         */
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
        /**
         * Entry 213, one below done_button_background (214). title_text (211) and done_button_text
         * (212) precede it, and radius_in_meters (215) follows.
         */
        public static final int title_bar_background = 2130772181;
    }

    /**
     * Drawable ids. These fields carry initializers, so they are compile-time
     * constants. They can be used in switch labels. Their values are copied into every class that
     * reads them when that class is compiled, so changing a number here has no effect on such a
     * class until it is recompiled too.
     */
    public static final class DrawableId {
        /**
         * Entry 0 of the drawable block: 2130837504 is exactly 0x7f020000. The first stretch of
         * this class uses decimal literals, and hex literals such as 0x7f020047 appear further
         * down. Both spellings compile to the same int, and each value stays positive because the
         * top byte 0x7f is below 0x80.
         */
        public static final int ab_stacked_solid_theme = 2130837504;
        /**
         * Entry 1. The abc_* drawables run from 1 to 56 in the file without interruption, each
         * line one above the previous. The run ends at abc_textfield_search_material (2130837560,
         * entry 56, 0x38).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_edit_text_material = 2130837520;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837521;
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
        /**
         * Entry 57 (0x39), directly after the last abc_* drawable. addchamp takes 58, and the
         * apptheme_btn_check_* group starts at 59.
         */
        public static final int actionbar_bottom = 2130837561;
        public static final int addchamp = 2130837562;
        /**
         * Entry 59 (0x3b). The apptheme_btn_check_* drawables hold 59 to 69.
         * apptheme_btn_radio_holo_light then takes 70, the last decimal literal before the hex
         * run.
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
        /**
         * Entry 113 (0x71). avatar_padrao and arrow_down_icon (112, 0x70) are declared here, but
         * their numbers sit at the end of the apptheme_* group, just below b_1 at 0x72. A field's
         * position in the file is therefore no guide to its number.
         */
        public static final int avatar_padrao = 2130837617;
        public static final int arrow_down_icon = 2130837616;
        /**
         * From here the literals switch to hex. 0x7f020047 equals 2130837575, one above
         * apptheme_btn_radio_holo_light (2130837574), so the sequence continues unbroken across
         * the change of notation.
         */
        public static final int apptheme_btn_radio_off_disabled_focused_holo_light = 0x7f020047;
        public static final int apptheme_btn_radio_off_disabled_holo_light = 0x7f020048;
        public static final int apptheme_btn_radio_off_focused_holo_light = 0x7f020049;
        public static final int apptheme_btn_radio_off_holo_light = 0x7f02004a;
        public static final int apptheme_btn_radio_off_pressed_holo_light = 0x7f02004b;
        public static final int apptheme_btn_radio_on_disabled_focused_holo_light = 0x7f02004c;
        public static final int apptheme_btn_radio_on_disabled_holo_light = 0x7f02004d;
        public static final int apptheme_btn_radio_on_focused_holo_light = 0x7f02004e;
        public static final int apptheme_btn_radio_on_holo_light = 0x7f02004f;
        public static final int apptheme_btn_radio_on_pressed_holo_light = 0x7f020050;
        public static final int apptheme_edit_text_holo_light = 0x7f020051;
        public static final int apptheme_list_focused_holo = 0x7f020052;
        public static final int apptheme_list_longpressed_holo = 0x7f020053;
        public static final int apptheme_list_pressed_holo_light = 0x7f020054;
        public static final int apptheme_list_selector_background_transition_holo_light = 0x7f020055;
        public static final int apptheme_list_selector_disabled_holo_light = 0x7f020056;
        public static final int apptheme_list_selector_holo_light = 0x7f020057;
        public static final int apptheme_progress_bg_holo_light = 0x7f020058;
        /**
         * Entry 0x5c. The apptheme_progress_* values are declared out of numeric order: bg 0x58,
         * horizontal left 0x59, horizontal right 0x5a, indeterminate horizontal 0x5b, primary 0x5c
         * and secondary 0x5d. The indeterminate frames holo1 to holo8 follow at 0x5e to 0x65.
         */
        public static final int apptheme_progress_primary_holo_light = 0x7f02005c;
        public static final int apptheme_progress_secondary_holo_light = 0x7f02005d;
        public static final int apptheme_progressbar_indeterminate_holo1 = 0x7f02005e;
        public static final int apptheme_progressbar_indeterminate_holo2 = 0x7f02005f;
        public static final int apptheme_progressbar_indeterminate_holo3 = 0x7f020060;
        public static final int apptheme_progressbar_indeterminate_holo4 = 0x7f020061;
        public static final int apptheme_progressbar_indeterminate_holo5 = 0x7f020062;
        public static final int apptheme_progressbar_indeterminate_holo6 = 0x7f020063;
        public static final int apptheme_progressbar_indeterminate_holo7 = 0x7f020064;
        public static final int apptheme_progressbar_indeterminate_holo8 = 0x7f020065;
        /**
         * 0x59 here and 0x5a on the next line fill the slots between
         * apptheme_progress_bg_holo_light (0x58) and apptheme_progress_primary_holo_light (0x5c),
         * both declared earlier. With 0x5b on the line after, the four numbers from 0x58 to 0x5b
         * are consecutive.
         */
        public static final int apptheme_progress_horizontal_holo_light_left = 0x7f020059;
        public static final int apptheme_progress_horizontal_holo_light_right = 0x7f02005a;
        public static final int apptheme_progress_indeterminate_horizontal_holo_light = 0x7f02005b;
        public static final int apptheme_spinner_background_holo_light = 0x7f020066;
        public static final int apptheme_spinner_default_holo_light = 0x7f020067;
        public static final int apptheme_spinner_disabled_holo_light = 0x7f020068;
        public static final int apptheme_spinner_focused_holo_light = 0x7f020069;
        public static final int apptheme_spinner_pressed_holo_light = 0x7f02006a;
        public static final int apptheme_textfield_activated_holo_light = 0x7f02006b;
        public static final int apptheme_textfield_default_holo_light = 0x7f02006c;
        public static final int apptheme_textfield_disabled_focused_holo_light = 0x7f02006d;
        public static final int apptheme_textfield_disabled_holo_light = 0x7f02006e;
        public static final int apptheme_textfield_focused_holo_light = 0x7f02006f;
        /**
         * Entry 0x72, 2130837618. The b_* names are numbered in the text order of the name, not by
         * the value of the digits: b_1, b_10, b_100, b_1000 and b_1002 take 0x72 to 0x76, and b_2
         * only arrives at 0x14d. No arithmetic on the suffix gives the entry.
         */
        public static final int b_1 = 0x7f020072;
        public static final int b_10 = 0x7f020073;
        public static final int b_100 = 0x7f020074;
        public static final int b_1000 = 0x7f020075;
        public static final int b_1002 = 0x7f020076;
        public static final int b_1004 = 0x7f020077;
        public static final int b_1006 = 0x7f020078;
        public static final int b_1008 = 0x7f020079;
        public static final int b_1010 = 0x7f02007a;
        public static final int b_1014 = 0x7f02007b;
        public static final int b_1016 = 0x7f02007c;
        public static final int b_1018 = 0x7f02007d;
        public static final int b_102 = 0x7f02007e;
        public static final int b_1020 = 0x7f02007f;
        public static final int b_1028 = 0x7f020080;
        public static final int b_1034 = 0x7f020081;
        public static final int b_104 = 0x7f020082;
        public static final int b_1050 = 0x7f020083;
        public static final int b_1054 = 0x7f020084;
        public static final int b_106 = 0x7f020085;
        public static final int b_1068 = 0x7f020086;
        public static final int b_1070 = 0x7f020087;
        public static final int b_1072 = 0x7f020088;
        public static final int b_1074 = 0x7f020089;
        public static final int b_1076 = 0x7f02008a;
        public static final int b_1080 = 0x7f02008b;
        public static final int b_1081 = 0x7f02008c;
        public static final int b_1082 = 0x7f02008d;
        public static final int b_1087 = 0x7f02008e;
        public static final int b_1089 = 0x7f02008f;
        public static final int b_1091 = 0x7f020090;
        public static final int b_1093 = 0x7f020091;
        /**
         * 0x92 follows b_1093 at 0x91. Compared character by character, b_11 sorts after every
         * b_10xx name because its fourth character 1 is greater than 0. That is why eleven comes
         * after one thousand and ninety-three in this numbering.
         */
        public static final int b_11 = 0x7f020092;
        public static final int b_1101 = 0x7f020093;
        public static final int b_1105 = 0x7f020094;
        public static final int b_111 = 0x7f020095;
        public static final int b_1113 = 0x7f020096;
        public static final int b_1115 = 0x7f020097;
        public static final int b_1119 = 0x7f020098;
        public static final int b_1121 = 0x7f020099;
        public static final int b_114 = 0x7f02009a;
        public static final int b_1141 = 0x7f02009b;
        public static final int b_1143 = 0x7f02009c;
        public static final int b_1145 = 0x7f02009d;
        public static final int b_1147 = 0x7f02009e;
        public static final int b_1149 = 0x7f02009f;
        public static final int b_115 = 0x7f0200a0;
        public static final int b_1153 = 0x7f0200a1;
        public static final int b_1157 = 0x7f0200a2;
        public static final int b_116 = 0x7f0200a3;
        public static final int b_1173 = 0x7f0200a4;
        public static final int b_1175 = 0x7f0200a5;
        public static final int b_1183 = 0x7f0200a6;
        public static final int b_1185 = 0x7f0200a7;
        public static final int b_12 = 0x7f0200a8;
        public static final int b_121 = 0x7f0200a9;
        public static final int b_123 = 0x7f0200aa;
        public static final int b_1249 = 0x7f0200ab;
        public static final int b_1251 = 0x7f0200ac;
        public static final int b_1259 = 0x7f0200ad;
        public static final int b_126 = 0x7f0200ae;
        public static final int b_1261 = 0x7f0200af;
        public static final int b_1263 = 0x7f0200b0;
        public static final int b_1265 = 0x7f0200b1;
        public static final int b_1267 = 0x7f0200b2;
        public static final int b_1269 = 0x7f0200b3;
        public static final int b_1271 = 0x7f0200b4;
        public static final int b_1279 = 0x7f0200b5;
        public static final int b_1281 = 0x7f0200b6;
        public static final int b_129 = 0x7f0200b7;
        public static final int b_13 = 0x7f0200b8;
        public static final int b_1301 = 0x7f0200b9;
        public static final int b_1321 = 0x7f0200ba;
        public static final int b_1323 = 0x7f0200bb;
        public static final int b_1325 = 0x7f0200bc;
        public static final int b_1327 = 0x7f0200bd;
        public static final int b_1329 = 0x7f0200be;
        public static final int b_1331 = 0x7f0200bf;
        public static final int b_1333 = 0x7f0200c0;
        public static final int b_1335 = 0x7f0200c1;
        public static final int b_1337 = 0x7f0200c2;
        public static final int b_1339 = 0x7f0200c3;
        public static final int b_1340 = 0x7f0200c4;
        public static final int b_1341 = 0x7f0200c5;
        public static final int b_1343 = 0x7f0200c6;
        public static final int b_1349 = 0x7f0200c7;
        public static final int b_1351 = 0x7f0200c8;
        public static final int b_1353 = 0x7f0200c9;
        public static final int b_1355 = 0x7f0200ca;
        public static final int b_1357 = 0x7f0200cb;
        public static final int b_1359 = 0x7f0200cc;
        public static final int b_136 = 0x7f0200cd;
        public static final int b_1361 = 0x7f0200ce;
        public static final int b_1363 = 0x7f0200cf;
        public static final int b_1365 = 0x7f0200d0;
        public static final int b_1367 = 0x7f0200d1;
        public static final int b_1369 = 0x7f0200d2;
        public static final int b_137 = 0x7f0200d3;
        public static final int b_1371 = 0x7f0200d4;
        public static final int b_1373 = 0x7f0200d5;
        public static final int b_1374 = 0x7f0200d6;
        public static final int b_1375 = 0x7f0200d7;
        public static final int b_1377 = 0x7f0200d8;
        public static final int b_1379 = 0x7f0200d9;
        public static final int b_138 = 0x7f0200da;
        public static final int b_1381 = 0x7f0200db;
        public static final int b_1383 = 0x7f0200dc;
        public static final int b_1385 = 0x7f0200dd;
        public static final int b_1386 = 0x7f0200de;
        public static final int b_139 = 0x7f0200df;
        public static final int b_14 = 0x7f0200e0;
        public static final int b_140 = 0x7f0200e1;
        public static final int b_141 = 0x7f0200e2;
        public static final int b_1419 = 0x7f0200e3;
        public static final int b_142 = 0x7f0200e4;
        public static final int b_1423 = 0x7f0200e5;
        public static final int b_1425 = 0x7f0200e6;
        public static final int b_1429 = 0x7f0200e7;
        public static final int b_143 = 0x7f0200e8;
        public static final int b_1431 = 0x7f0200e9;
        public static final int b_1433 = 0x7f0200ea;
        public static final int b_1435 = 0x7f0200eb;
        public static final int b_1437 = 0x7f0200ec;
        public static final int b_144 = 0x7f0200ed;
        public static final int b_1441 = 0x7f0200ee;
        public static final int b_145 = 0x7f0200ef;
        public static final int b_1452 = 0x7f0200f0;
        public static final int b_1455 = 0x7f0200f1;
        public static final int b_1457 = 0x7f0200f2;
        public static final int b_1459 = 0x7f0200f3;
        public static final int b_146 = 0x7f0200f4;
        public static final int b_1461 = 0x7f0200f5;
        public static final int b_1463 = 0x7f0200f6;
        public static final int b_1465 = 0x7f0200f7;
        public static final int b_1467 = 0x7f0200f8;
        public static final int b_1469 = 0x7f0200f9;
        public static final int b_147 = 0x7f0200fa;
        public static final int b_1471 = 0x7f0200fb;
        public static final int b_1473 = 0x7f0200fc;
        public static final int b_1475 = 0x7f0200fd;
        public static final int b_1477 = 0x7f0200fe;
        public static final int b_148 = 0x7f0200ff;
        public static final int b_1491 = 0x7f020100;
        public static final int b_1493 = 0x7f020101;
        public static final int b_1495 = 0x7f020102;
        public static final int b_1497 = 0x7f020103;
        public static final int b_1499 = 0x7f020104;
        public static final int b_1501 = 0x7f020105;
        public static final int b_1503 = 0x7f020106;
        public static final int b_1505 = 0x7f020107;
        public static final int b_1507 = 0x7f020108;
        public static final int b_1509 = 0x7f020109;
        public static final int b_151 = 0x7f02010a;
        public static final int b_1515 = 0x7f02010b;
        public static final int b_1523 = 0x7f02010c;
        public static final int b_1525 = 0x7f02010d;
        public static final int b_1527 = 0x7f02010e;
        public static final int b_1529 = 0x7f02010f;
        public static final int b_1531 = 0x7f020110;
        public static final int b_1533 = 0x7f020111;
        public static final int b_1535 = 0x7f020112;
        public static final int b_1537 = 0x7f020113;
        public static final int b_1539 = 0x7f020114;
        public static final int b_154 = 0x7f020115;
        public static final int b_1541 = 0x7f020116;
        public static final int b_1545 = 0x7f020117;
        public static final int b_155 = 0x7f020118;
        public static final int b_1551 = 0x7f020119;
        public static final int b_1553 = 0x7f02011a;
        public static final int b_1555 = 0x7f02011b;
        public static final int b_1557 = 0x7f02011c;
        public static final int b_1559 = 0x7f02011d;
        public static final int b_156 = 0x7f02011e;
        public static final int b_1561 = 0x7f02011f;
        public static final int b_1563 = 0x7f020120;
        public static final int b_1565 = 0x7f020121;
        public static final int b_1567 = 0x7f020122;
        public static final int b_1569 = 0x7f020123;
        public static final int b_157 = 0x7f020124;
        public static final int b_1571 = 0x7f020125;
        public static final int b_1573 = 0x7f020126;
        public static final int b_158 = 0x7f020127;
        public static final int b_159 = 0x7f020128;
        public static final int b_16 = 0x7f020129;
        public static final int b_160 = 0x7f02012a;
        public static final int b_161 = 0x7f02012b;
        public static final int b_1611 = 0x7f02012c;
        public static final int b_163 = 0x7f02012d;
        public static final int b_166 = 0x7f02012e;
        public static final int b_167 = 0x7f02012f;
        public static final int b_168 = 0x7f020130;
        public static final int b_169 = 0x7f020131;
        public static final int b_17 = 0x7f020132;
        public static final int b_170 = 0x7f020133;
        public static final int b_172 = 0x7f020134;
        public static final int b_173 = 0x7f020135;
        public static final int b_175 = 0x7f020136;
        public static final int b_1765 = 0x7f020137;
        public static final int b_1781 = 0x7f020138;
        public static final int b_1783 = 0x7f020139;
        public static final int b_179 = 0x7f02013a;
        public static final int b_18 = 0x7f02013b;
        public static final int b_182 = 0x7f02013c;
        public static final int b_184 = 0x7f02013d;
        public static final int b_185 = 0x7f02013e;
        public static final int b_186 = 0x7f02013f;
        public static final int b_187 = 0x7f020140;
        public static final int b_189 = 0x7f020141;
        public static final int b_19 = 0x7f020142;
        public static final int b_190 = 0x7f020143;
        public static final int b_191 = 0x7f020144;
        public static final int b_1912 = 0x7f020145;
        public static final int b_192 = 0x7f020146;
        public static final int b_193 = 0x7f020147;
        public static final int b_194 = 0x7f020148;
        public static final int b_195 = 0x7f020149;
        public static final int b_197 = 0x7f02014a;
        public static final int b_198 = 0x7f02014b;
        public static final int b_199 = 0x7f02014c;
        /**
         * 0x14d. b_2 comes right after b_199 (0x14c) and before b_20 (0x14e), the same text
         * ordering that places b_10 directly after b_1.
         */
        public static final int b_2 = 0x7f02014d;
        public static final int b_20 = 0x7f02014e;
        public static final int b_200 = 0x7f02014f;
        public static final int b_204 = 0x7f020150;
        public static final int b_205 = 0x7f020151;
        public static final int b_206 = 0x7f020152;
        public static final int b_207 = 0x7f020153;
        public static final int b_208 = 0x7f020154;
        public static final int b_209 = 0x7f020155;
        public static final int b_21 = 0x7f020156;
        public static final int b_210 = 0x7f020157;
        public static final int b_212 = 0x7f020158;
        public static final int b_216 = 0x7f020159;
        public static final int b_217 = 0x7f02015a;
        public static final int b_218 = 0x7f02015b;
        public static final int b_22 = 0x7f02015c;
        public static final int b_220 = 0x7f02015d;
        public static final int b_223 = 0x7f02015e;
        public static final int b_224 = 0x7f02015f;
        public static final int b_226 = 0x7f020160;
        public static final int b_228 = 0x7f020161;
        public static final int b_23 = 0x7f020162;
        public static final int b_232 = 0x7f020163;
        public static final int b_233 = 0x7f020164;
        public static final int b_235 = 0x7f020165;
        public static final int b_236 = 0x7f020166;
        public static final int b_237 = 0x7f020167;
        public static final int b_240 = 0x7f020168;
        public static final int b_241 = 0x7f020169;
        public static final int b_242 = 0x7f02016a;
        public static final int b_243 = 0x7f02016b;
        public static final int b_244 = 0x7f02016c;
        public static final int b_245 = 0x7f02016d;
        public static final int b_248 = 0x7f02016e;
        public static final int b_25 = 0x7f02016f;
        public static final int b_250 = 0x7f020170;
        public static final int b_252 = 0x7f020171;
        public static final int b_253 = 0x7f020172;
        public static final int b_257 = 0x7f020173;
        public static final int b_258 = 0x7f020174;
        public static final int b_259 = 0x7f020175;
        public static final int b_260 = 0x7f020176;
        public static final int b_261 = 0x7f020177;
        public static final int b_265 = 0x7f020178;
        public static final int b_266 = 0x7f020179;
        public static final int b_269 = 0x7f02017a;
        public static final int b_27 = 0x7f02017b;
        public static final int b_272 = 0x7f02017c;
        public static final int b_274 = 0x7f02017d;
        public static final int b_28 = 0x7f02017e;
        public static final int b_282 = 0x7f02017f;
        public static final int b_283 = 0x7f020180;
        public static final int b_284 = 0x7f020181;
        public static final int b_287 = 0x7f020182;
        public static final int b_289 = 0x7f020183;
        public static final int b_291 = 0x7f020184;
        public static final int b_292 = 0x7f020185;
        public static final int b_293 = 0x7f020186;
        public static final int b_295 = 0x7f020187;
        public static final int b_297 = 0x7f020188;
        public static final int b_3 = 0x7f020189;
        public static final int b_30 = 0x7f02018a;
        public static final int b_300 = 0x7f02018b;
        public static final int b_309 = 0x7f02018c;
        public static final int b_31 = 0x7f02018d;
        public static final int b_310 = 0x7f02018e;
        public static final int b_311 = 0x7f02018f;
        public static final int b_312 = 0x7f020190;
        public static final int b_313 = 0x7f020191;
        public static final int b_315 = 0x7f020192;
        public static final int b_316 = 0x7f020193;
        public static final int b_317 = 0x7f020194;
        public static final int b_318 = 0x7f020195;
        public static final int b_319 = 0x7f020196;
        public static final int b_320 = 0x7f020197;
        public static final int b_321 = 0x7f020198;
        public static final int b_322 = 0x7f020199;
        public static final int b_324 = 0x7f02019a;
        public static final int b_325 = 0x7f02019b;
        public static final int b_327 = 0x7f02019c;
        public static final int b_328 = 0x7f02019d;
        public static final int b_329 = 0x7f02019e;
        public static final int b_33 = 0x7f02019f;
        public static final int b_330 = 0x7f0201a0;
        public static final int b_331 = 0x7f0201a1;
        public static final int b_332 = 0x7f0201a2;
        public static final int b_333 = 0x7f0201a3;
        public static final int b_334 = 0x7f0201a4;
        public static final int b_335 = 0x7f0201a5;
        public static final int b_336 = 0x7f0201a6;
        public static final int b_337 = 0x7f0201a7;
        public static final int b_338 = 0x7f0201a8;
        public static final int b_339 = 0x7f0201a9;
        public static final int b_340 = 0x7f0201aa;
        public static final int b_342 = 0x7f0201ab;
        public static final int b_343 = 0x7f0201ac;
        public static final int b_345 = 0x7f0201ad;
        public static final int b_346 = 0x7f0201ae;
        public static final int b_348 = 0x7f0201af;
        public static final int b_349 = 0x7f0201b0;
        public static final int b_35 = 0x7f0201b1;
        public static final int b_352 = 0x7f0201b2;
        public static final int b_353 = 0x7f0201b3;
        public static final int b_354 = 0x7f0201b4;
        public static final int b_355 = 0x7f0201b5;
        public static final int b_356 = 0x7f0201b6;
        public static final int b_357 = 0x7f0201b7;
        public static final int b_358 = 0x7f0201b8;
        public static final int b_359 = 0x7f0201b9;
        public static final int b_362 = 0x7f0201ba;
        public static final int b_364 = 0x7f0201bb;
        public static final int b_367 = 0x7f0201bc;
        public static final int b_369 = 0x7f0201bd;
        public static final int b_37 = 0x7f0201be;
        public static final int b_370 = 0x7f0201bf;
        public static final int b_375 = 0x7f0201c0;
        public static final int b_376 = 0x7f0201c1;
        public static final int b_38 = 0x7f0201c2;
        public static final int b_381 = 0x7f0201c3;
        public static final int b_382 = 0x7f0201c4;
        public static final int b_384 = 0x7f0201c5;
        public static final int b_385 = 0x7f0201c6;
        public static final int b_39 = 0x7f0201c7;
        public static final int b_391 = 0x7f0201c8;
        public static final int b_392 = 0x7f0201c9;
        public static final int b_394 = 0x7f0201ca;
        public static final int b_395 = 0x7f0201cb;
        public static final int b_396 = 0x7f0201cc;
        public static final int b_398 = 0x7f0201cd;
        public static final int b_4 = 0x7f0201ce;
        public static final int b_40 = 0x7f0201cf;
        public static final int b_401 = 0x7f0201d0;
        public static final int b_403 = 0x7f0201d1;
        public static final int b_404 = 0x7f0201d2;
        public static final int b_407 = 0x7f0201d3;
        public static final int b_408 = 0x7f0201d4;
        public static final int b_409 = 0x7f0201d5;
        public static final int b_41 = 0x7f0201d6;
        public static final int b_411 = 0x7f0201d7;
        public static final int b_412 = 0x7f0201d8;
        public static final int b_413 = 0x7f0201d9;
        public static final int b_414 = 0x7f0201da;
        public static final int b_416 = 0x7f0201db;
        public static final int b_417 = 0x7f0201dc;
        public static final int b_418 = 0x7f0201dd;
        public static final int b_419 = 0x7f0201de;
        public static final int b_420 = 0x7f0201df;
        public static final int b_421 = 0x7f0201e0;
        public static final int b_422 = 0x7f0201e1;
        public static final int b_423 = 0x7f0201e2;
        public static final int b_424 = 0x7f0201e3;
        public static final int b_425 = 0x7f0201e4;
        public static final int b_426 = 0x7f0201e5;
        public static final int b_428 = 0x7f0201e6;
        public static final int b_43 = 0x7f0201e7;
        public static final int b_431 = 0x7f0201e8;
        public static final int b_432 = 0x7f0201e9;
        public static final int b_434 = 0x7f0201ea;
        public static final int b_435 = 0x7f0201eb;
        public static final int b_436 = 0x7f0201ec;
        public static final int b_437 = 0x7f0201ed;
        public static final int b_438 = 0x7f0201ee;
        public static final int b_439 = 0x7f0201ef;
        public static final int b_44 = 0x7f0201f0;
        public static final int b_441 = 0x7f0201f1;
        public static final int b_442 = 0x7f0201f2;
        public static final int b_447 = 0x7f0201f3;
        public static final int b_448 = 0x7f0201f4;
        public static final int b_451 = 0x7f0201f5;
        public static final int b_452 = 0x7f0201f6;
        public static final int b_453 = 0x7f0201f7;
        public static final int b_454 = 0x7f0201f8;
        public static final int b_459 = 0x7f0201f9;
        public static final int b_46 = 0x7f0201fa;
        public static final int b_460 = 0x7f0201fb;
        public static final int b_461 = 0x7f0201fc;
        public static final int b_463 = 0x7f0201fd;
        public static final int b_464 = 0x7f0201fe;
        public static final int b_466 = 0x7f0201ff;
        public static final int b_467 = 0x7f020200;
        public static final int b_468 = 0x7f020201;
        public static final int b_469 = 0x7f020202;
        public static final int b_47 = 0x7f020203;
        public static final int b_471 = 0x7f020204;
        public static final int b_473 = 0x7f020205;
        public static final int b_474 = 0x7f020206;
        public static final int b_475 = 0x7f020207;
        public static final int b_476 = 0x7f020208;
        public static final int b_477 = 0x7f020209;
        public static final int b_478 = 0x7f02020a;
        public static final int b_479 = 0x7f02020b;
        public static final int b_48 = 0x7f02020c;
        public static final int b_480 = 0x7f02020d;
        public static final int b_481 = 0x7f02020e;
        public static final int b_482 = 0x7f02020f;
        public static final int b_483 = 0x7f020210;
        public static final int b_484 = 0x7f020211;
        public static final int b_485 = 0x7f020212;
        public static final int b_489 = 0x7f020213;
        public static final int b_49 = 0x7f020214;
        public static final int b_491 = 0x7f020215;
        public static final int b_492 = 0x7f020216;
        public static final int b_493 = 0x7f020217;
        public static final int b_494 = 0x7f020218;
        public static final int b_495 = 0x7f020219;
        public static final int b_497 = 0x7f02021a;
        public static final int b_499 = 0x7f02021b;
        public static final int b_5 = 0x7f02021c;
        public static final int b_50 = 0x7f02021d;
        public static final int b_500 = 0x7f02021e;
        public static final int b_501 = 0x7f02021f;
        public static final int b_502 = 0x7f020220;
        public static final int b_503 = 0x7f020221;
        public static final int b_504 = 0x7f020222;
        public static final int b_505 = 0x7f020223;
        public static final int b_506 = 0x7f020224;
        public static final int b_507 = 0x7f020225;
        public static final int b_508 = 0x7f020226;
        public static final int b_509 = 0x7f020227;
        public static final int b_510 = 0x7f020228;
        public static final int b_511 = 0x7f020229;
        public static final int b_513 = 0x7f02022a;
        public static final int b_515 = 0x7f02022b;
        public static final int b_516 = 0x7f02022c;
        public static final int b_517 = 0x7f02022d;
        public static final int b_518 = 0x7f02022e;
        public static final int b_519 = 0x7f02022f;
        public static final int b_52 = 0x7f020230;
        public static final int b_520 = 0x7f020231;
        public static final int b_521 = 0x7f020232;
        public static final int b_523 = 0x7f020233;
        public static final int b_525 = 0x7f020234;
        public static final int b_526 = 0x7f020235;
        public static final int b_527 = 0x7f020236;
        public static final int b_528 = 0x7f020237;
        public static final int b_529 = 0x7f020238;
        public static final int b_53 = 0x7f020239;
        public static final int b_537 = 0x7f02023a;
        public static final int b_54 = 0x7f02023b;
        public static final int b_541 = 0x7f02023c;
        public static final int b_542 = 0x7f02023d;
        public static final int b_543 = 0x7f02023e;
        public static final int b_544 = 0x7f02023f;
        public static final int b_545 = 0x7f020240;
        public static final int b_547 = 0x7f020241;
        public static final int b_548 = 0x7f020242;
        public static final int b_549 = 0x7f020243;
        /**
         * 0x244, the last b_* entry; 0x7f020244 is 2130838084. The next field, drawable_552,
         * returns to decimal literals at 2130838085, which is entry 0x245, so the count carries on
         * across the change of notation.
         */
        public static final int b_551 = 0x7f020244;
        public static final int drawable_552 = 2130838085;
        public static final int drawable_554 = 2130838086;
        public static final int drawable_555 = 2130838087;
        public static final int drawable_556 = 2130838088;
        public static final int drawable_558 = 2130838089;
        public static final int drawable_559 = 2130838090;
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
         * 2130838107 is entry 0x25b, right after drawable_599 (0x25a). As with the b_* names,
         * drawable_6 sorts after drawable_599 by text, so the suffix gives no way to compute the
         * number.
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
         * This is the last entry of the drawable_ run: 2130838278 is 0x7F020306. The next line
         * continues the count at 0x0307.
         */
        public static final int drawable_998 = 2130838278;
        /**
         * 2130838279 is entry 0x307, the slot right after drawable_998. From here the names are
         * words rather than numbered suffixes, and the decimal literals continue to rise by one
         * per line through the badge_* and btn_* entries.
         */
        public static final int background_image = 2130838279;
        public static final int background_tab = 2130838280;
        /**
         * Entry 0x309. badge_01 to badge_09_plus hold 0x309 to 0x313, eleven consecutive numbers.
         * Each _plus variant takes the slot right after its plain badge: badge_05 is 0x30d and
         * badge_05_plus 0x30e.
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
        /**
         * Entry 0x340. The circle_* drawables start at circle_checked_draw (0x33c) and run without
         * a gap to circle_undefined_overlay (0x343).
         */
        public static final int circle_minmin = 2130838336;
        public static final int circle_selected_team = 2130838337;
        /**
         * The entry after circle_minmin is circle_selected_team, so the run has no gap here.
         */
        public static final int circle_undefined_empty = 2130838338;
        public static final int circle_undefined_overlay = 2130838339;
        public static final int close_icon = 2130838340;
        public static final int closed_icon_normal = 2130838341;
        public static final int closed_icon_pressed = 2130838342;
        /**
         * Entry 0x347. The com_facebook_* drawables run from here to
         * com_facebook_usersettingsfragment_background_gradient at 0x375. The one exception is the
         * separator entry declared just after com_facebook_logo, whose number lies outside this
         * range.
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
         * This value does not follow the running sequence of its neighbours; it is 0x7F020476. The
         * line after it resumes the count at 0x7F02035E. Code that loops over a numeric range of
         * these IDs cannot assume they are contiguous.
         */
        public static final int com_facebook_picker_default_separator_color = 2130838646;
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
        /**
         * Entry 0x376, right after the last com_facebook_* drawable (0x375). The common_* entries
         * continue up to common_plus_signin_btn_text_light_pressed at 0x39f.
         */
        public static final int common_full_open_on_phone = 2130838390;
        /**
         * The common_google_signin_btn_* drawables come in groups of five: a base name, then
         * disabled, focused, normal and pressed. For icon_dark these are 0x377 to 0x37b, and the
         * same pattern repeats for icon_light, text_dark and text_light, and again for the
         * common_plus_signin_btn_* groups.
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
        /**
         * Entry 0x3a0 (2130838432), the first drawable after the common_* block ends at 0x39f.
         * dropdown_chat_private_icon and dropdown_chat_public_icon continue at 0x3a1 and 0x3a2.
         */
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
        /**
         * Entry 0x3b2. feedback_faces_1 to _5 take 0x3b2 to 0x3b6 and feedback_faces_hit_1 to _5
         * take 0x3b7 to 0x3bb, so each hit variant sits exactly five above its plain face: faces_3
         * is 2130838452 and faces_hit_3 is 2130838457. The hands group repeats the same layout
         * from 0x3bc.
         */
        public static final int feedback_faces_1 = 2130838450;
        public static final int feedback_faces_2 = 2130838451;
        public static final int feedback_faces_3 = 2130838452;
        public static final int feedback_faces_4 = 2130838453;
        public static final int feedback_faces_5 = 2130838454;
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
        /**
         * Entry 0x3e4. ico_checked_win is followed by thirteen ico_moment_* drawables at 0x3e5 to
         * 0x3f1, from ico_moment_fight to ico_moment_yellowcard. icon_addteam takes 0x3f2 right
         * after them.
         */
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
        /**
         * Entry 0x3f3. The nine icon_navigationdrawer_* drawables hold 0x3f3 to 0x3fb, ending with
         * icon_navigationdrawer_torcedometro at 2130838523. The iconactionbar_* entries continue
         * from 0x3fc.
         */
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
         * 2130838549 is entry 0x415, right after minmin_arrow_white (0x414). The next declared
         * field jumps to 0x424. The fourteen numbers from 0x416 to 0x423 belong to the orange_*,
         * oval*, person_*, placeholder_* and play_icon_news fields declared near the end of this
         * class.
         */
        public static final int drabeza_logo = 2130838549;
        /**
         * Entry 0x424, and then rounded_progressbar jumps to 0x429. The four numbers in between,
         * 0x425 to 0x428, are removechamp and the three right_team_background* fields declared
         * last in the class.
         */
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
        /**
         * Entry 0x44c. spinner_green_animation is followed by its four position frames at 0x44d to
         * 0x450. spinner_orange_animation, at 0x451, is followed by its four at 0x452 to 0x455.
         */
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
        /**
         * Entry 0x475, one below com_facebook_picker_default_separator_color. That entry, declared
         * near the start of the com_facebook_* run, holds the highest drawable number of all, so
         * wts_icon is not the top of the table despite being declared near the end.
         */
        public static final int wts_icon = 2130838645;
        /**
         * Entry 0x41c (2130838556), filling part of the range left after drabeza_logo; oval_nodpi
         * takes 0x41d directly after it. Attr.oval is a separate attribute number.
         */
        public static final int oval = 2130838556;
        public static final int oval_nodpi = 2130838557;
        /**
         * Entry 0x416, the slot right after drabeza_logo (0x415). The orange_* group closes with
         * orange_square at 0x41b, and oval follows at 0x41c.
         */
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
        /**
         * Entry 0x425, between progressbar_secondary (0x424) and right_team_background (0x426). It
         * is declared among the fields that fill the range 0x416 to 0x428.
         */
        public static final int removechamp = 2130838565;
        public static final int right_team_background = 2130838566;
        public static final int right_team_background_activated = 2130838567;
        /**
         * Entry 0x428, the slot just below rounded_progressbar (0x429). With it in place, every
         * number from 0x416 to 0x429 is held by one of the fields shown, so none of them is
         * unassigned.
         */
        public static final int right_team_background_normal = 2130838568;
    }

    /**
     * Layout ids in the 0x7f03 block. Subtracting 2130903040 (0x7f030000) gives the entry. The
     * values shown run from 0 to 151, each line one above the previous. Here, unlike most other
     * classes in this file, source order and numeric order match, so a skipped or duplicated
     * number would show up as a break in that count.
     */
    public static final class LayoutId {
        /**
         * Entry 0: 2130903040 is exactly 0x7f030000. The abc_* layouts hold 0 to 21, ending with
         * abc_simple_dropdown_hint at 2130903061.
         */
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
        /**
         * Entry 22 (0x16), the first layout after the abc_* group. From here the names continue in
         * alphabetical order with the same step of one per line.
         */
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
        /**
         * Entry 50 (0x32). The com_facebook_* layouts fill 50 to 64, ending at
         * com_facebook_usersettingsfragment (2130903104). common_fragment then takes 65.
         */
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
        /**
         * Entry 139 (0x8b). Its name shares a prefix style with library layouts, but it takes its
         * slot in the single alphabetical run, between stats_match_fragment (138) and
         * supporters_full_stats_activity (140), not next to the abc_* layouts at 0 to 21.
         */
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
        /**
         * Entry 151 (0x97), the highest layout number shown; 2130903191 minus 2130903040 gives
         * 151.
         */
        public static final int timeline_list_item = 2130903191;
    }

    /**
     * Sound ids in the 0x7f06 block: 2131099648 is 0x7f060000. The eleven fields take entries 0 to
     * 10 in declaration order, so each line's entry equals its position in the class counted from
     * zero.
     */
    public static final class SoundId {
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
        /**
         * Entry 10 (0x0a), the highest sound number. 2131099658 minus 2131099648 gives 10.
         */
        public static final int ticket_send = 2131099658;
    }

    /**
     * String ids in the 0x7f07 block, measured from 2131165184 (0x7f070000). Traced, the values
     * fall into runs: 1 to 54 for the abc_*, common_* and a few other strings; 55 to 447 for one
     * long alphabetical run; 448 to 502 for a second; and 503 to 579 for a third, which opens with
     * the upper-case names. The declarations interleave these runs, so a field's number cannot be
     * guessed from its neighbours in the file.
     */
    public static final class StringIds {
        /**
         * Entry 503 (0x1f7). FACEBOOK_APP_ID to URL_ROOT hold 503 to 507, and admod_unit_id
         * follows at 508. In character order upper-case letters come before lower-case ones, and
         * that is consistent with these five opening the third run.
         */
        public static final int FACEBOOK_APP_ID = 2131165687;
        public static final int FACEBOOK_APP_NAME = 2131165688;
        public static final int HAS_OFFERS_ADVERTISER_ID = 2131165689;
        public static final int HAS_OFFERS_ADVERTISER_KEY = 2131165690;
        /**
         * Entry 507, directly below admod_unit_id (508) and app_name (509), both declared much
         * further down.
         */
        public static final int URL_ROOT = 2131165691;
        /**
         * The entry number comes from the resource table, not from the field name. This is why
         * _at_ (2131165238, entry 0x36) sits apart from its alphabetical neighbours.
         */
        public static final int _at_ = 2131165238;
        /**
         * Entry 1. The abc_* strings take 1 to 16, then accept takes 17 and the
         * common_google_play_services_* strings take 18 to 45.
         */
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
        /**
         * Entry 17. After the common_* group ends at common_signin_button_text_long (48), the
         * first run closes with create_calendar_message 49, create_calendar_title 50, decline 51,
         * store_picture_message 52, store_picture_title 53 and _at_ 54.
         */
        public static final int accept = 2131165201;
        /**
         * Entry 55, the first entry of the run that ends at 447. action_player (56) and
         * action_player_of_team (57) follow it, then add at 58 and added_to_the_menu at 59.
         */
        public static final int action_of_team = 2131165239;
        public static final int action_player = 2131165240;
        public static final int action_player_of_team = 2131165241;
        /**
         * Entry 448 (0x1c0), the start of the second run, declared in the middle of the first. It
         * holds the com_facebook_* strings 449 to 474, copied_text 475, feedback_* entries 476 to
         * 497, then hello_world 498, loading 499, play_store_package_id 500, send_email 501 and
         * title_activity_hidden 502.
         */
        public static final int action_settings = 2131165632;
        public static final int add = 2131165242;
        public static final int added_to_the_menu = 2131165243;
        /**
         * Entry 508 in the third run. app_name 509, backup_key 510 and cache_minutes_match 511
         * follow, and then the cache_time_in_minutes_* group.
         */
        public static final int admod_unit_id = 2131165692;
        public static final int alert_dialog_cancel = 2131165244;
        public static final int alert_dialog_ok = 2131165245;
        public static final int all_matches = 2131165246;
        public static final int all_notifications_are_disabled = 2131165247;
        public static final int app_name = 2131165693;
        public static final int argentina = 2131165248;
        public static final int attacking_midfielder = 2131165249;
        public static final int attacking_midfielder_acronym = 2131165250;
        public static final int backup_key = 2131165694;
        public static final int begin = 2131165251;
        public static final int brazil = 2131165252;
        /**
         * Entry 511. The fourteen cache_time_in_minutes_* names hold 512 to 525 in alphabetical
         * order, from championship_details to top_scorers. championship_details comes before
         * championships because the underscore sorts below the letter s.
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
        public static final int cant_remove_championship_fixed_into_menu = 2131165254;
        public static final int center_back = 2131165255;
        public static final int center_back_acronym = 2131165256;
        public static final int central_of_X = 2131165257;
        public static final int challenge = 2131165258;
        public static final int championships = 2131165259;
        public static final int chat = 2131165260;
        public static final int chat_roles_trigger = 2131165710;
        public static final int chat_roles_url = 2131165711;
        public static final int chile = 2131165261;
        public static final int choose = 2131165262;
        public static final int choose_second_team = 2131165263;
        public static final int choose_your_crowd_ = 2131165264;
        public static final int click_in_the_button_to_become_a_supporter = 2131165265;
        public static final int coachs_time = 2131165266;
        public static final int colombia = 2131165267;
        /**
         * Entry 449, the first com_facebook_* string in the second run. Not all com_facebook_*
         * strings live there: like_button_liked (529), like_button_not_liked (530) and
         * tooltip_default (531) sit in the third run.
         */
        public static final int com_facebook_choose_friends = 2131165633;
        public static final int com_facebook_dialogloginactivity_ok_button = 2131165634;
        public static final int com_facebook_image_download_unknown_error = 2131165635;
        public static final int com_facebook_internet_permission_error_message = 2131165636;
        public static final int com_facebook_internet_permission_error_title = 2131165637;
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
        /**
         * Entry 528, in the third run between chat_roles_url (527) and
         * com_facebook_like_button_liked (529). It is declared after
         * com_facebook_usersettingsfragment_not_logged_in, which is 474.
         */
        public static final int com_drabeza_standards_cfg_hockeyapp_id = 2131165712;
        public static final int comentar = 2131165268;
        public static final int comminuty_discusion_description = 2131165269;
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
        /**
         * Entry 46. common_signin_button_text (47) and common_signin_button_text_long (48) follow,
         * so the common_* group ends at 48, right before create_calendar_message.
         */
        public static final int common_open_on_phone = 2131165230;
        public static final int common_signin_button_text = 2131165231;
        public static final int common_signin_button_text_long = 2131165232;
        public static final int comunities = 2131165270;
        public static final int comunity = 2131165271;
        public static final int confirm = 2131165272;
        public static final int confirm_your_choice_ = 2131165273;
        public static final int congratulations = 2131165274;
        public static final int connect_with_facebook = 2131165275;
        public static final int connected_to_chat = 2131165276;
        public static final int connecting_wait_a_sec = 2131165277;
        /**
         * Entry 532 in the third run, next to default_app_color (533), enviar_e_mail (534) and
         * environment (535). copied_text, declared just below, is 475 in the second run.
         */
        public static final int copiar = 2131165716;
        public static final int copied_text = 2131165659;
        public static final int create_calendar_message = 2131165233;
        public static final int create_calendar_title = 2131165234;
        public static final int d = 2131165278;
        public static final int decline = 2131165235;
        public static final int default_app_color = 2131165717;
        public static final int defensive_midfielder = 2131165279;
        public static final int defensive_midfielder_acronym = 2131165280;
        public static final int details = 2131165281;
        public static final int dialog_video_error = 2131165282;
        public static final int discover = 2131165283;
        public static final int do_it_later = 2131165284;
        public static final int drawer_close = 2131165285;
        public static final int drawer_open = 2131165286;
        public static final int e = 2131165287;
        public static final int ecuador = 2131165288;
        public static final int empty_state_shot = 2131165289;
        public static final int end_match = 2131165290;
        public static final int ended = 2131165291;
        public static final int endless_tickets = 2131165292;
        public static final int endless_tickets_message = 2131165293;
        public static final int england = 2131165294;
        public static final int enjoy_more_your_team_central = 2131165295;
        public static final int enviar_e_mail = 2131165718;
        public static final int environment = 2131165719;
        public static final int error_disconnected = 2131165296;
        public static final int error_disconnected_2 = 2131165297;
        public static final int error_general = 2131165298;
        public static final int error_not_connected = 2131165299;
        public static final int error_send_message = 2131165300;
        public static final int error_trying_to_recover_connection = 2131165301;
        public static final int facebook = 2131165720;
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
        /**
         * Entry 476, in the second run, while feedback (130), feedback_rating_dialog_message (131)
         * and feedback_rating_dialog_title (132) sit in the first. Names sharing a prefix are
         * therefore not grouped in number.
         */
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
        public static final int fight = 2131165317;
        public static final int first_lot_available = 2131165318;
        public static final int first_lot_unavailable = 2131165319;
        public static final int follow_it_live = 2131165320;
        public static final int follow_it_live_with_stadium = 2131165321;
        public static final int follow_match = 2131165322;
        public static final int follow_match_dialog_1 = 2131165323;
        public static final int follow_match_dialog_2 = 2131165324;
        public static final int france = 2131165325;
        public static final int friday = 2131165326;
        public static final int friends = 2131165327;
        public static final int friends_in_app = 2131165328;
        public static final int game_in = 2131165329;
        public static final int gc = 2131165330;
        public static final int general = 2131165331;
        public static final int general_chat = 2131165332;
        public static final int germany = 2131165333;
        public static final int goaaalll_ = 2131165334;
        /**
         * Entry 539 in the third run. penalty_share_image (559) and red_card_share_image (560)
         * belong to the same run, well apart from the share_* strings of the first run.
         */
        public static final int goal_share_image = 2131165723;
        public static final int goalkeeper = 2131165335;
        public static final int goalkeeper_acronym = 2131165336;
        public static final int google_api_key = 2131165724;
        public static final int google_play_link = 2131165725;
        public static final int google_play_link_for_facebook = 2131165726;
        public static final int google_play_link_for_facebook_messenger = 2131165727;
        public static final int google_play_link_for_google_plus = 2131165728;
        public static final int google_play_link_for_twitter = 2131165729;
        public static final int google_play_link_for_whatsapp = 2131165730;
        public static final int google_plus_package_name = 2131165731;
        public static final int gp = 2131165337;
        public static final int gplus = 2131165732;
        public static final int hello_world = 2131165682;
        public static final int hidden_message = 2131165338;
        public static final int hit_the_menu_and_get_access_to_all_championships_and_news = 2131165339;
        public static final int i_am_supporting = 2131165340;
        public static final int i_just_created_a_meme_using_stadium_make_yours_also = 2131165341;
        public static final int impediment = 2131165342;
        public static final int in_this_round_you_made = 2131165343;
        public static final int inappropriate_message = 2131165344;
        public static final int increase_crowd = 2131165345;
        public static final int increase_supporters = 2131165346;
        public static final int increase_your_team_crowd = 2131165347;
        public static final int invalid = 2131165733;
        public static final int invite = 2131165348;
        public static final int invite_activity_title = 2131165349;
        public static final int invite_facebook_login = 2131165350;
        public static final int invite_friends = 2131165351;
        public static final int invite_friends_subtitle = 2131165352;
        public static final int invite_share = 2131165353;
        public static final int invite_them_right_now = 2131165354;
        public static final int invite_your_friends = 2131165355;
        public static final int invite_your_friends_to_this_match = 2131165356;
        public static final int invites_sent = 2131165357;
        public static final int italy = 2131165358;
        public static final int j = 2131165359;
        public static final int jump = 2131165360;
        public static final int kiwi_app_key = 2131165734;
        public static final int kiwi_sender_id = 2131165735;
        public static final int left_drawer_configuracoes_header = 2131165361;
        public static final int lineup = 2131165362;
        public static final int live = 2131165363;
        public static final int live_ = 2131165364;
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
        public static final int live_matchs = 2131165378;
        public static final int livefeed = 2131165379;
        public static final int livefeed_begin_in = 2131165380;
        /**
         * Entry 499, while loading_ on the next line is 197. The trailing underscore makes a
         * separate name and a separate string entry, so the two are not interchangeable.
         */
        public static final int loading = 2131165683;
        public static final int loading_ = 2131165381;
        public static final int login_activity_title = 2131165382;
        public static final int login_message_dont_worry = 2131165383;
        public static final int login_message_login = 2131165384;
        public static final int login_message_login_invite_friends = 2131165385;
        public static final int login_message_signin_with_your_account = 2131165386;
        public static final int look_at_this_joke = 2131165387;
        public static final int make_the_game_fun = 2131165388;
        public static final int make_the_game_fun_title = 2131165389;
        public static final int make_yours_meme_also = 2131165390;
        public static final int match_details_stats_type_ball_possession = 2131165391;
        public static final int match_details_stats_type_cards = 2131165392;
        public static final int match_details_stats_type_commited_foul = 2131165393;
        public static final int match_details_stats_type_commited_penalty = 2131165394;
        public static final int match_details_stats_type_corner_against = 2131165395;
        public static final int match_details_stats_type_corner_pro = 2131165396;
        public static final int match_details_stats_type_defense_block = 2131165397;
        public static final int match_details_stats_type_foul = 2131165398;
        public static final int match_details_stats_type_goals = 2131165399;
        public static final int match_details_stats_type_goals_against = 2131165400;
        /**
         * Entry 552 in the third run. Every other match_details_stats_type_* name here sits in the
         * first run, from 207 (ball_possession) to 241 (yellow_card).
         */
        public static final int match_details_stats_type_id = 2131165736;
        public static final int match_details_stats_type_name = 2131165401;
        public static final int match_details_stats_type_offside = 2131165402;
        public static final int match_details_stats_type_players = 2131165403;
        public static final int match_details_stats_type_possession_lost = 2131165404;
        public static final int match_details_stats_type_rebound = 2131165405;
        public static final int match_details_stats_type_received_foul = 2131165406;
        public static final int match_details_stats_type_received_penalty = 2131165407;
        public static final int match_details_stats_type_red_card = 2131165408;
        public static final int match_details_stats_type_scoreline = 2131165409;
        public static final int match_details_stats_type_substitution = 2131165410;
        public static final int match_details_stats_type_successful_cross = 2131165411;
        public static final int match_details_stats_type_successful_drible = 2131165412;
        public static final int match_details_stats_type_successful_finishing = 2131165413;
        public static final int match_details_stats_type_successful_inversion = 2131165414;
        public static final int match_details_stats_type_successful_pass = 2131165415;
        public static final int match_details_stats_type_successful_tackle = 2131165416;
        public static final int match_details_stats_type_successful_through_ball = 2131165417;
        public static final int match_details_stats_type_unsuccessful_cross = 2131165418;
        public static final int match_details_stats_type_unsuccessful_drible = 2131165419;
        public static final int match_details_stats_type_unsuccessful_finishing = 2131165420;
        public static final int match_details_stats_type_unsuccessful_inversion = 2131165421;
        public static final int match_details_stats_type_unsuccessful_pass = 2131165422;
        public static final int match_details_stats_type_unsuccessful_tackle = 2131165423;
        public static final int match_details_stats_type_unsuccessful_through_ball = 2131165424;
        public static final int match_details_stats_type_yellow_card = 2131165425;
        public static final int match_in_progress = 2131165426;
        public static final int match_share_message = 2131165427;
        public static final int match_status_break = 2131165428;
        public static final int match_status_first_half = 2131165429;
        public static final int match_status_halftime = 2131165430;
        /**
         * Entry 553, set apart from the other match_status_* strings, which run from 244 (break)
         * to 254 (second_half) in the first run.
         */
        public static final int match_status_invalid_status = 2131165737;
        public static final int match_status_match_canceled = 2131165431;
        public static final int match_status_match_ended = 2131165432;
        public static final int match_status_match_interruted = 2131165433;
        public static final int match_status_match_not_started = 2131165434;
        public static final int match_status_overtime_1 = 2131165435;
        public static final int match_status_overtime_2 = 2131165436;
        public static final int match_status_penalty_shootout = 2131165437;
        public static final int match_status_second_half = 2131165438;
        public static final int match_unavailable_for_shots = 2131165439;
        public static final int matches_ended = 2131165440;
        public static final int matches_not_started = 2131165441;
        public static final int matches_today = 2131165442;
        public static final int matchs = 2131165443;
        public static final int meanwhile_make_make_the_shot = 2131165444;
        public static final int media_tracking_key = 2131165738;
        public static final int media_tracking_secret = 2131165739;
        public static final int medical_care = 2131165445;
        public static final int meme_maker = 2131165446;
        public static final int meme_share = 2131165447;
        public static final int messenger = 2131165740;
        public static final int mexico = 2131165448;
        public static final int minute = 2131165449;
        public static final int minutes = 2131165450;
        public static final int mix_panel_key = 2131165741;
        public static final int monday = 2131165451;
        public static final int multilaser_tracking_offer_id = 2131165742;
        public static final int my_championships = 2131165452;
        public static final int my_shots = 2131165453;
        public static final int new_friend_notification_text = 2131165454;
        public static final int new_friend_notification_title = 2131165455;
        public static final int new_friends_notification_text = 2131165456;
        public static final int new_friends_notification_title = 2131165457;
        public static final int new_tickets = 2131165458;
        public static final int news = 2131165459;
        public static final int news_of_X = 2131165460;
        public static final int next = 2131165461;
        public static final int no_friend_of_you_is_in = 2131165462;
        public static final int no_internet_connection_check_your_network_settings = 2131165463;
        public static final int not_found = 2131165464;
        public static final int not_now = 2131165465;
        public static final int notifications = 2131165466;
        public static final int notifications_sounds = 2131165467;
        public static final int notifications_sounds_caption = 2131165468;
        public static final int one_year = 2131165469;
        public static final int ongoing_match = 2131165470;
        public static final int others = 2131165471;
        public static final int others_championships = 2131165472;
        public static final int p = 2131165473;
        public static final int paraguay = 2131165474;
        public static final int penalty_share_image = 2131165743;
        public static final int percentage_of_fans_of_x = 2131165475;
        public static final int peru = 2131165476;
        public static final int picture_successfully_shared = 2131165477;
        public static final int play_store_package_id = 2131165684;
        public static final int points = 2131165478;
        public static final int poke_friends = 2131165479;
        public static final int ponta = 2131165480;
        public static final int portugal = 2131165481;
        public static final int position = 2131165482;
        public static final int positive_button = 2131165483;
        public static final int power_outrage = 2131165484;
        public static final int pressing_the_plus_button_you_will_add_the_championship_to_the_side_menu = 2131165485;
        public static final int pts = 2131165486;
        public static final int pub_date = 2131165487;
        public static final int rain = 2131165488;
        public static final int ranking = 2131165489;
        public static final int ranking_points = 2131165490;
        public static final int ranking_without_values = 2131165491;
        public static final int reading_ = 2131165492;
        public static final int red_card_share_image = 2131165744;
        public static final int reject = 2131165493;
        public static final int remember_me_this_match = 2131165494;
        public static final int remote_feed_url = 2131165745;
        public static final int remove_x_team = 2131165495;
        public static final int removed_from_the_menu = 2131165496;
        public static final int rescheduled_game = 2131165497;
        public static final int rotate_the_screen_to_view_the_full_table = 2131165498;
        public static final int saturday = 2131165499;
        /**
         * Entry 562 in the third run. timer_x_x_x, at 570, is in the same run.
         */
        public static final int score_x_x_x_x = 2131165746;
        public static final int search_ = 2131165500;
        public static final int search_others_teams = 2131165501;
        public static final int second_lot_available = 2131165502;
        public static final int second_team = 2131165503;
        public static final int see_complete_list = 2131165504;
        public static final int see_match_details = 2131165505;
        public static final int see_now = 2131165506;
        public static final int select_a_friend = 2131165507;
        public static final int select_a_valid_team = 2131165508;
        public static final int select_your_friends = 2131165509;
        public static final int send_by = 2131165510;
        /**
         * Entry 501. The send_* strings are split across runs: send_by (326) and send_others (327)
         * in the first, send_email here in the second, and send_facebook (563) and send_whatsapp
         * (564) in the third.
         */
        public static final int send_email = 2131165685;
        public static final int send_facebook = 2131165747;
        public static final int send_others = 2131165511;
        public static final int send_whatsapp = 2131165748;
        public static final int sender_id = 2131165749;
        public static final int set = 2131165512;
        public static final int set_score = 2131165513;
        public static final int settings = 2131165514;
        public static final int settings_change_team = 2131165515;
        public static final int settings_end_match = 2131165516;
        public static final int settings_end_match_caption = 2131165517;
        public static final int settings_expulsions = 2131165518;
        public static final int settings_expulsions_caption = 2131165519;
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
        /**
         * Entry 567, with step1_b at 568, while step1_description (372) and
         * step1_title_change_team (373) are in the first run. Id also declares step1_a and
         * step1_b, as 2131689656 and 2131689657; those are view ids, not these strings.
         */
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
        public static final int timer_x_x_x = 2131165754;
        public static final int tip_ = 2131165581;
        /**
         * Entry 502, the last of the second run. FACEBOOK_APP_ID at 503 starts the third.
         */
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
        public static final int v = 2131165597;
        public static final int venezuela = 2131165598;
        public static final int via_stadium = 2131165599;
        public static final int view_history = 2131165600;
        public static final int view_other_campionships = 2131165601;
        public static final int wait = 2131165602;
        public static final int was_not_possible_to_load_the_news = 2131165603;
        public static final int we_won_default_message = 2131165604;
        public static final int wednesday = 2131165605;
        /**
         * Entry 575 in the third run. Id.whatsapp (2131689703) has the same simple name but is a
         * different resource with its own type byte.
         */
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
        public static final int x_x = 2131165761;
        public static final int xmpp_host_server = 2131165762;
        public static final int yes = 2131165628;
        public static final int you_can_choose_a_second_team_want_to_choose_now = 2131165629;
        public static final int you_just_sent_this_image_support_your_team_a_bit_more_before_you_can_send_it_again = 2131165630;
        /**
         * Entry 447, the last number of the first run. action_settings at 448 opens the second.
         */
        public static final int you_just_sent_this_message_support_your_team_a_bit_more_before_you_can_send_it_again = 2131165631;
        /**
         * Entry 579 (0x243), the highest string number shown; 2131165763 minus 2131165184 gives
         * 579.
         */
        public static final int zendesk_url = 2131165763;
    }

    /**
     * Plural ids in the 0x7f08 block. gols is 2131230720, exactly 0x7f080000, which is entry 0.
     * Its type byte differs from the 0x07 of StringIds, so it names an entry in a different table
     * from any StringIds field.
     */
    public static final class PluralsId {
        public static final int gols = 2131230720;
    }

    /**
     * Boolean resource ids in the 0x7f09 block; 2131296256 is 0x7f090000. The eight fields take
     * entries 0 to 7 in declaration order.
     */
    public static final class Bool {
        /**
         * Entry 0. It carries no abc_ prefix but precedes the abc_* flags, which hold 1 to 6.
         */
        public static final int feedback_back_transaction = 2131296256;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;
        /**
         * Entry 3, two above abc_action_bar_embed_tabs_pre_jb (1). The two names differ only in
         * the suffix, and using one in place of the other would read the other flag.
         */
        public static final int abc_action_bar_embed_tabs = 2131296259;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131296260;
        public static final int abc_config_actionMenuItemAllCaps = 2131296261;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296262;
        /**
         * The spelling of this name is kept as is because callers refer to the field by this name.
         */
        // Must stay 2131296263, the next id after
        // abc_config_showMenuShortcutsWhenKeyboardPresent (2131296262). Reusing a lower number
        // would collide with one of the other flags.
        public static final int isDebbugable = 2131296263;
    }

    /**
     * Dimension ids in the 0x7f0a block, measured from 2131361792 (0x7f0a0000). Traced, the values
     * cover 0 to 121. The file declares them in an order that follows neither name nor number, and
     * several groups appear after short line comments at the end. A value can only be placed by
     * subtracting the base.
     */
    public static final class Dimen {
        /**
         * Entry 1. Entry 0 belongs to com_facebook_picker_divider_width, declared far down, and
         * entries 2 and 3 go to the two lines that follow this one.
         */
        public static final int abc_action_bar_default_height_material = 2131361793;
        public static final int abc_action_bar_default_padding_material = 2131361794;
        public static final int abc_action_bar_progress_bar_size = 2131361795;
        /**
         * Entry 7. Entries 4 to 12 are spread over the class: the two toolbar text sizes at 4 and
         * 5, meme_maker_item at 6, this field at 7, abc_search_view_text_min_width at 8 and the
         * four dialog_fixed_* sizes at 9 to 12.
         */
        public static final int abc_config_prefDialogWidth = 2131361799;
        /**
         * Entry 14, right after activity_horizontal_margin (13). From here the abc_* dimensions
         * run without a break, one per line, to abc_panel_menu_list_width at 32.
         */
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
        /**
         * Entry 32, the end of that unbroken stretch. abc_search_view_preferred_width, declared
         * under a heading just below, continues with 33.
         */
        public static final int abc_panel_menu_list_width = 2131361824;
        // Input Text Search Bar
        public static final int abc_search_view_preferred_width = 2131361825;
        /**
         * Entry 8, far below abc_search_view_preferred_width (33) on the line above, so the two
         * search-view sizes are not adjacent in number.
         */
        public static final int abc_search_view_text_min_width = 2131361800;
        // Tamanhos de Texto
        public static final int abc_text_size_body_1_material = 2131361826;
        /**
         * Entry 35. The abc_text_size_* dimensions take 34 to 48, except the two *_toolbar ones,
         * which sit at 4 and 5.
         */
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
         * Entry 4, declared among text sizes numbered 34 to 48.
         * abc_text_size_title_material_toolbar two lines down is 5.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 2131361796;
        public static final int abc_text_size_title_material = 2131361840;
        public static final int abc_text_size_title_material_toolbar = 2131361797;
        // Margin Padding
        public static final int activity_horizontal_margin = 2131361805;
        /**
         * Entry 49, while activity_horizontal_margin is 13. The two margins are declared under one
         * heading but are 36 entries apart.
         */
        public static final int activity_vertical_margin = 2131361841;
        /**
         * Entry 53, after the banner_* sizes at 50 to 52, which are declared further down under
         * their own heading.
         */
        public static final int button_margin = 2131361845;
        public static final int button_padding = 2131361846;
        /**
         * Entry 55. The com_facebook_likebox*, likebutton*, likeview* and loginview* sizes run
         * from 55 to 75, and com_facebook_picker_place_image_size continues at 76.
         */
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
         * Entry 6, one of the low numbers, declared among the com_facebook_* sizes rather than
         * next to its neighbours in value.
         */
        public static final int meme_maker_item = 2131361798;
        /**
         * Entry 9. dialog_fixed_height_major, dialog_fixed_height_minor, dialog_fixed_width_major
         * and dialog_fixed_width_minor take 9, 10, 11 and 12.
         */
        public static final int dialog_fixed_height_major = 2131361801;
        public static final int dialog_fixed_height_minor = 2131361802;
        public static final int dialog_fixed_width_major = 2131361803;
        public static final int dialog_fixed_width_minor = 2131361804;
        /**
         * Entry 0: 2131361792 is exactly 0x7f0a0000. It is the base for the whole class even
         * though it is declared this far down.
         */
        public static final int com_facebook_picker_divider_width = 2131361792;
        /**
         * Entry 76. The com_facebook_* sizes continue to
         * com_facebook_usersettingsfragment_profile_picture_width at 82, and dialog_content_margin
         * takes 83.
         */
        public static final int com_facebook_picker_place_image_size = 2131361868;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131361869;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131361870;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131361871;
        public static final int com_facebook_tooltip_horizontal_padding = 2131361872;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131361873;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131361874;
        public static final int dialog_content_margin = 2131361875;
        public static final int disabled_alpha_material_dark = 2131361876;
        public static final int disabled_alpha_material_light = 2131361877;
        /**
         * Entry 86. The drawer_* sizes fill 86 to 91; drawer_margin (91) is declared under its own
         * heading near the end of the class.
         */
        public static final int drawer_first_height = 2131361878;
        public static final int drawer_icon = 2131361879;
        public static final int drawer_icon_margin = 2131361880;
        public static final int drawer_item_first_shield_round = 2131361881;
        public static final int drawer_item_height = 2131361882;
        /**
         * Entry 95. Just below it, 92 to 94 go to extreme_large_font, extreme_large_margin and
         * extreme_small_font, which are declared at the end of the class. The stretch from
         * drawer_margin (91) to here therefore has no gap among the fields shown.
         */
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
        /**
         * Entry 110, followed by normal_margin 111 and one_line_item_height 112.
         * list_padding_right (109) is just below.
         */
        public static final int normal_font = 2131361902;
        public static final int normal_margin = 2131361903;
        public static final int one_line_item_height = 2131361904;
        /**
         * Entry 114. ranking_column takes 113 just below it and is declared under its own heading
         * at the end of the class.
         */
        public static final int shield_base = 2131361906;
        /**
         * Entry 117. small_font (115) and small_margin (116) sit just below; they are declared
         * last in the class.
         */
        public static final int super_large_font = 2131361909;
        public static final int super_large_margin = 2131361910;
        public static final int super_small_font = 2131361911;
        public static final int super_small_margin = 2131361912;
        /**
         * Entry 121 (0x79), the highest dimension number shown; 2131361913 minus 2131361792 gives
         * 121.
         */
        public static final int two_line_item_height = 2131361913;
        // Banner
        public static final int banner_height = 2131361842;
        /**
         * Entry 51, between banner_height (50) and banner_layout_height (52).
         */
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

    // Resource identifiers of the app's style resources.
    public static final class Style {
        /**
         * Style ids in the 0x7f0b block, measured from 2131427328 (0x7f0b0000). 0x7f0b006b is
         * entry 107, one above Base_Widget_AppCompat_Toolbar_Button_Navigation (0x6a). Most values
         * here are hex, but some decimal literals appear, such as DialogTheme and the tail from
         * Widget_AppCompat_PopupMenu_Overflow onward.
         */
        public static final int ActionBarStyle = 0x7f0b006b;
        public static final int AltText = 0x7f0b006c;
        public static final int AltTextWhite = 0x7f0b006d;
        public static final int Animation_AppCompat_DropDownUp = 0x7f0b006e;
        /**
         * Entry 3, among the low numbers. Base_Widget_AppCompat_DrawerArrowToggle is 0, and the
         * two DialogWhenLarge bases are 1 and 2.
         */
        public static final int AppBaseTheme = 0x7f0b0003;
        public static final int AppTheme = 0x7f0b006f;
        public static final int AppTheme_NoActionBar = 0x7f0b0070;
        public static final int AutoCompleteTextViewAppTheme = 0x7f0b0072;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0b0073;
        public static final int Base_TextAppearance_AppCompat = 0x7f0b002a;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0b002b;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0b002c;
        /**
         * Entry 0x19 (25), well below its Base_TextAppearance_AppCompat_* neighbours, which start
         * at 0x2a. It sits directly above Platform_AppCompat_Light_Dialog at 0x18.
         */
        public static final int Base_TextAppearance_AppCompat_Button = 0x7f0b0019;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0b002d;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0b002e;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0b002f;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0b0030;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0b0031;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0b0032;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0b0004;
        public static final int Base_TextAppearance_AppCompat_Large = 0x7f0b0033;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0b0005;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0b0034;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0b0035;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0b0036;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0b0006;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0b0037;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0b0074;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0b0038;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0b0039;
        public static final int Base_TextAppearance_AppCompat_Small = 0x7f0b003a;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0b0007;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0b003b;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0b0008;
        public static final int Base_TextAppearance_AppCompat_Title = 0x7f0b003c;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0b0009;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0b003d;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0b003e;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0b003f;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0b0040;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0b0041;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0b0042;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0b0043;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0b0075;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0b0044;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0b0045;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0b0046;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0b0047;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0b0076;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0b0048;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0b0049;
        public static final int Base_ThemeOverlay_AppCompat = 0x7f0b004a;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0b004b;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0b004c;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0b004d;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0b004e;
        public static final int Base_Theme_AppCompat = 0x7f0b000a;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0b0077;
        public static final int Base_Theme_AppCompat_Dialog = 0x7f0b000b;
        /**
         * Entry 1. Base_Theme_AppCompat_Light_DialogWhenLarge is 2, and both are declared among
         * themes with much higher numbers.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0b0001;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0b0078;
        public static final int Base_Theme_AppCompat_Light = 0x7f0b000c;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0b0079;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0b000d;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0b0002;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0b007a;
        public static final int Base_V11_Theme_AppCompat = 0x7f0b000e;
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0b000f;
        public static final int Base_V11_Theme_AppCompat_Light = 0x7f0b0010;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0b0011;
        public static final int Base_V14_Theme_AppCompat = 0x7f0b001a;
        public static final int Base_V14_Theme_AppCompat_Dialog = 0x7f0b001b;
        public static final int Base_V14_Theme_AppCompat_Light = 0x7f0b001c;
        public static final int Base_V14_Theme_AppCompat_Light_Dialog = 0x7f0b001d;
        public static final int Base_V21_Theme_AppCompat = 0x7f0b004f;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0b0050;
        public static final int Base_V21_Theme_AppCompat_Light = 0x7f0b0051;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0b0052;
        public static final int Base_V7_Theme_AppCompat = 0x7f0b007b;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0b007c;
        public static final int Base_V7_Theme_AppCompat_Light = 0x7f0b007d;
        public static final int Base_Widget_AppCompat_ActionBar = 0x7f0b007e;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0b007f;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0b0080;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0b0053;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0b0054;
        public static final int Base_Widget_AppCompat_ActionButton = 0x7f0b0055;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0b0056;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0b0057;
        public static final int Base_Widget_AppCompat_ActionMode = 0x7f0b0081;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0b0082;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0b0058;
        public static final int Base_Widget_AppCompat_Button = 0x7f0b0059;
        public static final int Base_Widget_AppCompat_Button_Small = 0x7f0b005a;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0b0083;
        /**
         * Entry 0: 0x7f0b0000 is the base of the whole Style class, even though this field is
         * declared in the middle of the Base_Widget_* group.
         */
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0b0000;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0b0084;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0b005b;
        public static final int Base_Widget_AppCompat_EditText = 0x7f0b0085;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0b0086;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0b0087;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0b0088;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b005c;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b005d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b005e;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0b005f;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0b0060;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0b0061;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0b0062;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0b0063;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0b0064;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0b0065;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0b0089;
        /**
         * 0x12 and 0x13 for the two progress bar bases, and 0x14 for
         * Base_Widget_AppCompat_Spinner, are small numbers declared among entries in the 0x5x and
         * 0x8x ranges.
         */
        public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0b0012;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0b0013;
        public static final int Base_Widget_AppCompat_RatingBar = 0x7f0b0066;
        public static final int Base_Widget_AppCompat_SearchView = 0x7f0b008a;
        public static final int Base_Widget_AppCompat_Spinner = 0x7f0b0014;
        public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0b0067;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0b0068;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0b0069;
        public static final int Base_Widget_AppCompat_Toolbar = 0x7f0b008b;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0b006a;
        /**
         * Entry 0x8c, directly after Base_Widget_AppCompat_Toolbar at 0x8b. BlueButton,
         * BlueButtonWithWhiteCorners and BlueTextButton continue at 0x8d to 0x8f.
         */
        public static final int BlackTextButton = 0x7f0b008c;
        public static final int BlueButton = 0x7f0b008d;
        public static final int BlueButtonWithWhiteCorners = 0x7f0b008e;
        public static final int BlueTextButton = 0x7f0b008f;
        public static final int Body1 = 0x7f0b0090;
        public static final int Button = 0x7f0b0091;
        public static final int Caption = 0x7f0b0092;
        public static final int CheckBoxAppTheme = 0x7f0b0093;
        /**
         * 2131427476 minus 2131427328 is 148, entry 0x94. This decimal literal is the same int as
         * 0x7f0b0094 and fills the slot between CheckBoxAppTheme (0x93) and EditTextAppTheme
         * (0x95).
         */
        public static final int DialogTheme = 2131427476;
        public static final int EditTextAppTheme = 0x7f0b0095;
        public static final int EditTextMemeMaker = 0x7f0b0096;
        public static final int FacebookBlueButton = 0x7f0b0097;
        public static final int FacebookIconButton = 0x7f0b0098;
        public static final int FacebookIconButton_Container = 0x7f0b0099;
        public static final int FacebookIconButton_Icon = 0x7f0b009a;
        public static final int FacebookIconButton_Text = 0x7f0b009b;
        public static final int GreenButton = 0x7f0b009c;
        public static final int HeadlineGray = 0x7f0b009d;
        public static final int HeadlineWhite = 0x7f0b009e;
        public static final int HeavyCaption = 0x7f0b009f;
        public static final int HeavyTitle = 0x7f0b00a0;
        public static final int InviteOrangeButton = 0x7f0b00a1;
        public static final int LinkCaption = 0x7f0b00a2;
        public static final int ListView = 0x7f0b00a3;
        public static final int MyAppCompatDialogTheme = 0x7f0b00a4;
        public static final int NumericText = 0x7f0b00a5;
        public static final int OrangeButton = 0x7f0b00a6;
        public static final int OrangeRoundedButton = 0x7f0b00a7;
        /**
         * Entries 0x15 to 0x18 go to the four Platform_AppCompat* styles. They sit between
         * Base_Widget_AppCompat_Spinner (0x14) and Base_TextAppearance_AppCompat_Button (0x19).
         */
        public static final int Platform_AppCompat = 0x7f0b0015;
        public static final int Platform_AppCompat_Dialog = 0x7f0b0016;
        public static final int Platform_AppCompat_Light = 0x7f0b0017;
        public static final int Platform_AppCompat_Light_Dialog = 0x7f0b0018;
        public static final int PopupMenuAppTheme = 0x7f0b00a8;
        public static final int PreferenceListHeader = 0x7f0b00a9;
        /**
         * 0xab here and 0xac on the next line, while ProgressBar_Horizontal, declared after both,
         * is 0xaa. In number it comes first, directly after PreferenceListHeader at 0xa9.
         */
        public static final int ProgressBarAppThemeLeft = 0x7f0b00ab;
        public static final int ProgressBarAppThemeRight = 0x7f0b00ac;
        public static final int ProgressBar_Horizontal = 0x7f0b00aa;
        public static final int RadioButtonAppTheme = 0x7f0b00ad;
        /**
         * 0x1e. The RtlOverlay_* styles take 0x1e to 0x29. SearchView_MagIcon holds 0x29 even
         * though it is declared before the Search_DropDown* styles at 0x24 to 0x28.
         */
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0b001e;
        public static final int RtlOverlay_Widget_AppCompat_ActionButton_CloseMode = 0x7f0b001f;
        public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0b0020;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0b0021;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0b0022;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0b0023;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0b0029;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0b0024;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0b0025;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0b0026;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0b0027;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0b0028;
        public static final int SectionHeader = 0x7f0b00ae;
        public static final int ShareOthersBlueButton = 0x7f0b00af;
        public static final int ShotProgressBar = 0x7f0b00b0;
        public static final int SmallHeadlineGray = 0x7f0b00b1;
        public static final int SpinnerDropDownItemAppTheme = 0x7f0b00b2;
        public static final int SpinnerStyleDropDown = 0x7f0b00b3;
        public static final int Subhead = 0x7f0b00b4;
        public static final int SwitchCompatAppTheme = 0x7f0b00b5;
        public static final int Text = 0x7f0b00b6;
        /**
         * Entry 0xb7. It starts the TextAppearance_AppCompat_* run, which continues through the
         * TextAppearance_Widget_* entries to TextAppearance_Widget_AppCompat_Toolbar_Title at
         * 0xe3.
         */
        public static final int TextAppearance_AppCompat = 0x7f0b00b7;
        public static final int TextAppearance_AppCompat_Body1 = 0x7f0b00b8;
        public static final int TextAppearance_AppCompat_Body2 = 0x7f0b00b9;
        public static final int TextAppearance_AppCompat_Button = 0x7f0b00ba;
        public static final int TextAppearance_AppCompat_Caption = 0x7f0b00bb;
        public static final int TextAppearance_AppCompat_Display1 = 0x7f0b00bc;
        public static final int TextAppearance_AppCompat_Display2 = 0x7f0b00bd;
        public static final int TextAppearance_AppCompat_Display3 = 0x7f0b00be;
        public static final int TextAppearance_AppCompat_Display4 = 0x7f0b00bf;
        public static final int TextAppearance_AppCompat_Headline = 0x7f0b00c0;
        public static final int TextAppearance_AppCompat_Inverse = 0x7f0b00c1;
        public static final int TextAppearance_AppCompat_Large = 0x7f0b00c2;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0b00c3;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0b00c4;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0b00c5;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0b00c6;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0b00c7;
        public static final int TextAppearance_AppCompat_Medium = 0x7f0b00c8;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0b00c9;
        public static final int TextAppearance_AppCompat_Menu = 0x7f0b00ca;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0b00cb;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0b00cc;
        public static final int TextAppearance_AppCompat_Small = 0x7f0b00cd;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0b00ce;
        public static final int TextAppearance_AppCompat_Subhead = 0x7f0b00cf;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0b00d0;
        public static final int TextAppearance_AppCompat_Title = 0x7f0b00d1;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0b00d2;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0b00d3;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0b00d4;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0b00d5;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0b00d6;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0b00d7;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0b00d8;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0b00d9;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0b00da;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0b00db;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0b00dc;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0b00dd;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0b00de;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0b00df;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0b00e0;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0b00e1;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0b00e2;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0b00e3;
        /**
         * 0xef. The five ThemeOverlay_AppCompat* styles take 0xef to 0xf3. They lie above the
         * Theme_AppCompat* run at 0xe4 to 0xee, which is declared after them.
         */
        public static final int ThemeOverlay_AppCompat = 0x7f0b00ef;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0b00f0;
        public static final int ThemeOverlay_AppCompat_Dark = 0x7f0b00f1;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0b00f2;
        public static final int ThemeOverlay_AppCompat_Light = 0x7f0b00f3;
        public static final int ThemeTransparentActivity = 0x7f0b00f4;
        public static final int Theme_AppCompat = 0x7f0b00e4;
        public static final int Theme_AppCompat_CompactMenu = 0x7f0b00e5;
        public static final int Theme_AppCompat_Dialog = 0x7f0b00e6;
        public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0b00e7;
        public static final int Theme_AppCompat_Light = 0x7f0b00e8;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0b00e9;
        public static final int Theme_AppCompat_Light_Dialog = 0x7f0b00ea;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0b00eb;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0b00ec;
        public static final int Theme_AppCompat_NoActionBar = 0x7f0b00ed;
        /**
         * 0xee, the last of the Theme_* run and just below ThemeOverlay_AppCompat (0xef).
         */
        public static final int Theme_IAPTheme = 0x7f0b00ee;
        /**
         * 0xf5, after ThemeTransparentActivity (0xf4). WhatsappIconButton and its three sub-styles
         * follow at 0xf6 to 0xf9, then WhiteButton at 0xfa.
         */
        public static final int TicketNumberText = 0x7f0b00f5;
        public static final int WhatsappIconButton = 0x7f0b00f6;
        public static final int WhatsappIconButton_Container = 0x7f0b00f7;
        public static final int WhatsappIconButton_Icon = 0x7f0b00f8;
        public static final int WhatsappIconButton_Text = 0x7f0b00f9;
        public static final int WhiteButton = 0x7f0b00fa;
        public static final int Widget_AppCompat_ActionBar = 0x7f0b00fb;
        public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0b00fc;
        public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0b00fd;
        public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0b00fe;
        public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0b00ff;
        public static final int Widget_AppCompat_ActionButton = 0x7f0b0100;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0b0101;
        public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0b0102;
        public static final int Widget_AppCompat_ActionMode = 0x7f0b0103;
        public static final int Widget_AppCompat_ActivityChooserView = 0x7f0b0104;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0b0105;
        public static final int Widget_AppCompat_Button = 0x7f0b0106;
        public static final int Widget_AppCompat_Button_Small = 0x7f0b0107;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0b0108;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f0b0109;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0b010a;
        public static final int Widget_AppCompat_EditText = 0x7f0b010b;
        public static final int Widget_AppCompat_Light_ActionBar = 0x7f0b010c;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0b010d;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0b010e;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0b010f;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0b0110;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0b0111;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0b0112;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0b0113;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0b0114;
        public static final int Widget_AppCompat_Light_ActionButton = 0x7f0b0115;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0b0116;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0b0117;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0b0118;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0b0119;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0b011a;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0b011b;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0b011c;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0b011d;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0b011e;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0b011f;
        public static final int Widget_AppCompat_Light_SearchView = 0x7f0b0120;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0b0121;
        public static final int Widget_AppCompat_ListPopupWindow = 0x7f0b0122;
        public static final int Widget_AppCompat_ListView_DropDown = 0x7f0b0123;
        public static final int Widget_AppCompat_ListView_Menu = 0x7f0b0124;
        /**
         * 0x125 is 2131427621. The next line switches to decimal with 2131427622, which is 0x126,
         * so the count continues across the change of notation.
         */
        public static final int Widget_AppCompat_PopupMenu = 0x7f0b0125;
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
        /**
         * 2131427635 is entry 307 (0x133), one above Widget_AppCompat_Toolbar_Button_Navigation
         * (0x132). The lower-case style names that follow take 0x134 onward.
         */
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
         * 2131427645 is entry 0x13d. Three dialog themes here have unrelated numbers: DialogTheme
         * 0x94, MyAppCompatDialogTheme 0xa4 and this one.
         */
        public static final int noTitleDialogTheme = 2131427645;
        public static final int team_position_list_header_textview = 2131427646;
        public static final int team_position_list_item_textview = 2131427647;
        /**
         * 2131427648 is entry 320 (0x140), the highest style number shown.
         */
        public static final int tooltip_bubble_text = 2131427648;
    }

    /**
     * Integer resource ids in the 0x7f0c block, based at 2131492864 (0x7f0c0000). The five fields
     * cover entries 0 to 4.
     */
    public static final class IntegerId {
        public static final int abc_config_activityDefaultDur = 2131492865;
        public static final int abc_config_activityShortDur = 2131492866;
        /**
         * Entry 0, although it is declared third. abc_config_activityDefaultDur and
         * abc_config_activityShortDur above it are 1 and 2.
         */
        public static final int abc_max_action_buttons = 2131492864;
        public static final int google_play_services_version = 2131492867;
        /**
         * Entry 4, the last integer id; google_play_services_version takes 3 just above it.
         */
        public static final int session_time_out_in_minutes = 2131492868;
    }

    /**
     * A single id in the 0x7f0d block: 2131558400 is exactly 0x7f0d0000, entry 0. Only the type
     * byte 0x0d sets it apart from the numbers in the other nested classes.
     */
    public static final class Misc {
        public static final int international_teams_country = 2131558400;
    }

    /**
     * Colour ids in the 0x7f0e block, measured from 2131623936 (0x7f0e0000). The values shown run
     * from 0 to 127 (0x7f) and rise by one from each field to the next, so in this class
     * declaration order and numeric order agree throughout.
     */
    public static final class ColorId {
        /**
         * Entry 0: 2131623936 is exactly 0x7f0e0000. abc_search_url_text_normal, _pressed and
         * _selected follow at 1, 2 and 3.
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
        /**
         * Entry 22. It starts the com_facebook_* colours, which run to
         * com_facebook_usersettingsfragment_not_connected_text_color at 32.
         */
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
        /**
         * Entry 33. common_google_signin_btn_text_dark_default and its three state variants are 33
         * to 36. common_google_signin_btn_text_dark, with no suffix, is 124, near the end of the
         * class.
         */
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
        /**
         * Entry 49, after common_plus_signin_btn_text_light_pressed at 48.
         */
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
        /**
         * Entry 59 (0x3b), between facebook_button_pressed (58) and google_plus_button_disabled
         * (60).
         */
        public static final int feedback_unselected_tile_grey_4 = 2131623995;
        public static final int google_plus_button_disabled = 2131623996;
        public static final int google_plus_button_normal = 2131623997;
        public static final int google_plus_button_pressed = 2131623998;
        /**
         * 2131623999 is the slot between
         * google_plus_button_pressed (2131623998) and gray_divider (2131624000).
         */
        // gray, green, left_drawer*, lite_*, medium_gray, orange, platinum, red, super_lite_gray,
        // text_color_white and white fill the gaps left in the numbered run. Assigning a number
        // already used by another colour would make two names
        // resolve to the same resource.
        public static final int gray = 2131623999;
        public static final int gray_divider = 2131624000;
        public static final int green = 2131624001;
        public static final int highlighted_text_material_dark = 2131624002;
        public static final int highlighted_text_material_light = 2131624003;
        public static final int hint_foreground_material_dark = 2131624004;
        public static final int hint_foreground_material_light = 2131624005;
        /**
         * The five left_drawer fields fill the consecutive ids 2131624006 to 2131624010,
         * keeping the run unbroken between hint_foreground_material_light and
         * light_divider_tab.
         */
        public static final int left_drawer = 2131624006;
        public static final int left_drawer_background_filter = 2131624007;
        public static final int left_drawer_blue = 2131624008;
        public static final int left_drawer_selected = 2131624009;
        public static final int left_drawer_settings = 2131624010;
        /**
         * Entry 75, following left_drawer_settings (74).
         */
        public static final int light_divider_tab = 2131624011;
        public static final int link_text_material_dark = 2131624012;
        public static final int link_text_material_light = 2131624013;
        /**
         * The ids 2131624014 to 2131624016 go to the lite_* colours, so the neighbours
         * link_text_material_light (2131624013) and lite_gray_divider (2131624017) stay adjacent
         * in number.
         */
        public static final int lite_blue = 2131624014;
        public static final int lite_gray = 2131624015;
        public static final int lite_gray_background = 2131624016;
        public static final int lite_gray_divider = 2131624017;
        public static final int material_blue_grey_800 = 2131624018;
        public static final int material_blue_grey_900 = 2131624019;
        public static final int material_blue_grey_950 = 2131624020;
        public static final int material_deep_teal_200 = 2131624021;
        public static final int material_deep_teal_500 = 2131624022;
        /**
         * Entry 87, after material_deep_teal_500 (86) and before not_filled_chart (88).
         */
        public static final int medium_gray = 2131624023;
        public static final int not_filled_chart = 2131624024;
        public static final int orange = 2131624025;
        public static final int orange_dark = 2131624026;
        public static final int platinum = 2131624027;
        public static final int primary_dark_material_dark = 2131624028;
        public static final int primary_dark_material_light = 2131624029;
        public static final int primary_material_dark = 2131624030;
        public static final int primary_material_light = 2131624031;
        public static final int primary_text_default_material_dark = 2131624032;
        public static final int primary_text_default_material_light = 2131624033;
        public static final int primary_text_disabled_material_dark = 2131624034;
        public static final int primary_text_disabled_material_light = 2131624035;
        public static final int red = 2131624036;
        public static final int ripple_material_dark = 2131624037;
        public static final int ripple_material_light = 2131624038;
        public static final int secondary_text_default_material_dark = 2131624039;
        public static final int secondary_text_default_material_light = 2131624040;
        public static final int secondary_text_disabled_material_dark = 2131624041;
        public static final int secondary_text_disabled_material_light = 2131624042;
        public static final int super_lite_gray = 2131624043;
        public static final int switch_thumb_normal_material_dark = 2131624044;
        public static final int switch_thumb_normal_material_light = 2131624045;
        public static final int text_color_white = 2131624046;
        public static final int twitter_button_disabled = 2131624047;
        public static final int twitter_button_normal = 2131624048;
        public static final int twitter_button_pressed = 2131624049;
        /**
         * Entry 114 (0x72). The numbering continues at 115 with
         * abc_background_cache_hint_selector_material_dark, so the abc_* colours are split between
         * 0 to 3 at the top and 115 to 123 at the bottom.
         */
        public static final int white = 2131624050;
        public static final int abc_background_cache_hint_selector_material_dark = 2131624051;
        public static final int abc_background_cache_hint_selector_material_light = 2131624052;
        public static final int abc_primary_text_disable_only_material_dark = 2131624053;
        public static final int abc_primary_text_disable_only_material_light = 2131624054;
        public static final int abc_primary_text_material_dark = 2131624055;
        public static final int abc_primary_text_material_light = 2131624056;
        /**
         * Entry 121, while abc_search_url_text_normal, _pressed and _selected are 1, 2 and 3. The
         * name without a suffix is a separate colour entry.
         */
        public static final int abc_search_url_text = 2131624057;
        public static final int abc_secondary_text_material_dark = 2131624058;
        public static final int abc_secondary_text_material_light = 2131624059;
        public static final int common_google_signin_btn_text_dark = 2131624060;
        public static final int common_google_signin_btn_text_light = 2131624061;
        public static final int common_plus_signin_btn_text_dark = 2131624062;
        /**
         * Entry 127 (0x7f), the highest colour number shown.
         */
        public static final int common_plus_signin_btn_text_light = 2131624063;
    }

    /**
     * View ids in the 0x7f0f block, measured from 2131689472 (0x7f0f0000). Decimal and hex
     * literals are mixed freely and the declarations follow neither name nor number, so checking a
     * value means converting it: 0x7f0f00f6 is 2131689718, one above feedback_recommend_1. The
     * highest entry traced is messenger at 508 (0x1fc).
     */
    public static final class Id {
        /**
         * Entry 68 (0x44). The action-bar container ids are close but not in name order:
         * action_bar_root 63, action_mode_bar_stub 64, action_mode_bar 65, decor_content_parent
         * 66, action_bar_container 67, this one 68 and action_context_bar 69.
         */
        public static final int action_bar = 2131689540;
        /**
         * Entry 0. These values are constants, so they can serve as case labels in a switch over a
         * view id. A switch with two labels of equal value fails to compile, which catches a
         * duplicate number only among the labels of that switch.
         */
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
        /**
         * Entry 0x17; adjust_width is 0x18 and always 0x19. Short common words in this class, such
         * as always, never, top and bottom, are each a single entry with no link to the same word
         * in other nested classes.
         */
        public static final int adjust_height = 2131689495;
        public static final int adjust_width = 2131689496;
        public static final int always = 2131689497;
        public static final int artilharia_item_layout = 2131689564;
        public static final int auto = 2131689505;
        public static final int beginning = 2131689492;
        /**
         * Entry 424 (0x1a8). DrawableId.body is 2130838309, a different resource; only the nested
         * class name keeps the two apart in source.
         */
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
        /**
         * Entry 207. The com_facebook_* view ids span 189 (picker_list_view) to 214
         * (usersettingsfragment_login_button) and are declared in alphabetical rather than numeric
         * order.
         */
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
        /**
         * Entry 0x22, with light at 0x23 and auto at 0x21.
         */
        public static final int dark = 2131689506;
        public static final int decor_content_parent = 2131689538;
        public static final int default_activity_button = 2131689527;
        public static final int dialog = 2131689508;
        /**
         * Entry 291, one above esquerda (290), even though it is declared before it.
         */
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
        /**
         * Entry 237. feedback_about_title is 234, the divider 235 and the group 236, followed by
         * the five option ids 237 to 241 in a row.
         */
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
        /**
         * Entry 245 (0xf5). The next four options are written in hex on their own lines as 0xf6 to
         * 0xf9, so this is the only one of the five in decimal.
         */
        public static final int feedback_recommend_1 = 2131689717;
        // Each value is 0x7F0Fxxxx: 2131689472 is
        // 0x7F0F0000, so ad_layout = 2131689560 is entry 0x58 (88). The high byte 0x7F is the
        // application package and the next byte is the resource type, which is shared by every
        // id in this class.
        public static final int ad_layout = 2131689560;
        /**
         * Entry 216 (0xd8), next to fragment_content (215).
         */
        public static final int admob_container = 2131689688;
        public static final int aovivo_band = 2131689593;
        public static final int artilharia_brasao = 2131689565;
        public static final int artilharia_emptyView = 2131689563;
        public static final int artilharia_gols = 2131689568;
        public static final int artilharia_gols_fixed = 2131689567;
        public static final int artilharia_jogador = 2131689569;
        public static final int artilharia_posicao = 2131689566;
        public static final int artilharia_time = 2131689570;
        public static final int background_layout = 2131689734;
        public static final int big_team_layout = 2131689826;
        public static final int banner_container = 2131689845;
        /**
         * Entry 41 (0x29), between button (40) and inline (0x2a); top is 0x2b.
         */
        public static final int bottom = 2131689513;
        public static final int btn_choose = 2131689847;
        public static final int btn_confirm = 2131689653;
        public static final int btn_facebook = 2131689793;
        public static final int btn_invite = 2131689897;
        public static final int btn_ok = 2131689846;
        public static final int btn_others = 2131689728;
        public static final int btn_second_team = 2131689855;
        public static final int btn_skip = 2131689807;
        public static final int btn_step1 = 2131689645;
        public static final int btn_team = 2131689852;
        public static final int btn_unfollow = 2131689733;
        public static final int btn_whatsapp = 2131689836;
        public static final int btn_whatsapp_button = 2131689729;
        public static final int card_partida_indicator = 2131689596;
        public static final int card_partida_placar = 2131689588;
        public static final int check_mark_general = 2131689637;
        public static final int check_mark_team = 2131689641;
        /**
         * Entry 179. dialog_description follows at 180 and btn_confirm at 181.
         */
        public static final int dialog_shield = 2131689651;
        /**
         * dialog_description is declared after dialog_shield, which breaks the alphabetical run.
         * Declaration order has no effect on the values.
         */
        public static final int dialog_description = 2131689652;
        /**
         * Entry 228, one above bottom_text (227); the pair is declared in reverse order.
         */
        public static final int bottom_close = 2131689700;
        public static final int bottom_text = 2131689699;
        public static final int caption = 2131689857;
        public static final int card = 2131689949;
        public static final int card_container = 2131689824;
        public static final int card_layout_view1 = 2131689883;
        public static final int card_layout_view2 = 2131689887;
        public static final int card_layout_view3 = 2131689888;
        public static final int card_layout_view4 = 2131689892;
        public static final int card_match_away_points = 2131689890;
        public static final int card_match_away_points_text = 2131689891;
        public static final int card_match_away_shot = 2131689889;
        public static final int card_match_championship_name = 2131689583;
        public static final int card_match_draw_points = 2131689885;
        public static final int card_match_draw_points_text = 2131689886;
        public static final int card_match_draw_shot = 2131689884;
        public static final int card_match_home_points = 2131689881;
        public static final int card_match_home_points_text = 2131689882;
        public static final int card_match_home_shot = 2131689880;
        public static final int card_noticia_data = 2131689599;
        public static final int card_noticia_imagem = 2131689600;
        public static final int card_noticia_list = 2131689820;
        public static final int card_noticia_subtitulo = 2131689604;
        public static final int card_noticia_titulo = 2131689598;
        public static final int card_partida_bottom_divider = 2131689595;
        public static final int card_partida_container = 2131689585;
        public static final int card_partida_estadio = 2131689590;
        public static final int card_partida_header = 2131689582;
        public static final int card_partida_imagem_mandante = 2131689586;
        public static final int card_partida_imagem_visitante = 2131689591;
        public static final int card_partida_nome_mandante = 2131689587;
        public static final int card_partida_nome_visitante = 2131689592;
        public static final int card_partida_penalti = 2131689589;
        public static final int card_partida_status = 2131689594;
        public static final int card_partida_tempo = 2131689584;
        public static final int championship_feed_image = 2131689608;
        public static final int championship_feed_paragraph = 2131689609;
        public static final int championship_feed_pubdate = 2131689607;
        public static final int championship_feed_title = 2131689606;
        public static final int chat_activity_banner = 2131689581;
        public static final int chat_activity_banner_layout = 2131689580;
        public static final int chat_activity_comentar = 2131689629;
        public static final int chat_activity_enviar_comantario = 2131689630;
        public static final int chat_activity_enviar_imagem = 2131689628;
        public static final int chat_activity_left_team = 2131689573;
        public static final int chat_activity_left_team_shield = 2131689575;
        public static final int chat_activity_right_team = 2131689579;
        public static final int chat_activity_right_team_shield = 2131689578;
        public static final int chat_activity_text_center = 2131689576;
        public static final int chat_item_avatar = 2131689614;
        public static final int chat_item_content = 2131689616;
        public static final int chat_item_extra = 2131689621;
        public static final int chat_item_image = 2131689617;
        public static final int chat_item_nickname = 2131689619;
        public static final int chat_item_time = 2131689622;
        public static final int chat_view = 2131689908;
        public static final int choose_championships_button = 2131689633;
        public static final int choose_championships_name = 2131689632;
        public static final int choose_team_title = 2131689642;
        public static final int chroot_layout = 2131689840;
        public static final int classificacao_grupo = 2131689912;
        /**
         * Entry 289. It is declared among the classificacao_* ids but numbered with the lineup
         * ids: esquerda 290, direita 291 and the escalacoes_* ids from 292 onward follow it.
         */
        public static final int escalacoes_substituicao_img = 2131689761;
        public static final int classificacao_item_layout = 2131689917;
        public static final int classificacao_list_item_derrotas = 2131689924;
        public static final int classificacao_list_item_empates = 2131689923;
        public static final int classificacao_list_item_gols_contra = 2131689926;
        public static final int classificacao_list_item_gols_pro = 2131689925;
        public static final int classificacao_list_item_gols_saldo = 2131689927;
        public static final int classificacao_list_item_jogos = 2131689921;
        public static final int classificacao_list_item_nome_time = 2131689919;
        public static final int classificacao_list_item_pontos = 2131689920;
        public static final int classificacao_list_item_posicao = 2131689918;
        public static final int classificacao_list_item_vitorias = 2131689922;
        public static final int community_description = 2131689611;
        public static final int community_frame_content = 2131689692;
        public static final int community_image = 2131689690;
        public static final int community_linear_content = 2131689610;
        public static final int community_title = 2131689691;
        public static final int container = 2131689646;
        public static final int convidar_amigos_progress_bar = 2131689741;
        /**
         * 0x0d. disableHome sits in the block 0x0d to 0x13 with homeAsUp 0x0e, none 0x0f,
         * showCustom 0x10, showHome 0x11, showTitle 0x12 and useLogo 0x13.
         */
        public static final int disableHome = 2131689485;
        public static final int divider = 2131689735;
        public static final int drawer_content_frame = 2131689555;
        public static final int drawer_layout = 2131689554;
        public static final int drawer_left_drawer = 2131689556;
        public static final int drawer_left_icon = 2131689747;
        public static final int drawer_left_icon_second_team = 2131689753;
        public static final int drawer_left_icon_second_team_add = 2131689752;
        public static final int drawer_left_icon_second_team_icon_for_animation = 2131689755;
        public static final int drawer_left_icon_second_team_layout_for_animation = 2131689754;
        public static final int drawer_left_layout = 2131689746;
        public static final int drawer_left_layout_first_team = 2131689750;
        public static final int drawer_left_layout_intern = 2131689749;
        public static final int drawer_left_layout_second_team = 2131689751;
        public static final int drawer_left_number_live_matchs = 2131689758;
        public static final int drawer_left_title = 2131689748;
        public static final int drawer_right_icon = 2131689757;
        public static final int empty_state_title = 2131689701;
        public static final int emptyView = 2131689774;
        public static final int escalacoes_header_textview1 = 2131689759;
        public static final int escalacoes_header_textview2 = 2131689760;
        public static final int escalacoes_mandante_pos = 2131689765;
        public static final int escalacoes_substituto_mandante = 2131689767;
        public static final int escalacoes_substituto_visitante = 2131689771;
        public static final int escalacoes_titular_mandante = 2131689766;
        public static final int escalacoes_titular_visitante = 2131689770;
        public static final int escalacoes_visitante_pos = 2131689769;
        public static final int estatistica_header_away = 2131689929;
        public static final int estatistica_header_home = 2131689928;
        public static final int estatistica_list_item = 2131689931;
        public static final int estatistica_list_time_mandante = 2131689930;
        public static final int estatistica_list_time_visitante = 2131689932;
        public static final int estatistica_progress_bar_mandante = 2131689933;
        public static final int estatistica_progress_bar_visitante = 2131689934;
        public static final int extra_divider = 2131689620;
        public static final int facebook = 2131689705;
        /**
         * 0x7f0f00f6 is 2131689718, and the decimal form of the same number would compile to an
         * identical int. feedback_recommend_3 to _5 continue at 0xf7 to 0xf9.
         */
        public static final int feedback_recommend_2 = 0x7f0f00f6;
        public static final int feedback_recommend_3 = 0x7f0f00f7;
        public static final int feedback_recommend_4 = 0x7f0f00f8;
        public static final int feedback_recommend_5 = 0x7f0f00f9;
        /**
         * 0xf3. The recommend title, divider and group are 0xf2, 0xf3 and 0xf4, right after
         * feedback_about_5 at 241 (0xf1).
         */
        public static final int feedback_recommend_divider = 0x7f0f00f3;
        public static final int feedback_recommend_group = 0x7f0f00f4;
        public static final int feedback_recommend_title = 0x7f0f00f2;
        /**
         * 0xff (255), the highest feedback id. comment_divider 0xfb, email 0xfc, comment 0xfd and
         * spamWarningText 0xfe come just below it.
         */
        public static final int feedback_send_button = 0x7f0f00ff;
        public static final int feedback_talk_to_us_title = 0x7f0f00fa;
        public static final int filter_menu = 2131689901;
        public static final int filter_title = 2131689900;
        public static final int flipper = 2131689775;
        public static final int fragment_banner_container = 2131689776;
        public static final int fragment_choose_chat_container = 2131689777;
        public static final int fragment_container = 2131689605;
        public static final int fragment_content = 2131689687;
        public static final int friends = 2131689976;
        public static final int friends_in_app_list = 2131689742;
        public static final int general_option = 2131689634;
        public static final int geral = 2131689975;
        public static final int gplus = 2131689978;
        public static final int grid_view = 2131689644;
        /**
         * Entry 330, while grid_view is 172 and view_grid is 351. The three spellings are three
         * different ids, and swapping one for another compiles but addresses another view.
         */
        public static final int gridview = 2131689802;
        public static final int header = 2131689800;
        /**
         * 0x10a. The three hidden_* ids are declared as copy, send_email, text but numbered the
         * other way round: text 0x108, send_email 0x109, copy 0x10a.
         */
        public static final int hidden_copy = 0x7f0f010a;
        public static final int hidden_send_email = 0x7f0f0109;
        public static final int hidden_text = 0x7f0f0108;
        public static final int historico = 2131689801;
        public static final int history_content = 2131689557;
        public static final int home = 0x7f0f0004;
        public static final int homeAsUp = 0x7f0f000e;
        public static final int icon = 2131689529;
        public static final int icon_general = 2131689635;
        public static final int icon_only = 0x7f0f001e;
        public static final int icon_team = 0x7f0f00a7;
        public static final int ifRoom = 0x7f0f001b;
        /**
         * 0x36, while image1 and image2 are 259 and 271. A trailing digit makes a separate id, not
         * a variant of this one.
         */
        public static final int image = 0x7f0f0036;
        public static final int image1 = 2131689731;
        public static final int image2 = 2131689743;
        public static final int image_layout = 2131689859;
        /**
         * 0x1b5 is entry 437, just below tip (438) and sem_classificacao (439).
         */
        public static final int image_drabeza = 0x7f0f01b5;
        public static final int imageview = 2131689803;
        public static final int imageview_close = 2131689863;
        public static final int imageview_share = 2131689864;
        public static final int img_torcida = 2131689624;
        public static final int in_progress_layout = 2131689631;
        public static final int inline = 0x7f0f002a;
        public static final int inner_layout = 0x7f0f0144;
        public static final int invite_container = 2131689740;
        public static final int invite_friends = 2131689973;
        public static final int large = 0x7f0f002f;
        public static final int layout_activity_login = 0x7f0f013f;
        public static final int layout_animator = 2131689943;
        /**
         * 0x1d2 is entry 466. view_percent is 467, tv_percent 468 and tv_sign 469, all declared
         * elsewhere in the class.
         */
        public static final int layout_percent = 0x7f0f01d2;
        public static final int layout_webview = 2131689745;
        public static final int left = 0x7f0f002d;
        public static final int left_card = 2131689953;
        public static final int left_drawer_divider = 0x7f0f011c;
        public static final int left_icon = 2131689954;
        public static final int left_narration = 2131689955;
        public static final int left_narration_2 = 2131689956;
        public static final int left_time = 2131689952;
        public static final int left_time_card = 2131689951;
        public static final int light = 0x7f0f0023;
        public static final int line = 0x7f0f01e5;
        public static final int lineup_listview = 2131689772;
        public static final int listMode = 0x7f0f000a;
        public static final int list_item = 0x7f0f0038;
        public static final int live_matches = 2131689974;
        public static final int livefeed_listview = 2131689778;
        public static final int login_bt_facebook_fake = 2131689798;
        public static final int login_bt_facebook_original = 2131689797;
        public static final int login_fragment = 2131689792;
        public static final int login_txt_nao_se_preocupe = 2131689799;
        public static final int login_txt_super_titulo = 2131689794;
        public static final int login_txt_titulo = 2131689795;
        public static final int lista_completa = 2131689837;
        /**
         * Entry 90. It is not next to list_item (0x38) or lineup_listview (300); each list view id
         * is a separate number.
         */
        public static final int listview = 2131689562;
        public static final int mark_pointer = 2131689947;
        /**
         * Entry 508 (0x1fc), the highest view id traced. It closes a run from poke_friends (499)
         * through notification_settings, invite_friends, live_matches, geral, friends, others,
         * gplus and twitter (507), whose declarations are scattered.
         */
        public static final int messenger = 2131689980;
        public static final int meme_dialog_image = 2131689696;
        public static final int middle = 0x7f0f0016;
        public static final int min_min_header = 0x7f0f01da;
        public static final int min_min_list_header = 2131689780;
        public static final int minuto_a_minuto_descricao = 2131689788;
        public static final int minuto_a_minuto_divider = 2131689784;
        public static final int minuto_a_minuto_highlight = 2131689783;
        public static final int minuto_a_minuto_jogador = 2131689787;
        public static final int minuto_a_minuto_momento = 2131689781;
        public static final int minuto_a_minuto_share_highlight = 2131689785;
        public static final int minuto_a_minuto_share_title = 2131689786;
        public static final int my_points = 2131689895;
        public static final int my_shots_listview = 2131689805;
        /**
         * 0x1ec. myselector1 to myselector5 take 0x1ed to 0x1f1, and selected takes 0x1f2.
         */
        public static final int myselector = 0x7f0f01ec;
        public static final int myselector1 = 0x7f0f01ed;
        public static final int myselector2 = 0x7f0f01ee;
        public static final int myselector3 = 0x7f0f01ef;
        public static final int myselector4 = 0x7f0f01f0;
        public static final int myselector5 = 0x7f0f01f1;
        /**
         * Entry 476. The left_* and right_* ids here mirror each other seven apart: left_time_card
         * 479 and right_time_card 486, left_icon 482 and right_icon 489, left_narration_2 484 and
         * right_narration_2 491.
         */
        public static final int narration = 2131689948;
        public static final int never = 0x7f0f001c;
        public static final int no_shots = 2131689806;
        public static final int none = 0x7f0f000f;
        public static final int normal = 0x7f0f000b;
        public static final int noticia_image1 = 2131689811;
        public static final int noticia_image2 = 2131689814;
        public static final int noticia_paragraph1 = 2131689812;
        public static final int noticia_paragraph2 = 2131689813;
        public static final int noticia_paragraph3 = 2131689815;
        public static final int noticia_paragraph4 = 2131689816;
        public static final int noticia_source_and_pubdate = 2131689810;
        public static final int noticia_subtitle = 2131689809;
        public static final int noticia_title = 2131689808;
        public static final int noticia_video = 0x7f0f015a;
        public static final int noticia_video_preview = 2131689817;
        public static final int notification_settings = 2131689972;
        public static final int others = 2131689977;
        public static final int pager = 2131689658;
        public static final int parent_list = 0x7f0f0059;
        public static final int picker_subtitle = 0x7f0f00cc;
        public static final int playvideo = 2131689558;
        public static final int points = 2131689899;
        public static final int points_layout = 2131689903;
        public static final int poke_friends = 2131689971;
        /**
         * Entry 87, while progress_bar on the next line is 187 and shot_progress_bar is 332. Names
         * that differ only in case or an underscore are distinct entries.
         */
        public static final int progressBar = 2131689559;
        public static final int progress_bar = 2131689659;
        public static final int progress_circular = 0x7f0f0005;
        public static final int progress_horizontal = 0x7f0f0006;
        public static final int ptr_noticias = 2131689819;
        public static final int radio = 0x7f0f003e;
        public static final int ranking_list = 2131689906;
        public static final int ranking_me = 2131689902;
        public static final int right = 0x7f0f002e;
        public static final int right_card = 2131689960;
        public static final int right_icon = 2131689961;
        public static final int right_narration = 2131689962;
        public static final int right_narration_2 = 2131689963;
        public static final int right_time = 2131689959;
        public static final int right_time_card = 2131689958;
        public static final int rootView = 2131689613;
        public static final int root_image_layout = 0x7f0f00df;
        /**
         * 0x48. The search_* ids occupy 0x47 to 0x51 together with submit_area (0x4f), just after
         * edit_query at 0x46 (2131689542).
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
        public static final int segundo_time_settings = 2131689854;
        public static final int selected = 0x7f0f01f2;
        public static final int settings_list = 2131689848;
        public static final int settings_switch = 2131689858;
        public static final int share_layout = 2131689790;
        public static final int share_menu = 2131689789;
        public static final int share_others = 2131689866;
        public static final int share_whatsapp = 2131689865;
        public static final int shortcut = 0x7f0f003d;
        public static final int shot_card_header_detail = 2131689870;
        public static final int shot_card_header_layout = 2131689867;
        public static final int shot_card_header_status = 2131689869;
        public static final int shot_card_header_title = 2131689868;
        public static final int shot_card_image_mandante = 2131689875;
        public static final int shot_card_image_visitante = 2131689878;
        public static final int shot_card_name_mandante = 2131689874;
        public static final int shot_card_name_visitante = 2131689877;
        public static final int shot_card_placar = 2131689876;
        public static final int shot_card_share_text = 2131689894;
        public static final int shot_layout = 2131689879;
        public static final int shot_list_header_name = 2131689898;
        public static final int shot_match_card_header_layout = 2131689871;
        public static final int shot_match_card_header_subtitle = 2131689873;
        public static final int shot_match_card_header_timer = 2131689872;
        public static final int shot_progress_bar = 2131689804;
        public static final int showCustom = 0x7f0f0010;
        public static final int showHome = 0x7f0f0011;
        public static final int showTitle = 0x7f0f0012;
        public static final int small = 0x7f0f0030;
        public static final int small_team_description = 2131689833;
        public static final int small_team_layout = 2131689830;
        public static final int small_team_name = 2131689832;
        public static final int small_team_percentage = 2131689835;
        public static final int small_team_ranking_position = 2131689831;
        public static final int social_container = 2131689861;
        public static final int social_container_facebook_button = 2131689843;
        public static final int social_container_facebook_messenger_button = 2131689844;
        public static final int social_container_google_plus_button = 2131689841;
        public static final int social_container_twitter_button = 2131689842;
        public static final int spamWarningText = 0x7f0f00fe;
        public static final int spinner_country = 2131689643;
        public static final int spinner_nav = 2131689839;
        public static final int split_action_bar = 0x7f0f0007;
        public static final int standard = 0x7f0f001f;
        public static final int stats_match_listview = 2131689935;
        public static final int sem_classificacao = 2131689911;
        public static final int sem_escalacoes = 2131689773;
        public static final int sem_estatistica = 2131689936;
        public static final int sem_narracao = 2131689779;
        public static final int sem_noticia = 2131689821;
        public static final int sem_timeline = 2131689945;
        /**
         * Entry 184. StringIds.step1_a is 2131165751, a string id with a different type byte, so
         * the two are not interchangeable even though the names match.
         */
        public static final int step1_a = 2131689656;
        public static final int step1_b = 2131689657;
        public static final int step1_description = 2131689649;
        public static final int step1_escolher_time_search_view = 2131689648;
        public static final int step1_grid_view = 2131689660;
        public static final int step1_linear_layout = 2131689655;
        public static final int step1_list_view = 2131689650;
        public static final int step1_subtitle = 2131689654;
        public static final int step1_title = 2131689647;
        public static final int step2_layout = 2131689822;
        public static final int submit_area = 0x7f0f004f;
        public static final int subtitle = 2131689704;
        public static final int superLayout = 0x7f0f0063;
        public static final int supporters_full_stats_list = 2131689937;
        public static final int tabMode = 0x7f0f000c;
        public static final int tabs = 2131689942;
        public static final int team_description = 2131689829;
        public static final int team_name = 2131689828;
        public static final int team_option = 2131689638;
        public static final int team_ranking_position = 2131689827;
        public static final int team_shield = 2131689825;
        public static final int text = 2131689860;
        public static final int text1 = 2131689739;
        public static final int text2 = 2131689744;
        public static final int text3 = 2131689904;
        public static final int text4 = 2131689905;
        public static final int text_area = 0x7f0f008f;
        public static final int text_general = 2131689636;
        public static final int text_layout = 0x7f0f0083;
        public static final int text_team = 0x7f0f00a8;
        public static final int ticket_count = 2131689944;
        public static final int time = 2131689950;
        public static final int time_backgorund = 2131689782;
        public static final int time_settings = 2131689851;
        public static final int tip = 2131689910;
        public static final int title = 2131689530;
        /**
         * 0x180 here and 0x179 for title_2 on the next line, so the numbered suffixes run opposite
         * to the ids.
         */
        public static final int title_1 = 0x7f0f0180;
        public static final int title_2 = 0x7f0f0179;
        public static final int today = 0x7f0f0008;
        public static final int tool_bar = 2131689838;
        public static final int top = 0x7f0f002b;
        public static final int topview = 0x7f0f0186;
        public static final int trocar_segundo_time_settings = 2131689853;
        public static final int trocar_time_settings = 2131689850;
        public static final int tv_description = 2131689694;
        public static final int tv_menu = 2131689693;
        public static final int tv_notificacao = 2131689623;
        public static final int tv_percent = 2131689940;
        public static final int tv_sign = 2131689941;
        public static final int tv_subtitle = 2131689626;
        public static final int tv_title = 2131689625;
        public static final int twitter = 2131689979;
        /**
         * Of the four txt IDs, txtD is 0x7f0f01b9. Its number is independent
         * of txtGc, txtGp and txtSg below it.
         */
        public static final int txtD = 0x7f0f01b9;
        public static final int txtGc = 2131689915;
        public static final int txtGp = 2131689914;
        public static final int txtSg = 2131689916;
        /**
         * 0x09, in the low block 0x04 to 0x09 with home, progress_circular, progress_horizontal,
         * split_action_bar and today.
         */
        public static final int up = 0x7f0f0009;
        public static final int upper_close = 2131689698;
        public static final int upper_text = 2131689697;
        public static final int useLogo = 0x7f0f0013;
        public static final int video_layout = 2131689601;
        public static final int view_grid = 2131689823;
        public static final int view_percent = 2131689939;
        public static final int view_percent_column = 2131689834;
        public static final int webview = 2131689907;
        public static final int whatsapp = 2131689703;
        public static final int wide = 0x7f0f0020;
        public static final int withText = 0x7f0f001d;
        /**
         * 0x26 (38), after dropdown (0x25). box_count, button and bottom take 0x27 to 0x29 before
         * inline at 0x2a.
         */
        public static final int wrap_content = 0x7f0f0026;
    }

    /**
     * Menu ids in the 0x7f10 block: 2131755008 is 0x7f100000, and the six fields take entries 0 to
     * 5 in declaration order.
     */
    public static final class MenuId {
        public static final int menu_chat = 2131755008;
        public static final int menu_comum = 2131755009;
        public static final int menu_live_match = 2131755010;
        public static final int menu_ranking = 2131755011;
        public static final int menu_share = 2131755012;
        /**
         * Entry 5, the highest menu number; menu_share is 4, just above it in the file.
         */
        public static final int menu_share_others = 2131755013;
    }
}
