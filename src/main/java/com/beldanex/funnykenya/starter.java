package com.beldanex.funnykenya;

/**
 * The starter module: the process globals that main reads through mostCurrent._starter.
 * It has no service subs, so main runs its _process_globals itself (initializeProcessGlobals).
 */
public class starter {
public static int _appcolor = 0;
public static int _color1 = 0;
public static int _color2 = 0;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public static String _free = "";
public static String _premium = "";
public static String _content = "";
public static anywheresoftware.b4a.objects.collections.List _wallpaperlist = null;
public static String _wallpapercategory = "";
public static String _currentmedia = "";
public static int _wallpaperpos = 0;
public static String _foldername = "";
public static String _banner = "";
public static String _inter = "";
public static String _reward = "";
public static String  _process_globals() throws Exception{
_appcolor = 0xff1b5e20;
_color1 = 0xff0b2e13;
_color2 = 0xfff5f5f5;
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_myfont.setObject(android.graphics.Typeface.DEFAULT_BOLD);
// File names of the free and premium wallpaper lists; _content holds the one in use.
_free = "free.txt";
_premium = "premium.txt";
// The free list is shown until the rewarded video unlocks the premium one.
_content = _free;
_wallpaperlist = new anywheresoftware.b4a.objects.collections.List();
// The trailing space matters: a row label is this plus a number, as in "Wallpaper 1".
_wallpapercategory = "Wallpaper ";
_currentmedia = "";
// Index of the wallpaper in the popup: 0 is the first row, 4 the fifth free one.
_wallpaperpos = 0;
// Saved wallpapers go under the external storage root, as in Wallpapers/w02.jpg.
_foldername = "Wallpapers";
// The ad unit ids of the publisher's account; the ad stand-in serves no ads.
_banner = "";
_inter = "";
_reward = "";
return "";
}
}
