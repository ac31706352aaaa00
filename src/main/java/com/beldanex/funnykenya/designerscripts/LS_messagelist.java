/*
 * Lays out a header row of four views across the top, with a list below it. Every view is first
 * scaled at rate 0.30. The header views then get an explicit left, width, top and height. The
 * list's top is read back from the title's placed bounds, so the title must be positioned first.
 */
package com.beldanex.funnykenya.designerscripts;

public class LS_messagelist
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("lbtitle").vw.setLeft((int)(0d+0));
views.get("lbtitle").vw.setWidth((int)((0.55 * width - 0d) - (0)));
views.get("lbtitle").vw.setTop((int)(0d+0));
views.get("lbtitle").vw.setHeight((int)((60 * scale - 0d) - (0)));
// The header is split at 55%, 70% and 85% of the width, and each view is 60 × scale tall. With
// width 400, morewall spans 220 to 280, lblrate 280 to 340 and lblshare 340 to 400.
views.get("morewall").vw.setLeft((int)(0d+0.55 * width));
views.get("morewall").vw.setWidth((int)((0.7 * width - 0d) - (0.55 * width)));
views.get("morewall").vw.setTop((int)(0d+0));
views.get("morewall").vw.setHeight((int)((60 * scale - 0d) - (0)));
views.get("lblrate").vw.setLeft((int)(0d+0.7 * width));
views.get("lblrate").vw.setWidth((int)((0.85 * width - 0d) - (0.7 * width)));
views.get("lblrate").vw.setTop((int)(0d+0));
views.get("lblrate").vw.setHeight((int)((60 * scale - 0d) - (0)));
views.get("lblshare").vw.setLeft((int)(0d+0.85 * width));
views.get("lblshare").vw.setWidth((int)((1 * width - 0d) - (0.85 * width)));
views.get("lblshare").vw.setTop((int)(0d+0));
views.get("lblshare").vw.setHeight((int)((60 * scale - 0d) - (0)));
views.get("lvmessages").vw.setLeft((int)(0d+0));
views.get("lvmessages").vw.setWidth((int)((1 * width - 0d) - (0)));
views.get("lvmessages").vw.setTop((int)(0d+views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()));
}
}
