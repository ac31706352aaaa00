package com.beldanex.funnykenya.designerscripts;

public class LS_popup
{
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imgwall").vw.setLeft((int)(0d+0.03 * width));
views.get("imgwall").vw.setWidth((int)((0.97 * width - 0d) - (0.03 * width)));
views.get("imgwall").vw.setTop((int)(0d+0.03 * width));
views.get("imgwall").vw.setHeight((int)((0.85 * height - 0d) - (0.03 * width)));
views.get("btback").vw.setLeft((int)(0d+0.03 * width));
views.get("btback").vw.setWidth((int)((0.33 * width - 0d) - (0.03 * width)));
// With width 300 and height 500, the image top is 9 and its height is 425 − 9 = 416. Its bottom is
// therefore 425, and each button is 500 − 425 = 75 tall.
views.get("btback").vw.setTop((int)(0d+views.get("imgwall").vw.getTop()+views.get("imgwall").vw.getHeight()));
views.get("btback").vw.setHeight((int)((1 * height - 0d) - (views.get("imgwall").vw.getTop()+views.get("imgwall").vw.getHeight())));
// The button columns span 3–33%, 34–66% and 67–97% of the width, which leaves a 1% gap between
// neighbouring buttons.
views.get("btnshare").vw.setLeft((int)(0d+0.34 * width));
views.get("btnshare").vw.setWidth((int)((0.66 * width - 0d) - (0.34 * width)));
views.get("btnshare").vw.setTop((int)(0d+views.get("imgwall").vw.getTop()+views.get("imgwall").vw.getHeight()));
views.get("btnshare").vw.setHeight((int)((1 * height - 0d) - (views.get("imgwall").vw.getTop()+views.get("imgwall").vw.getHeight())));
views.get("btnext").vw.setLeft((int)(0d+0.67 * width));
views.get("btnext").vw.setWidth((int)((0.97 * width - 0d) - (0.67 * width)));
views.get("btnext").vw.setTop((int)(0d+views.get("imgwall").vw.getTop()+views.get("imgwall").vw.getHeight()));
views.get("btnext").vw.setHeight((int)((1 * height - 0d) - (views.get("imgwall").vw.getTop()+views.get("imgwall").vw.getHeight())));
}
}
