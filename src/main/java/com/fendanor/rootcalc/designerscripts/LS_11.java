/*
 * Scales the general layout's views after setting a 0.3 scale rate.
 */
package com.fendanor.rootcalc.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_11 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> Views, int width, int height, float scale) {
		// Set before scaleAll so that call scales with this rate.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(Views);
		
	}
}
