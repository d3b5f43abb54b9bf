/*
 * Builds a LeftDrawerItem by copying each argument into the field of the same name.
 */
package com.drabeza.futebol.factory;

import com.drabeza.futebol.bean.LeftDrawerItem;
import com.drabeza.futebol.factory.FragmentFactory.Screen;

public class DrawerItemFactory {

	
	/**
	 * The id is narrowed to int for Screen.setValue. An enum constant exists only once, so the
	 * last item built for a given Screen sets its value for the whole process.
	 */
	public static LeftDrawerItem createDrawerItem(long id, String label, Screen code, String extra, boolean isSetting, boolean hasTab, int resId){
		
		LeftDrawerItem item = new LeftDrawerItem();
		
		item.id = id;
		item.label = label;
		item.code = code;
		// The screen's value follows the drawer item's id
		code.setValue((int) id);
		item.extra = extra;
		item.isSetting = isSetting;
		item.hasTab = hasTab;
		item.resId = resId;
		
		return item;
	}
}
