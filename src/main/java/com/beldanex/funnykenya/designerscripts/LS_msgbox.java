package com.beldanex.funnykenya.designerscripts;

public class LS_msgbox
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("icon").vw.setTop((int)(0d+0.03 * width));
views.get("icon").vw.setHeight((int)((0.2 * height - 0d) - (0.03 * width)));
// The width copies the height, which keeps the icon square. With width 300 and height 400, the top
// is 9 and the height is 80 − 9 = 71, so the width is 71. The title then starts at 9 + 71 + 9 = 89
// and is 291 − 89 = 202 wide.
views.get("icon").vw.setWidth((int)views.get("icon").vw.getHeight());
views.get("icon").vw.setLeft((int)(0d+0.03 * width));
views.get("lbltitle").vw.setLeft((int)(0d+views.get("icon").vw.getLeft()+views.get("icon").vw.getWidth()+0.03 * width));
views.get("lbltitle").vw.setWidth((int)((0.97 * width - 0d) - (views.get("icon").vw.getLeft()+views.get("icon").vw.getWidth()+0.03 * width)));
views.get("lbltitle").vw.setTop((int)(0d+0.03 * width));
views.get("lbltitle").vw.setHeight((int)((0.2 * height - 0d) - (0.03 * width)));
views.get("lblinfo").vw.setLeft((int)(0d+0.03 * width));
views.get("lblinfo").vw.setWidth((int)((0.97 * width - 0d) - (0.03 * width)));
views.get("lblinfo").vw.setTop((int)(0d+0.23 * height));
views.get("lblinfo").vw.setHeight((int)((0.74 * height - 0d) - (0.23 * height)));
views.get("btwatch").vw.setLeft((int)(0d+0.03 * width));
views.get("btwatch").vw.setWidth((int)((0.48 * width - 0d) - (0.03 * width)));
views.get("btwatch").vw.setTop((int)(0d+0.77 * height));
views.get("btwatch").vw.setHeight((int)((0.97 * height - 0d) - (0.77 * height)));
views.get("btdecline").vw.setLeft((int)(0d+0.52 * width));
views.get("btdecline").vw.setWidth((int)((0.97 * width - 0d) - (0.52 * width)));
// The decline button takes its top and height from the watch button, so both buttons stay level.
views.get("btdecline").vw.setTop((int)(0d+views.get("btwatch").vw.getTop()));
views.get("btdecline").vw.setHeight((int)((views.get("btwatch").vw.getTop()+views.get("btwatch").vw.getHeight() - 0d) - (views.get("btwatch").vw.getTop())));
}
}
