/*
 * Holds the game settings and the avatar image names as static fields shared by the pages, and
 * builds the table of avatar GIF file names.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.BA;

public class cfx {
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _gamestowin = 0;
public static int _opponentiq = 0;
public static int _ixavatar1 = 0;
public static int _ixavatar2 = 0;
public static int _ixmute = 0;
public static boolean _settingschanged = false;
public static boolean _ispermissionloopcomplete = false;
public static String[][] _avatarfile = null;

public static String  _loadavatarfilenames(BA _ba) throws Exception{
String[] _sets = null;
int _i = 0;
int _j = 0;
// AvatarFile(avatar, set), avatars 1 to 5; sets 1 idle, 2 guessing, 3 waiting, 4 won, 5 lost
_sets = new String[]{"","idle","guess","wait","won","lost"};
// Row 0 stays null, and so does entry 0 of every row, so avatars and sets are indexed from 1.
_avatarfile = new String[(int) (6)][];
{
final int step3 = 1;
final int limit3 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_avatarfile[_i] = new String[(int) (6)];
{
final int step5 = 1;
final int limit5 = (int) (5);
_j = (int) (1) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
// For example, avatar 2 with set 3 gives "avatar2_wait.gif".
_avatarfile[_i][_j] = "avatar"+BA.NumberToString(_i)+"_"+_sets[_j]+".gif";
 }
};
 }
};
return "";
}
}
