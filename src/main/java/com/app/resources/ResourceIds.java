package com.app.resources;

/**
 * Holds the app's resource identifiers as int constants grouped by resource type. Each value
 * follows the Android resource id layout: the top byte is the package, the next byte is the type,
 * and the low 16 bits are the entry index within that type. Because these are compile-time
 * constants, javac copies the numbers into every class that reads them. A changed value only takes
 * effect in callers that are recompiled.
 */
public final class ResourceIds {

	// Resource identifiers of the app's style resources.
	public static final class Style {
		/**
		 * Every id in this class shares the prefix 0x7f0b, meaning package 0x7f and type 0x0b. For
		 * 0x7f0b006b, the entry index is 0x006b, which is 107. An id that does not start with
		 * 0x7f0b would fall outside this style type. No two fields here may share an entry index,
		 * or two style names would resolve to the same resource.
		 */
		public static final int ActionBarStyle = 0x7f0b006b;
		public static final int AltText = 0x7f0b006c;
		public static final int AltTextWhite = 0x7f0b006d;
		public static final int Animation_AppCompat_DropDownUp = 0x7f0b006e;
		/**
		 * Fields are listed in name order, not id order. AppBaseTheme is entry 0x0003 even though
		 * the fields around it sit near 0x006f. Do not infer one id from its neighbours' values.
		 */
		public static final int AppBaseTheme = 0x7f0b0003;
		public static final int AppTheme = 0x7f0b006f;
		public static final int AppTheme_NoActionBar = 0x7f0b0070;
		public static final int AutoCompleteTextViewAppTheme = 0x7f0b0072;
		public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0b0073;
		public static final int Base_TextAppearance_AppCompat = 0x7f0b002a;
		public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0b002b;
		public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0b002c;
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
		 * Entry index 0x0000 is the lowest in the shown range. So the full value 0x7f0b0000 is
		 * still nonzero and stays distinct from a zero "no resource" argument.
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
		public static final int BlackTextButton = 0x7f0b008c;
		public static final int BlueButton = 0x7f0b008d;
		public static final int BlueButtonWithWhiteCorners = 0x7f0b008e;
		public static final int BlueTextButton = 0x7f0b008f;
		public static final int Body1 = 0x7f0b0090;
		public static final int Button = 0x7f0b0091;
		public static final int Caption = 0x7f0b0092;
		public static final int CheckBoxAppTheme = 0x7f0b0093;
		public static final int DialogTheme;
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
		public static final int Platform_AppCompat = 0x7f0b0015;
		public static final int Platform_AppCompat_Dialog = 0x7f0b0016;
		public static final int Platform_AppCompat_Light = 0x7f0b0017;
		public static final int Platform_AppCompat_Light_Dialog = 0x7f0b0018;
		public static final int PopupMenuAppTheme = 0x7f0b00a8;
		public static final int PreferenceListHeader = 0x7f0b00a9;
		/**
		 * Names that sort close together can still be out of id order. ProgressBar_Horizontal
		 * (0x00aa) is listed after ProgressBarAppThemeLeft (0x00ab) and ProgressBarAppThemeRight
		 * (0x00ac) because of the name sort. Adding a style means choosing an unused entry index,
		 * not the next number after the line above.
		 */
		public static final int ProgressBarAppThemeLeft = 0x7f0b00ab;
		public static final int ProgressBarAppThemeRight = 0x7f0b00ac;
		public static final int ProgressBar_Horizontal = 0x7f0b00aa;
		public static final int RadioButtonAppTheme = 0x7f0b00ad;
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
		 * The ThemeOverlay_ entries (0x00ef–0x00f3) come before the Theme_ entries (0x00e4–0x00ee)
		 * in this list, although their ids are higher. This again follows the name order, in which
		 * "ThemeO" sorts before "Theme_".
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
		public static final int Theme_IAPTheme = 0x7f0b00ee;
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
		public static final int Widget_AppCompat_PopupMenu = 0x7f0b0125;
	}

}
