/*
 * Single-method contract for pushing an int color value into an implementing adapter.
 */
package com.drabeza.futebol.adapter;

public interface AdapterDividerColor {
	
	void setDividerColor(int color);
	
}
