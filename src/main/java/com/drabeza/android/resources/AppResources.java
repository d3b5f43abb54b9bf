/*
 * Holds hand-numbered Android resource IDs as int constants, grouped into nested classes for view
 * IDs, layouts and strings. Nothing here computes anything. Other code passes these numbers to
 * resource lookups, which succeed only when the packaged resource table gives the resource of that
 * name the same number. Every field is a compile-time constant, so javac copies its value into
 * each class that reads it. A changed value therefore takes effect only in the classes that are
 * recompiled.
 */
package com.drabeza.android.resources;

/**
 * The nested classes are separate namespaces, so one name can carry unrelated values in two of
 * them. For example, feedback_about_title is 0x7f0f00ea in Ids and 0x7f0701dd in Strings, and
 * choosing the wrong class passes a number of the wrong kind.
 */
public final class AppResources {	
	
    /**
     * Every value in this class begins with 0x7f0f, while layouts begin with 0x7f03 and strings
     * with 0x7f07. That prefix shows which nested class a constant belongs in.
     */
    public static final class Ids {  
        
        /**
         * Declaration order does not follow numeric order here. list_item (0x7f0f0038) comes
         * before progress_circular (0x7f0f0005), so nearby lines say nothing about nearby values.
         */
        public static final int list_item = 0x7f0f0038;
        public static final int progress_circular = 0x7f0f0005;
        public static final int progress_horizontal = 0x7f0f0006;
        
        public static final int collapseActionView = 0x7f0f001a;
        public static final int disableHome = 0x7f0f000d;
        public static final int edit_query = 0x7f0f0046;
        public static final int expanded_menu = 0x7f0f003b;
        public static final int none = 0x7f0f000f;
        public static final int normal = 0x7f0f000b;
        public static final int radio = 0x7f0f003e;
        public static final int home = 0x7f0f0004;
        public static final int showTitle = 0x7f0f0012;
        public static final int shortcut = 0x7f0f003d;
        public static final int listMode = 0x7f0f000a;
        public static final int always = 0x7f0f0019;
        public static final int tabMode = 0x7f0f000c;
        public static final int title = 0x7f0f003a;
        public static final int checkbox = 0x7f0f003c;
        public static final int dialog = 0x7f0f0024;
        public static final int icon = 0x7f0f0039;
        public static final int ifRoom = 0x7f0f001b;
        public static final int dropdown = 0x7f0f0025;
        public static final int useLogo = 0x7f0f0013;
        public static final int action_bar = 0x7f0f0044;
        public static final int action_bar_activity_content = 0x7f0f0000;
        public static final int showHome = 0x7f0f0011;
        public static final int up = 0x7f0f0009;
        public static final int split_action_bar = 0x7f0f0007;
        public static final int homeAsUp = 0x7f0f000e;
        public static final int action_menu_presenter = 0x7f0f0003;
        public static final int beginning = 0x7f0f0014;
        public static final int middle = 0x7f0f0016;
        public static final int end = 0x7f0f0015;
        public static final int never = 0x7f0f001c;
        public static final int search_button = 0x7f0f0049;
        public static final int withText = 0x7f0f001d;
        public static final int showCustom = 0x7f0f0010;
        public static final int activity_chooser_view_content = 0x7f0f0034;
        public static final int action_bar_title = 0x7f0f0031;
        public static final int action_bar_subtitle = 0x7f0f0032;
        public static final int action_mode_close_button = 0x7f0f0033;
        public static final int default_activity_button = 0x7f0f0037;
        public static final int expand_activities_button = 0x7f0f0035;
        public static final int image = 0x7f0f0036;
        public static final int action_menu_divider = 0x7f0f0002;
        public static final int search_src_text = 0x7f0f004d;
        public static final int submit_area = 0x7f0f004f;
        public static final int search_plate = 0x7f0f004c;
        public static final int action_bar_container = 0x7f0f0043;
        public static final int action_context_bar = 0x7f0f0045;
        public static final int search_close_btn = 0x7f0f004e;
        public static final int search_go_btn = 0x7f0f0050;			
        public static final int search_badge = 0x7f0f0048;
        public static final int search_edit_frame = 0x7f0f004a;
        public static final int search_mag_icon = 0x7f0f004b;
        public static final int search_voice_btn = 0x7f0f0051;
        public static final int search_bar = 0x7f0f0047;
        public static final int action_bar_root = 0x7f0f003f;

        /**
         * The myselector constants take six consecutive values, from 0x7f0f01ec for myselector up
         * to 0x7f0f01f1 for myselector5, one higher per suffix.
         */
        public static final int myselector = 0x7f0f01ec;
        public static final int myselector1 = 0x7f0f01ed;
        public static final int myselector2 = 0x7f0f01ee;
        public static final int myselector3 = 0x7f0f01ef;
        public static final int myselector4 = 0x7f0f01f0;
        public static final int myselector5 = 0x7f0f01f1;

    	/**
    	 * The feedback view IDs run in one consecutive block. It goes about title 0x7f0f00ea,
    	 * about divider 0x7f0f00eb, about group 0x7f0f00ec and its items 0x7f0f00ed to 0x7f0f00f1,
    	 * then the recommend title, divider and group at 0x7f0f00f2 to 0x7f0f00f4.
    	 */
    	public static final int feedback_about_group 					= 0x7f0f00ec;
    	public static final int feedback_recommend_group 				= 0x7f0f00f4;

    	public static final int feedback_about_1 = 0x7f0f00ed;
    	public static final int feedback_about_2 = 0x7f0f00ee;
    	public static final int feedback_about_3 = 0x7f0f00ef;
    	public static final int feedback_about_4 = 0x7f0f00f0;
    	public static final int feedback_about_5 = 0x7f0f00f1;

    	/**
    	 * Each recommend item is the recommend group's value plus its suffix: 0x7f0f00f4 + 1 gives
    	 * feedback_recommend_1 = 0x7f0f00f5, and + 5 gives 0x7f0f00f9.
    	 */
    	public static final int feedback_recommend_1 = 0x7f0f00f5;
    	public static final int feedback_recommend_2 = 0x7f0f00f6;
    	public static final int feedback_recommend_3 = 0x7f0f00f7;
    	public static final int feedback_recommend_4 = 0x7f0f00f8;
    	public static final int feedback_recommend_5 = 0x7f0f00f9;
    	
    	//	TextViews
    	
    	public static final int feedback_about_title 					= 0x7f0f00ea;
    	public static final int feedback_recommend_title 				= 0x7f0f00f2;
    	/**
    	 * spamWarningText takes 0x7f0f00fe, which lies between feedback_comment (0x7f0f00fd) and
    	 * feedback_send_button (0x7f0f00ff). feedback_talk_to_us_title takes 0x7f0f00fa, just
    	 * after the last recommend item.
    	 */
    	public static final int spamWarningText 						= 0x7f0f00fe;
    	public static final int feedback_talk_to_us_title 				= 0x7f0f00fa;
    	
    	//	Divisores (Dividers)

    	public static final int feedback_about_divider = 0x7f0f00eb;
    	public static final int feedback_recommend_divider = 0x7f0f00f3;
    	/**
    	 * feedback_comment_divider (0x7f0f00fb) fills the gap between the talk-to-us title and
    	 * feedback_email (0x7f0f00fc).
    	 */
    	public static final int feedback_comment_divider = 0x7f0f00fb;
    	
    	public static final int feedback_email = 0x7f0f00fc;
    	public static final int feedback_comment = 0x7f0f00fd;
    	public static final int feedback_send_button = 0x7f0f00ff;
    	/**
    	 * The three hidden_ IDs are declared out of value order: hidden_text at 0x7f0f0108 is the
    	 * lowest, then hidden_send_email at 0x7f0f0109 and hidden_copy at 0x7f0f010a.
    	 */
    	public static final int hidden_send_email = 0x7f0f0109;
    	public static final int hidden_copy = 0x7f0f010a;
    	public static final int hidden_text = 0x7f0f0108;
        
    }
    
    
	/**
	 * The abc_ layout values all fall between 0x7f030000 and 0x7f030014. feedback_fragment and
	 * hidden sit well above that run, at 0x7f030047 and 0x7f03004d.
	 */
	public static final class Layouts 
	{
		/** Layout file for the dropdown list item view **/

		public static final int support_simple_spinner_dropdown_item = 0x7f03008b;

		public static final int abc_action_menu_item_layout = 0x7f030003;

		public static final int abc_action_bar_title_item = 0x7f030000;

		public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;

		public static final int abc_list_menu_item_icon = 0x7f03000b;

		public static final int abc_list_menu_item_checkbox = 0x7f03000a;

		public static final int abc_list_menu_item_layout = 0x7f03000c;

		public static final int abc_expanded_menu_layout = 0x7f030009;

		public static final int abc_list_menu_item_radio = 0x7f03000d;

		public static final int abc_popup_menu_item_layout = 0x7f03000e;

		public static final int abc_action_menu_layout = 0x7f030004;

		public static final int abc_search_view = 0x7f030014;

		public static final int abc_search_dropdown_item_icons_2line = 0x7f030013;

		public static final int abc_activity_chooser_view = 0x7f030007;

		public static final int abc_activity_chooser_view_list_item = 0x7f030008;

		public static final int abc_action_mode_bar = 0x7f030005;
		
		
		/**
		 * feedback_fragment and hidden share their names' roots with the feedback_ and hidden_
		 * view IDs in Ids, but their numbers belong to the layout range.
		 */
		public static final int feedback_fragment = 0x7f030047;
		public static final int hidden = 0x7f03004d;
	}
	
	/**
	 * Most feedback strings lie between 0x7f0701db and 0x7f0701f6. The exceptions are the rating
	 * dialog title and message at 0x7f070084 and 0x7f070083, and copiar and enviar_e_mail at
	 * 0x7f070214 and 0x7f070216.
	 */
	public static final class Strings 
	{
		public static final int abc_action_bar_home_description 		= 0x7f070001;
		
		public static final int abc_action_bar_up_description 			= 0x7f070004;
		
		public static final int abc_action_menu_overflow_description 	= 0x7f070005;
		
		public static final int abc_action_mode_done 					= 0x7f070006;
		
		public static final int abc_activity_chooser_view_see_all 		= 0x7f070007;
		
		public static final int abc_activitychooserview_choose_application = 0x7f070008;
		
		public static final int abc_searchview_description_clear 		= 0x7f070009;
		
		public static final int abc_searchview_description_query 		= 0x7f07000a;
		
		public static final int abc_searchview_description_search 		= 0x7f07000b;
		
		public static final int abc_searchview_description_submit 		= 0x7f07000c;
		
		public static final int abc_searchview_description_voice 		= 0x7f07000d;
		
		/**
		 * abc_shareactionprovider_share_with_application (0x7f07000f) is declared before
		 * abc_shareactionprovider_share_with (0x7f07000e), another place where line order and
		 * value order differ.
		 */
		public static final int abc_shareactionprovider_share_with_application = 0x7f07000f;
		
		public static final int abc_shareactionprovider_share_with 		= 0x7f07000e;
		
	
		public static final int feedback_action_bar_title 				= 0x7f0701de;
		
		public static final int feedback_dialog_title 					= 0x7f0701e3;
		
		public static final int feedback_dialog_message 				= 0x7f0701e2;
	
		public static final int feedback_go_to_review_button 			= 0x7f0701e7;
		
		/**
		 * The title here is one higher than the message below (0x7f070084 against 0x7f070083), the
		 * reverse of how the two are declared.
		 */
		public static final int feedback_rating_dialog_title 			= 0x7f070084;
		
		public static final int feedback_rating_dialog_message 			= 0x7f070083;

		public static final int feedback_sending_progress 				= 0x7f0701ee;
		
		public static final int feedback_sent_message 					= 0x7f0701ef;
		
		public static final int feedback_error_sent_message 			= 0x7f0701e6;
		
		public static final int feedback_dont_go_to_review_button 		= 0x7f0701e4;
		
		public static final int feedback_both_missing 					= 0x7f0701df;
		
		public static final int feedback_about_missing 					= 0x7f0701dc;
		
		public static final int feedback_recommend_missing 				= 0x7f0701eb;
		
		public static final int feedback_positive_button 				= 0x7f0701ea;
		
		public static final int feedback_negative_button 				= 0x7f0701e9;
		
		public static final int feedback_go_to_review_later_button 		= 0x7f0701e8;
		
		public static final int play_store_package_id 					= 0x7f0701f4;
		
		//	About
		
		public static final int feedback_about_title 					= 0x7f0701dd;
		
		//	Recommend
		
        public static final int feedback_recommend_title 				= 0x7f0701ec;

		//	Talk To Us
		
        public static final int feedback_talk_to_us_title 				= 0x7f0701f1;

        //	Comment
        
        public static final int feedback_comment_hint 					= 0x7f0701e0;
        
        /**
         * This string ID (0x7f0701ed) and the view ID Ids.feedback_send_button (0x7f0f00ff) share
         * a name but not a value. Only the Ids one can match a view.
         */
        public static final int feedback_send_button 					= 0x7f0701ed;

        public static final int copied_text 							= 0x7f0701db;

		//	Titles
		
		public static final int title_activity_hidden 					= 0x7f0701f6;

		public static final int feedback_connection_error_sent_message 	= 0x7f0701e1;
		
		public static final int hello_world 							= 0x7f0701f2;
		
		public static final int action_settings 						= 0x7f0701c0;
		
		public static final int loading 								= 0x7f0701f3;
		
		public static final int feedback_email_hint 					= 0x7f0701e5;
		
        /**
         * copiar and enviar_e_mail take 0x7f070214 and 0x7f070216. The value between them is not
         * declared in this class.
         */
        public static final int copiar 									= 0x7f070214;
        
        public static final int enviar_e_mail 							= 0x7f070216;

        public static final int feedback_spam_text 						= 0x7f0701f0;
        
        public static final int send_email 								= 0x7f0701f5;
	}

}
