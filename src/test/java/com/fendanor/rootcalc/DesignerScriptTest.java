/*
 * Runs LS_11's general script on one label in a 640 x 960 dp configuration and checks that its
 * place and size come out scaled by 1.3.
 */
package com.fendanor.rootcalc;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.fendanor.rootcalc.designerscripts.LS_11;

public class DesignerScriptTest extends AppTestBase {
	@Test
	@Config(qualifiers = "w640dp-h960dp")
	public void generalScriptScalesEachViewByTheAutoScaleRate() throws Exception {
		start();
		LabelWrapper label = new LabelWrapper();
		label.Initialize(main.processBA, "");
		// Values chosen so that 1.3 times each gives a whole number: 100, 200, 50 and 20 become
		// 130, 260, 65 and 26.
		app._activity.AddView(label.getObject(), 100, 200, 50, 20);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put("label", new LayoutBuilder.ViewWrapperAndAnchor(label));
		// The map holds only this label, so no other view is scaled.
		LS_11.LS_general(views, 640, 960, 1);
		// twice the standard screen's size: 1 + 0.3 * (2 - 1)
		assertEquals(130, label.getLeft());
		assertEquals(260, label.getTop());
		assertEquals(65, label.getWidth());
		assertEquals(26, label.getHeight());
	}
}
