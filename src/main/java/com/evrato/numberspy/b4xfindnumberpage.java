/*
 * Runs one page of a number-guessing game in which a hidden value from 0 to 999 (_shack) is hunted
 * by the local player and by an opponent, either a computer player in solo mode or a second device
 * reached over UDP through connectplayer. The player types a guess on an on-screen keypad
 * (_postguesstowheels with _keyboard_click) and sees it on three digit wheels.
 * _btncheckguess_1_click then rates the guess with a five-level LED and an up/down arrow built by
 * _findrangeled, _findrangearrow, _findcolorled and _showled. In solo mode the same handler
 * computes the computer's reply from the _opponentlow/_opponenthigh range; in two-player mode it
 * sends OppoTurn or OppoLose packets and gives up the turn, while _opponentturn, _opponentlose and
 * _setopponentshack take in moves and hidden numbers given from outside. Much of the control flow
 * rests on the _isboss, _isgamestarting and _flagwin flags and on button captions, which several
 * handlers compare as exact strings.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4XPages page object whose fields are the page state shared by all handlers below;
 * BA.SubDelegator lets the framework call _b4xpage_created through callSub.
 */
public class b4xfindnumberpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Static, so shared by every instance: the first innerInitialize fills it by scanning the
	 * class's methods, and later instances reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	/**
	 * Approximate screen size from GetDeviceLayoutValues, set in _class_globals; _b4xpage_created
	 * picks one of four layouts from it and _settextsize one of three info box text sizes.
	 */
	public int _screensize = 0;
	public SoundPoolWrapper _sp = null;
	/**
	 * Sound ids returned by _sp.Load in _b4xpage_created; each stays 0 until then and is handed
	 * back to _sp.Play and _sp.Stop.
	 */
	public int _s_goodresults = 0;
	public int _s_boing = 0;
	public int _s_tada = 0;
	public int _s_beep = 0;
	public int _s_failtrom01 = 0;
	public int _s_fallcrash = 0;
	public int _s_roulette = 0;
	public int _s_siren = 0;
	public Timer _flashtimer = null;
	public Timer _digitrolltimer = null;
	public Timer _handstimer = null;
	/**
	 * Blink phase shared by _flashtimer_tick and _handstimer_tick; each tick of either timer flips
	 * it.
	 */
	public boolean _flashon = false;
	public b4xgifview _b4xgifview1 = null;
	public b4xgifview _b4xgifview2 = null;
	public B4XViewWrapper _pnlavatar_1 = null;
	public B4XViewWrapper _pnlavatar_2 = null;
	/**
	 * The hidden number; drawn in _btnnewgame_click or set by _setopponentshack, and the reference
	 * for every LED level, arrow and colour calculation.
	 */
	public int _shack = 0;
	/**
	 * Local player's guess, filled by _postguesstowheels from the keypad readout: 0 when the
	 * readout is empty, and values above 999 become 999.
	 */
	public int _guess = 0;
	/**
	 * Computer player's latest guess in solo mode, picked in _btncheckguess_1_click from the range
	 * below.
	 */
	public int _opponentguess = 0;
	public int _lastguess_1 = 0;
	public char _lastchar_1 = '\0';
	public int _lastcolor_1 = 0;
	public int _lastguess_2 = 0;
	public char _lastchar_2 = '\0';
	public int _lastcolor_2 = 0;
	/**
	 * Search range of the computer player, reset to 0 and 1000 for each game and narrowed by
	 * _adjusthilo and _refineopponentlimits; the pair is used as Rnd bounds or averaged into a
	 * midpoint guess.
	 */
	public int _opponentlow = 0;
	public int _opponenthigh = 0;
	public B4XViewWrapper _btnnewgame = null;
	public B4XViewWrapper _lblled_cold = null;
	public B4XViewWrapper _lblled_warm = null;
	public B4XViewWrapper _lblled_warmer = null;
	public B4XViewWrapper _lblled_hot = null;
	public B4XViewWrapper _lblled_ouch = null;
	public B4XViewWrapper _lbllastguess_1 = null;
	public B4XViewWrapper _lbllastguessled_1 = null;
	public B4XViewWrapper _lblqcount_2 = null;
	public B4XViewWrapper _lblqcount_1 = null;
	public B4XViewWrapper _lblgameswon_2 = null;
	public B4XViewWrapper _lblgameswon_1 = null;
	public B4XViewWrapper _lblmsg_2 = null;
	public B4XViewWrapper _lblmsg_1 = null;
	public B4XViewWrapper _lbllastguessled_2 = null;
	public B4XViewWrapper _lbllastguess_2 = null;
	public B4XViewWrapper _lblhand_1 = null;
	public B4XViewWrapper _lblhand_2 = null;
	public B4XViewWrapper _lblhand_3 = null;
	public B4XViewWrapper _btncheckguess_1 = null;
	/**
	 * Set by _processwinner once the number is found; _postguesstowheels then refuses keypad entry
	 * and _btnnewgame_click checks the match score instead of asking to cancel. Cleared by
	 * _newgameics and by the first-appearance setup.
	 */
	public boolean _flagwin = false;
	/**
	 * True from page setup until the first New Game press; while set, _postguesstowheels returns
	 * at once and a New Game press gives this device _isboss.
	 */
	public boolean _isgamestarting = false;
	public int _gamesformatch = 0;
	public char _pointleft = '\0';
	public char _pointright = '\0';
	public bctoast _toast = null;
	public int _devicewidth = 0;
	public int _deviceheight = 0;
	public B4XViewWrapper _pnlhint = null;
	public B4XViewWrapper _tvxhint = null;
	/**
	 * False while the range table hint panel is open; _btnnewgame_click returns early until
	 * _btnclosehint_click sets it back.
	 */
	public boolean _releasetxv = false;
	public customlistview _customlistview1 = null;
	public customlistview _customlistview2 = null;
	public customlistview _customlistview3 = null;
	public customlistview _customlistview6 = null;
	public customlistview _customlistview5 = null;
	public customlistview _customlistview4 = null;
	public B4XViewWrapper _lblitem = null;
	/**
	 * Base text size of digit wheel items; it is divided by _fscale before use.
	 */
	public int _cvfont = 0;
	/**
	 * Digits of _guess, filled by _postguesstowheels and read by _cageguess to scroll the player
	 * wheels.
	 */
	public int _ones = 0;
	public int _tens = 0;
	public int _hundreds = 0;
	public connectplayer _cp = null;
	public boolean _isfirsttime = false;
	/**
	 * Last handshake step stored by _setmark; _b4xpage_appear polls it until it reads 1 and then
	 * 2.
	 */
	public int _oppositionmark = 0;
	/**
	 * True while this device may guess; _btncheckguess_1_click and _postguesstowheels return at
	 * once while it is false. Cleared when a guess is sent to the other device, set again by
	 * _opponentturn, _opponentlose and a first New Game press.
	 */
	public boolean _isboss = false;
	public boolean _isritposted = false;
	/**
	 * Held true while the keypad is open; _postguesstowheels polls it every 50 ms and
	 * _keyboard_click clears it on the Return key.
	 */
	public boolean _iskeyboardlive = false;
	/**
	 * Keypad text typed so far, rebuilt on each key press and emptied when the entry ends.
	 */
	public String _kbsp = "";
	public B4XViewWrapper _lbl_readout = null;
	public B4XViewWrapper _panel_keyboard = null;
	public anywheresoftware.b4a.objects.Accessibility.Accessibility2 _access = null;
	/**
	 * System font scale read in _b4xpage_created; text sizes are divided by it to cancel the
	 * user's font scaling, e.g. 20 / 1.25 gives 16.
	 */
	public double _fscale = 0;
	public B4XViewWrapper _lblwifistatus = null;
	public B4XViewWrapper _pnlinfobox = null;
	public B4XViewWrapper _lblinfoboxtitle = null;
	public B4XViewWrapper _txvinfobox = null;
	public B4XViewWrapper _btncloseinfobox = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public cfx _cfx = null;
	public starter _starter = null;
	public firebasemessaging _firebasemessaging = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
public b4xfindnumberpage() {}

    /**
     * Creates the BA context once per instance and loads the static method table once per class,
     * so it must run before any event reaches this page. It then runs _class_globals, by
     * reflection in shell mode or as the class_globals event otherwise, so every field has its
     * starting value before _b4xpage_created.
     */
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.evrato.numberspy.b4xfindnumberpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", b4xfindnumberpage.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Narrows the computer's range from the feedback on its own guess: the LED level bounds how
     * far the hidden number can be and the arrow gives the side. Example: guess 300 with hidden
     * 420 gives distance 120, level 3 and arrow 1, so _opponentlow becomes 301 and _opponenthigh
     * drops to 301 + 249 = 550 if it was higher. Returns an empty string.
     */
    public String  _adjusthilo(int _led,int _arrow,int _guess) throws Exception{
int _adj = 0;
int _tmp = 0;
// widest range the hidden number can still be in, by LED level
_adj = 0;
// Level 1 (distance 500 or more) keeps the full 999 span; a level outside 1 to 5 gives a span of
// 0.
switch (BA.switchObjectToInt(_led,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_adj = (int) (999);
 break; }
case 1: {
_adj = (int) (499);
 break; }
case 2: {
_adj = (int) (249);
 break; }
case 3: {
_adj = (int) (99);
 break; }
case 4: {
_adj = (int) (24);
 break; }
default: {
_adj = (int) (0);
 break; }
}
;
// Hidden number above the guess: the low end moves just past the guess, and the high end moves
// down to low plus the span only when that tightens the range.
if (_arrow==1) { 
_opponentlow = (int) (_guess+1);
_tmp = (int) (_opponentlow+_adj);
if (_tmp<_opponenthigh) { 
_opponenthigh = (int) (_tmp);};
 };
// Hidden number below the guess: mirror of the case above, e.g. guess 700 at level 2 sets high 699
// and raises low to 699 - 499 = 200 if it was lower.
if (_arrow==-1) { 
_opponenthigh = (int) (_guess-1);
_tmp = (int) (_opponenthigh-_adj);
if (_tmp>_opponentlow) { 
_opponentlow = (int) (_tmp);};
 };
// A range that collapsed to one value is widened by one so that Rnd(low, high), whose upper bound
// is exclusive, still returns that value.
if (_opponentlow==_opponenthigh) { 
_opponenthigh = (int) (_opponenthigh+1);
 };
return "";
}
/**
 * Starts a resumable sub: each Sleep inside returns control to the message loop and continues
 * later in another call of resume, so this method returns long before the handshake ends.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
/**
 * State machine for _b4xpage_appear; the inherited state field records where to continue after
 * each Sleep.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(b4xfindnumberpage parent) {
this.parent = parent;
}
b4xfindnumberpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 25;
// Only the first appearance does any setup; later appearances go straight to the end state.
if (parent._isfirsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._isfirsttime = parent.__c.False;
 if (true) break;

case 4:
this.state = 7;
// The connection helper is started only when the main page reports Wi-Fi; it is handed this page,
// the root view and the event name OppositionMove, and its auto-connect timer is switched on.
if (parent._b4xpages._mainpage(ba)._iswifiavailable==parent.__c.True) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._cp._initialize(ba,parent,parent._root,"OppositionMove");
parent._cp._tmrautoconnect.setEnabled(parent.__c.True);
parent._cp._connectionstatus();
parent._substitutestatus(parent._cp._lblconnected.getText());
 if (true) break;

case 7:
this.state = 24;
// Solo flag True only shows Solo Mode and skips the handshake; False runs the two-step handshake
// below.
switch (BA.switchObjectToInt(parent._b4xpages._mainpage(ba)._soloflag,parent.__c.True,parent.__c.False)) {
case 0: {
this.state = 9;
break; }
case 1: {
this.state = 11;
break; }
}
if (true) break;

case 9:
this.state = 24;
parent._substitutestatus("Solo Mode");
 if (true) break;

case 11:
this.state = 12;

case 12:
// wait until the connection is up
this.state = 15;
// The status label of the helper is compared with the exact text Connected every 100 ms; nothing
// times out, so the setup waits here until that text appears.
while (!(parent._cp._lblconnected.getText().equals("Connected"))) {
this.state = 14;
if (true) break;
}
if (true) break;

case 14:
this.state = 12;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 26;
return;
case 26:
this.state = 12;
;
 if (true) break;

case 15:
this.state = 16;
;
// Step 1: sends Mark 1 to the peer address and port, then waits until _setmark has stored mark 1.
parent._cp._udppacket.Initialize(parent._cp._serializator.ConvertObjectToBytes((Object)("Mark~"+parent.__c.SmartStringFormatter("",(Object)(1)))),parent._cp._playeripaddress,(int) (parent._cp._udpport));
parent._cp._udpsocket.Send(parent._cp._udppacket);
parent.__c.Sleep(ba,this,(int) (500));
this.state = 27;
return;
case 27:
this.state = 16;
;

case 16:
this.state = 19;
while (!(parent._oppositionmark==1)) {
this.state = 18;
if (true) break;
}
if (true) break;

case 18:
this.state = 16;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 28;
return;
case 28:
this.state = 16;
;
 if (true) break;

case 19:
this.state = 20;
;
// Step 2: sends this device's avatar index and games-to-win joined by ~, gives the peer one
// second, then sends Mark 2 and waits for mark 2 before the main page is flagged as synced.
parent._cp._udppacket.Initialize(parent._cp._serializator.ConvertObjectToBytes((Object)("SyncSetup~"+parent.__c.SmartStringFormatter("",(Object)(parent._cfx._ixavatar1))+"~"+parent.__c.SmartStringFormatter("",(Object)(parent._cfx._gamestowin)))),parent._cp._playeripaddress,(int) (parent._cp._udpport));
parent._cp._udpsocket.Send(parent._cp._udppacket);
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 29;
return;
case 29:
this.state = 20;
;
parent._cp._udppacket.Initialize(parent._cp._serializator.ConvertObjectToBytes((Object)("Mark~"+parent.__c.SmartStringFormatter("",(Object)(2)))),parent._cp._playeripaddress,(int) (parent._cp._udpport));
parent._cp._udpsocket.Send(parent._cp._udppacket);

case 20:
this.state = 23;
while (!(parent._oppositionmark==2)) {
this.state = 22;
if (true) break;
}
if (true) break;

case 22:
this.state = 20;
parent.__c.Sleep(ba,this,(int) (100));
this.state = 30;
return;
case 30:
this.state = 20;
;
 if (true) break;

case 23:
this.state = 24;
;
parent._b4xpages._mainpage(ba)._issynced = parent.__c.True;
parent._substitutestatus(parent._cp._lblconnected.getText());
 if (true) break;

case 24:
this.state = 25;
;
// Common to solo and two-player: fresh range 0 to 1000, idle avatars (gif set 1), the START
// caption and a disabled check button, so nothing can be guessed until New Game is pressed.
parent._flagwin = parent.__c.False;
parent._opponentlow = (int) (0);
parent._opponenthigh = (int) (1000);
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (1));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (1));
parent._gamesformatch = parent._cfx._gamestowin;
parent._btnnewgame.setText(BA.ObjectToCharSequence("START"));
parent._isgamestarting = parent.__c.True;
parent._btncheckguess_1.setEnabled(parent.__c.False);
parent._lbllastguessled_1.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf10c))));
parent._lbllastguessled_2.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf10c))));
parent._lblqcount_1.setText(BA.ObjectToCharSequence(0));
parent._lblqcount_2.setText(BA.ObjectToCharSequence(0));
parent._handstimer.setEnabled(parent.__c.True);
parent._lblhand_2.setVisible(parent.__c.True);
parent._lblhand_3.setVisible(parent.__c.False);
// Centres the New Game button on the device width and puts the blinking hand 5 dip to its right.
parent._btnnewgame.setLeft((int) ((parent._devicewidth-parent._btnnewgame.getWidth())/(double)2));
parent._lblhand_2.setLeft((int) (parent._btnnewgame.getLeft()+parent._btnnewgame.getWidth()+parent.__c.DipToCurrent((int) (5))));
if (true) break;

case 25:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Called by B4XPages with the page root. The layout is loaded first so the views exist; timers
 * start with a 1 ms interval so their first tick comes at once and each tick handler then sets the
 * real interval; the font scale is undone before the wheels are built, since wheel text sizes
 * depend on _fscale.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
// pick the layout that fits the approximate screen size
if (_screensize<4) {
_root.LoadLayout("findnumber3inlayout",ba);
}else if (_screensize<6) {
_root.LoadLayout("findnumberlayout",ba);
}else if (_screensize<9) {
_root.LoadLayout("findnumber7inlayout",ba);
}else {
_root.LoadLayout("findnumber10inlayout",ba);
};
anywheresoftware.b4a.keywords.Common.LogImpl("81966091",BA.NumberToString(_screensize),0);
_b4xpages._settitle(ba,this,"HOME");
_toast._initialize(ba,_root);
_toast._durationms = (int) (2000);
_toast._verticalcenterpercentage = 50;
_flashtimer.Initialize(ba,"FlashTimer",(long) (1));
_digitrolltimer.Initialize(ba,"DigitRollTimer",(long) (1));
_handstimer.Initialize(ba,"HandsTimer",(long) (1));
// Sound pool limited to one stream, so a new Play can cut off a sound still running.
_sp.Initialize((int) (1));
_s_goodresults = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goodresult.mp3");
_s_boing = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"spring-boing-01.mp3");
_s_tada = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tada1.mp3");
_s_failtrom01 = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fail-trombone-01.mp3");
_s_fallcrash = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fall-and-crash-01.mp3");
_s_beep = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep-short-08.mp3");
_s_roulette = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"roulettewheel-3sec.mp3");
_s_siren = _sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"siren-02.mp3");
_b4xpages._addmenuitem(ba,this,"Range Indicator Table");
_b4xpages._addmenuitem(ba,this,"Help");
_fscale = anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale();
_resetuserfontscale();
_pg_resize();
// Lets _btnnewgame_click proceed; the range table menu item clears it again.
_releasetxv = anywheresoftware.b4a.keywords.Common.True;
_loaddigitwheels();
_settextsize();
return "";
}
/**
 * Handles the two menu items added in _b4xpage_created by exact caption; any other item does
 * nothing.
 */
public String  _b4xpage_menuclick(String _item) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
if ((_item).equals("Range Indicator Table")) { 
_releasetxv = anywheresoftware.b4a.keywords.Common.False;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("Range Indicator Table");
_sb.Append(anywheresoftware.b4a.keywords.Common.CRLF).Append(anywheresoftware.b4a.keywords.Common.CRLF);
// Chr(9) tabs line the ranges up after the colour names, with one or two tabs depending on the
// name's length.
_sb.Append("Purple (Cold):"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+"500+");
_sb.Append(anywheresoftware.b4a.keywords.Common.CRLF).Append("Cyan (Warm):"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+"250 - 499");
_sb.Append(anywheresoftware.b4a.keywords.Common.CRLF).Append("Green (Warmer):"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+"125 - 249");
_sb.Append(anywheresoftware.b4a.keywords.Common.CRLF).Append("Orange (Hot):"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+"25 - 124");
_sb.Append(anywheresoftware.b4a.keywords.Common.CRLF).Append("Red (Ouch!):"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+"24 or less");
_tvxhint.setText(BA.ObjectToCharSequence(_sb.getObject()));
_pnlhint.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Help text is read from an asset file and shown left-aligned in the info box.
if ((_item).equals("Help")) { 
_txvinfobox.SetTextAlignment("CENTER","LEFT");
_msginfobox("numberdetective.txt","Help",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * One button serves two steps chosen by its caption: Pick Numbers opens the keypad through
 * _postguesstowheels, and Check Guess rates the guess and, in solo mode, plays the computer's
 * reply.
 */
public void  _btncheckguess_1_click() throws Exception{
ResumableSub_btnCheckGuess_1_Click rsub = new ResumableSub_btnCheckGuess_1_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnCheckGuess_1_Click extends BA.ResumableSub {
public ResumableSub_btnCheckGuess_1_Click(b4xfindnumberpage parent) {
this.parent = parent;
}
b4xfindnumberpage parent;
/**
 * Kept as fields so they survive the Sleep calls; _arrow from the player's guess is still needed
 * when the computer refines its range later.
 */
int _led = 0;
int _arrow = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (parent.__c.Not(parent._isboss)) { 
this.state = 3;
}if (true) break;

case 3:
// not this player's turn
this.state = 6;
return;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 10;
if ((parent._btncheckguess_1.getText()).equals("Pick Numbers")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._postguesstowheels();
return;

case 10:
this.state = 11;
;
_led = 0;
_arrow = 0;
_i = 0;
parent._lblhand_2.setVisible(parent.__c.False);
parent._fillled();
parent._lbllastguessled_1.setVisible(parent.__c.True);
// Rates the guess, e.g. hidden 420 and guess 300 give distance 120, level 3 and arrow 1; _showled
// writes the arrow glyph into that LED label, and glyph, value and colour are kept as the
// last-guess record.
_led = parent._findrangeled(parent._guess);
_arrow = parent._findrangearrow(parent._guess);
parent._lastchar_1 = parent._showled(_led,_arrow);
parent._lastguess_1 = parent._guess;
parent._lastcolor_1 = parent._findcolorled(parent._guess);
parent._lbllastguess_1.setText(BA.ObjectToCharSequence(parent._guess));
parent._lbllastguessled_1.setText(BA.ObjectToCharSequence(parent._lastchar_1));
parent._lbllastguessled_1.setTextColor(parent._lastcolor_1);
if (true) break;

case 11:
this.state = 54;
// An exact hit ends the game; any miss continues with the opponent's move.
if (parent._guess==parent._shack) { 
this.state = 13;
}else {
this.state = 19;
}if (true) break;

case 13:
this.state = 14;
// _processwinner returns as soon as it reaches its first Sleep, so in two-player mode the OppoLose
// packet goes out while its win sound is still playing.
parent._processwinner((int) (1));
if (true) break;

case 14:
this.state = 17;
if (parent.__c.Not(parent._b4xpages._mainpage(ba)._soloflag)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent._isboss = parent.__c.False;
parent._cp._udppacket.Initialize(parent._cp._serializator.ConvertObjectToBytes((Object)("OppoLose~"+parent.__c.SmartStringFormatter("",(Object)(parent._guess)))),parent._cp._playeripaddress,(int) (parent._cp._udpport));
parent._cp._udpsocket.Send(parent._cp._udppacket);
 if (true) break;

case 17:
this.state = 54;
return;

case 19:
this.state = 20;
// The question count label is parsed, increased and written back, so it must always hold a number.
_i = (int) Double.parseDouble(parent._lblqcount_1.getText())+1;
parent._lblqcount_1.setText(BA.ObjectToCharSequence(_i));
parent._lblhand_1.setVisible(parent.__c.False);
parent._lblhand_2.setVisible(parent.__c.False);
parent._fillled();
// Gif sets 3 and 2 are swapped between the avatars after the player's guess; the computer's move
// below swaps them back.
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (3));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (2));
if (true) break;

case 20:
this.state = 27;
if (parent.__c.Not(parent._b4xpages._mainpage(ba)._soloflag)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (parent._cfx._ixmute==1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._sp.Play(parent._s_boing,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 26:
// two-player game: hand the turn over to the other device
this.state = 27;
;
// The turn is given up before sending, so the check button is ignored until _opponentturn or
// _opponentlose sets _isboss again.
parent._isboss = parent.__c.False;
parent._cp._udppacket.Initialize(parent._cp._serializator.ConvertObjectToBytes((Object)("OppoTurn~"+parent.__c.SmartStringFormatter("",(Object)(parent._guess)))),parent._cp._playeripaddress,(int) (parent._cp._udpport));
parent._cp._udpsocket.Send(parent._cp._udppacket);
return;

case 27:
this.state = 30;
;
if (parent._cfx._ixmute==1) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent._sp.Play(parent._s_boing,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 55;
return;
case 55:
this.state = 30;
;
// The roulette sound accompanies the 3 s wheel spin below and is stopped when the spin ends.
parent._sp.Play(parent._s_roulette,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 30:
this.state = 31;
;
// Rebuilds the opponent wheels plain; _digitrolltimer then scrolls them to random digits every 100
// ms for 3 s before the real guess is shown.
parent._loadp2digitwheels();
parent._digitrolltimer.setEnabled(parent.__c.True);
parent.__c.Sleep(ba,this,(int) (3000));
this.state = 56;
return;
case 56:
this.state = 31;
;
parent._digitrolltimer.setEnabled(parent.__c.False);
parent._sp.Stop(parent._s_roulette);
if (true) break;

case 31:
this.state = 34;
// Skill level 3 also learns from the player's guess and arrow, not only from its own feedback.
if (parent._cfx._opponentiq==3) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent._refineopponentlimits(_arrow,parent._guess);
 if (true) break;

case 34:
// random pick inside the range, or halve the range
this.state = 45;
;
// Skill 1, or a question count that reads 0, picks at random in the range; other cases bisect,
// e.g. range 301 to 550 gives (550 + 301) / 2 = 425.5, truncated to 425.
if ((parent._lblqcount_1.getText()).equals(BA.NumberToString(0)) || parent._cfx._opponentiq==1) { 
this.state = 36;
}else {
this.state = 44;
}if (true) break;

case 36:
this.state = 37;
parent.__c.LogImpl("83342422",BA.NumberToString(parent._opponentlow),0);
parent.__c.LogImpl("83342423",BA.NumberToString(parent._opponenthigh),0);
 if (true) break;

case 37:
this.state = 42;
// Equal bounds leave one candidate, which is taken directly.
if (parent._opponenthigh==parent._opponentlow) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
parent._opponentguess = parent._opponenthigh;
 if (true) break;

case 41:
this.state = 42;
// Rnd excludes the upper bound, so the guess lies from _opponentlow to _opponenthigh - 1.
parent._opponentguess = parent.__c.Rnd(parent._opponentlow,parent._opponenthigh);
 if (true) break;

case 42:
this.state = 45;
;
 if (true) break;

case 44:
this.state = 45;
parent._opponentguess = (int) ((parent._opponenthigh+parent._opponentlow)/(double)2);
 if (true) break;

case 45:
this.state = 46;
;
// Shows the computer's guess on wheels 4 to 6 with its digits highlighted.
parent._encodeopponentboxes(parent._opponentguess,parent.__c.True);
if (true) break;

case 46:
this.state = 49;
if (parent._opponentguess==parent._shack) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
parent._processwinner((int) (2));
return;

case 49:
this.state = 50;
;
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (2));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (3));
parent._lbllastguessled_2.setVisible(parent.__c.True);
_led = parent._findrangeled(parent._opponentguess);
_arrow = parent._findrangearrow(parent._opponentguess);
// The range is narrowed only after a miss; a hit has already ended the turn above.
parent._adjusthilo(_led,_arrow,parent._opponentguess);
parent._lastchar_2 = parent._showled(_led,_arrow);
parent._lastguess_2 = parent._opponentguess;
parent._lastcolor_2 = parent._findcolorled(parent._opponentguess);
parent._lbllastguess_2.setText(BA.ObjectToCharSequence(parent._opponentguess));
parent._lbllastguessled_2.setText(BA.ObjectToCharSequence(parent._lastchar_2));
parent._lbllastguessled_2.setTextColor(parent._lastcolor_2);
// Reuses the opponent-move handler to count the computer's guess and hand the next step back to
// the player with the Pick Numbers caption.
parent._btncheckguess_2_click();
if (true) break;

case 50:
this.state = 53;
if (parent._cfx._ixmute==1) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
parent._sp.Play(parent._s_boing,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 57;
return;
case 57:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 54;
;
if (true) break;

case 54:
this.state = -1;
;
 if (true) break;
}
        }
    }
}
/**
 * Finishes an opponent move: adds one to the opponent's question count, moves the pointing hand to
 * the player and re-arms the check button with the Pick Numbers caption. Called after each
 * opponent guess, from the solo branch, _opponentturn and _opponentlose.
 */
public String  _btncheckguess_2_click() throws Exception{
int _i = 0;
_i = 0;
_i = (int) Double.parseDouble(_lblqcount_2.getText())+1;
_lblqcount_2.setText(BA.ObjectToCharSequence(_i));
_lblhand_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblhand_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btncheckguess_1.setText(BA.ObjectToCharSequence("Pick Numbers"));
_btncheckguess_1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_fillled();
return "";
}
/**
 * Closing the range table lets New Game presses through again.
 */
public String  _btnclosehint_click() throws Exception{
_releasetxv = anywheresoftware.b4a.keywords.Common.True;
_pnlhint.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * _settextsize puts back the fixed size, so the next _msginfobox divides by _fscale once instead
 * of compounding.
 */
public String  _btncloseinfobox_click() throws Exception{
_pnlinfobox.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settextsize();
return "";
}
/**
 * Starts, restarts or continues a match; what happens depends on _isgamestarting, _flagwin and the
 * games-won labels.
 */
public void  _btnnewgame_click() throws Exception{
ResumableSub_btnNewGame_Click rsub = new ResumableSub_btnNewGame_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_btnNewGame_Click extends BA.ResumableSub {
public ResumableSub_btnNewGame_Click(b4xfindnumberpage parent) {
this.parent = parent;
}
b4xfindnumberpage parent;
int _ixmatch = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// 0 keeps the scoreboard, 1 starts a new match
_ixmatch = 0;
if (true) break;

case 1:
this.state = 4;
if (parent.__c.Not(parent._isritposted)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._isritposted = parent.__c.True;
if (true) break;

case 4:
this.state = 9;
;
// A two-player game starts only when the status label reads exactly Connected, as written by
// _substitutestatus.
if (parent.__c.Not(parent._b4xpages._mainpage(ba)._soloflag) && (parent._lblwifistatus.getText()).equals("Connected") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
return;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = 15;
// Ignored while the range table hint is open.
if (parent.__c.Not(parent._releasetxv)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
return;

case 15:
this.state = 16;
;
if (true) break;

case 16:
this.state = 19;
// The beep plays only for the START caption, that is the first press after setup.
if (parent._cfx._ixmute==1 && (parent._btnnewgame.getText()).equals("START")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._sp.Play(parent._s_beep,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (500));
this.state = 65;
return;
case 65:
this.state = 19;
;
 if (true) break;

case 19:
this.state = 26;
;
// A game in progress (started and not yet won) asks for confirmation; the negative answer,
// Continue this game, leaves everything unchanged.
if (parent.__c.Not(parent._isgamestarting) && parent.__c.Not(parent._flagwin)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_result = 0;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Cancel the current game?"),BA.ObjectToCharSequence("Warning"),"New Game","","Continue this game",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.False);
// Waits for the msgbox_result event; the integer answer arrives in result[0] when resume is called
// again.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 66;
return;
case 66:
this.state = 22;
_result = (Integer) result[0];
;
if (true) break;

case 22:
this.state = 25;
if (_result==parent.__c.DialogResponse.NEGATIVE) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
return;

case 25:
this.state = 26;
;
 if (true) break;

case 26:
this.state = 27;
parent._lblhand_1.setVisible(parent.__c.False);
if (true) break;

case 27:
this.state = 52;
// After a win, checks whether either side has reached _gamesformatch wins; the local side is
// tested first, e.g. with 3 games to win a label reading 3 ends the match.
if (parent._flagwin==parent.__c.True) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 51;
if (Double.parseDouble(parent._lblgameswon_1.getText())>=parent._gamesformatch) { 
this.state = 32;
}else if(Double.parseDouble(parent._lblgameswon_2.getText())>=parent._gamesformatch) { 
this.state = 42;
}if (true) break;

case 32:
this.state = 33;
// The dialog appears first, the siren plays while the player decides, and it is stopped once the
// answer arrives.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("You WON! Play another Match?"),BA.ObjectToCharSequence("Winner!!"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.False);
if (true) break;

case 33:
this.state = 36;
if (parent._cfx._ixmute==1) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
parent._sp.Play(parent._s_siren,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 36:
this.state = 37;
;
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 67;
return;
case 67:
this.state = 37;
_result = (Integer) result[0];
;
parent._sp.Stop(parent._s_siren);
if (true) break;

case 37:
this.state = 40;
// Any answer other than Yes closes the page through B4XPages.
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent._b4xpages._closepage(ba,parent);
 if (true) break;

case 40:
this.state = 51;
// A match reset sets _ixmatch to 1 so the PushShack packet also carries it to the other device.
_ixmatch = 1;
parent._toast._show("Next Match");
parent._lblgameswon_1.setText(BA.ObjectToCharSequence(0));
parent._lblgameswon_2.setText(BA.ObjectToCharSequence(0));
parent._btnnewgame.setText(BA.ObjectToCharSequence("Next Game"));
 if (true) break;

case 42:
this.state = 43;
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Your Opponent Won the Match. Play another Match?"),BA.ObjectToCharSequence("Winner!!"),"Yes","","No",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.False);
if (true) break;

case 43:
this.state = 46;
if (parent._cfx._ixmute==1) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
parent._sp.Play(parent._s_fallcrash,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 if (true) break;

case 46:
this.state = 47;
;
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 68;
return;
case 68:
this.state = 47;
_result = (Integer) result[0];
;
parent._sp.Stop(parent._s_fallcrash);
if (true) break;

case 47:
this.state = 50;
if (_result!=parent.__c.DialogResponse.POSITIVE) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
parent._b4xpages._closepage(ba,parent);
 if (true) break;

case 50:
this.state = 51;
;
parent._toast._show("Next Match");
_ixmatch = 1;
parent._lblgameswon_1.setText(BA.ObjectToCharSequence(0));
parent._lblgameswon_2.setText(BA.ObjectToCharSequence(0));
parent._btnnewgame.setText(BA.ObjectToCharSequence("Next Game"));
 if (true) break;

case 51:
this.state = 52;
;
 if (true) break;

case 52:
this.state = 55;
;
// CLAIM WIN! is the caption set by _processwinner; the tada sound gets 2 s before the new game is
// set up.
if (parent._cfx._ixmute==1 && (parent._btnnewgame.getText()).equals("CLAIM WIN!")) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
parent._sp.Play(parent._s_tada,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (2000));
this.state = 69;
return;
case 69:
this.state = 55;
;
 if (true) break;

case 55:
this.state = 60;
;
// Only a press while setup is still pending grants the turn; _newgameics below clears
// _isgamestarting, so this test must come first.
if (parent._isgamestarting) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 60;
parent._isboss = parent.__c.True;
 if (true) break;

case 60:
this.state = 61;
;
// New hidden number from 0 to 999, since Rnd excludes 1000; the computer's range and the player's
// guess start fresh.
parent._shack = parent.__c.Rnd((int) (0),(int) (1000));
parent._opponentlow = (int) (0);
parent._opponenthigh = (int) (1000);
parent._guess = (int) (0);
// Also rebuilds all six wheels and clears _isgamestarting and _flagwin.
parent._newgameics();
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (2));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (3));
 if (true) break;

case 61:
this.state = 64;
;
if (parent.__c.Not(parent._b4xpages._mainpage(ba)._soloflag)) { 
this.state = 63;
}if (true) break;

case 63:
// send the new hidden number to the other device
this.state = 64;
// Packet fields are joined with ~: the hidden number, then the match flag 0 or 1.
parent._cp._udppacket.Initialize(parent._cp._serializator.ConvertObjectToBytes((Object)("PushShack~"+parent.__c.SmartStringFormatter("",(Object)(parent._shack))+"~"+parent.__c.SmartStringFormatter("",(Object)(_ixmatch)))),parent._cp._playeripaddress,(int) (parent._cp._udpport));
parent._cp._udpsocket.Send(parent._cp._udppacket);
 if (true) break;

case 64:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Scrolls player wheels 1 to 3 to the digits stored by _postguesstowheels; it must run after
 * _highlightwheel has rebuilt them.
 */
public String  _cageguess() throws Exception{
_customlistview1._scrolltoitem(_hundreds);
_customlistview2._scrolltoitem(_tens);
_customlistview3._scrolltoitem(_ones);
return "";
}
/**
 * Gives each field its starting value; runs from innerInitialize before the page is created.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_screensize = 0;
_screensize = (int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).getApproximateScreenSize());
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_s_goodresults = 0;
_s_boing = 0;
_s_tada = 0;
_s_beep = 0;
_s_failtrom01 = 0;
_s_fallcrash = 0;
_s_roulette = 0;
_s_siren = 0;
_flashtimer = new anywheresoftware.b4a.objects.Timer();
_digitrolltimer = new anywheresoftware.b4a.objects.Timer();
_handstimer = new anywheresoftware.b4a.objects.Timer();
_flashon = anywheresoftware.b4a.keywords.Common.False;
_b4xgifview1 = new b4xgifview();
_b4xgifview2 = new b4xgifview();
_pnlavatar_1 = new B4XViewWrapper();
_pnlavatar_2 = new B4XViewWrapper();
_shack = 0;
_guess = 0;
_opponentguess = 0;
_lastguess_1 = 0;
_lastchar_1 = '\0';
_lastcolor_1 = 0;
_lastguess_2 = 0;
_lastchar_2 = '\0';
_lastcolor_2 = 0;
_opponentlow = 0;
_opponenthigh = 0;
_btnnewgame = new B4XViewWrapper();
_lblled_cold = new B4XViewWrapper();
_lblled_warm = new B4XViewWrapper();
_lblled_warmer = new B4XViewWrapper();
_lblled_hot = new B4XViewWrapper();
_lblled_ouch = new B4XViewWrapper();
_lbllastguess_1 = new B4XViewWrapper();
_lbllastguessled_1 = new B4XViewWrapper();
_lblqcount_2 = new B4XViewWrapper();
_lblqcount_1 = new B4XViewWrapper();
_lblgameswon_2 = new B4XViewWrapper();
_lblgameswon_1 = new B4XViewWrapper();
_lblmsg_2 = new B4XViewWrapper();
_lblmsg_1 = new B4XViewWrapper();
_lbllastguessled_2 = new B4XViewWrapper();
_lbllastguess_2 = new B4XViewWrapper();
_lblhand_1 = new B4XViewWrapper();
_lblhand_2 = new B4XViewWrapper();
_lblhand_3 = new B4XViewWrapper();
_btncheckguess_1 = new B4XViewWrapper();
_flagwin = anywheresoftware.b4a.keywords.Common.False;
_isgamestarting = anywheresoftware.b4a.keywords.Common.False;
_gamesformatch = 0;
// Glyphs for the blinking hands, written by _handstimer_tick.
_pointleft = anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0a5));
_pointright = anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0a4));
_toast = new com.evrato.numberspy.bctoast();
_devicewidth = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Width;
_deviceheight = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Height;
_pnlhint = new B4XViewWrapper();
_tvxhint = new B4XViewWrapper();
_releasetxv = false;
_customlistview1 = new customlistview();
_customlistview2 = new customlistview();
_customlistview3 = new customlistview();
_customlistview6 = new customlistview();
_customlistview5 = new customlistview();
_customlistview4 = new customlistview();
_lblitem = new B4XViewWrapper();
_cvfont = (int) (20);
_ones = 0;
_tens = 0;
_hundreds = 0;
_cp = new com.evrato.numberspy.connectplayer();
// Lets only the first _b4xpage_appear run the setup.
_isfirsttime = anywheresoftware.b4a.keywords.Common.True;
_oppositionmark = 0;
_isboss = anywheresoftware.b4a.keywords.Common.False;
_isritposted = anywheresoftware.b4a.keywords.Common.False;
_iskeyboardlive = anywheresoftware.b4a.keywords.Common.False;
_kbsp = "";
_lbl_readout = new B4XViewWrapper();
_panel_keyboard = new B4XViewWrapper();
_access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_fscale = 0;
_lblwifistatus = new B4XViewWrapper();
_pnlinfobox = new B4XViewWrapper();
_lblinfoboxtitle = new B4XViewWrapper();
_txvinfobox = new B4XViewWrapper();
_btncloseinfobox = new B4XViewWrapper();
return "";
}
/**
 * Empties all six digit wheels before _loaddigitwheels refills them.
 */
public String  _clearclvs() throws Exception{
_customlistview1._clear();
_customlistview2._clear();
_customlistview3._clear();
_customlistview4._clear();
_customlistview5._clear();
_customlistview6._clear();
return "";
}
/**
 * Sets all five LED labels to one glyph; _fillled sets another, and _flashtimer_tick alternates
 * the two to blink the scale.
 */
public String  _clearled() throws Exception{
_lblled_cold.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf10c))));
_lblled_warm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf10c))));
_lblled_warmer.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf10c))));
_lblled_hot.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf10c))));
_lblled_ouch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf10c))));
return "";
}
/**
 * Each tick after the first comes 100 ms later and scrolls each opponent wheel to a random index 0
 * to 9, for as long as the timer is enabled.
 */
public String  _digitrolltimer_tick() throws Exception{
_digitrolltimer.setInterval((long) (100));
_customlistview4._scrolltoitem(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)));
_customlistview5._scrolltoitem(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)));
_customlistview6._scrolltoitem(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10)));
return "";
}
/**
 * Splits a value into three digits by truncating division, e.g. 472 gives hundreds 4, tens (472 -
 * 400) / 10 = 7 and ones 2; with _highlight the wheels 4 to 6 are rebuilt with the digit marked,
 * then each is scrolled to it.
 */
public String  _encodeopponentboxes(int _guess1,boolean _highlight) throws Exception{
int _hundreds = 0;
int _tens = 0;
int _ones = 0;
_hundreds = 0;
_tens = 0;
_ones = 0;
_hundreds = (int) (_guess1/(double)100);
_tens = (int) ((_guess1-(_hundreds*100))/(double)10);
_ones = (int) (_guess1-(_hundreds*100)-(_tens*10));
if (_highlight==anywheresoftware.b4a.keywords.Common.True) { 
_highlightwheel((int) (4),_hundreds);
_highlightwheel((int) (5),_tens);
_highlightwheel((int) (6),_ones);
 };
_customlistview4._scrolltoitem(_hundreds);
_customlistview5._scrolltoitem(_tens);
_customlistview6._scrolltoitem(_ones);
return "";
}
/**
 * Sets all five LED labels to the same glyph; called before _showled so only the chosen label
 * shows the arrow.
 */
public String  _fillled() throws Exception{
_lblled_cold.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111))));
_lblled_warm.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111))));
_lblled_warmer.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111))));
_lblled_hot.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111))));
_lblled_ouch.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111))));
return "";
}
/**
 * Uses the same distance bands as _findrangeled (500, 250, 100, 25) and returns a colour for the
 * last-guess LED, e.g. distance 30 gives orange RGB(255,140,0) and 24 gives red.
 */
public int  _findcolorled(int _guess1) throws Exception{
int _clr = 0;
int _diff = 0;
_diff = anywheresoftware.b4a.keywords.Common.Abs(_shack-_guess1);
if (_diff>=500) { 
_clr = anywheresoftware.b4a.keywords.Common.Colors.Blue;
 } 
else if(_diff>=250) { 
_clr = 0xFF00BBFF;
 } 
else if(_diff>=100) { 
_clr = 0xFF00A93F;
 } 
else if(_diff>=25) { 
_clr = _xui.Color_RGB((int) (255),(int) (140),(int) (0));
 } 
else {
_clr = anywheresoftware.b4a.keywords.Common.Colors.Red;
 };
return _clr;
}
/**
 * Returns 1 when the hidden number is above the guess, -1 when below and 0 on a hit, e.g. hidden
 * 420 and guess 500 give -80 and so -1.
 */
public int  _findrangearrow(int _guess1) throws Exception{
int _i = 0;
_i = 0;
_i = (int) (_shack-_guess1);
if (_i<0) { 
return (int) (-1);
 };
if (_i==0) { 
return (int) (0);
 };
return (int) (1);
}
/**
 * Returns level 1 for a distance of 500 or more up to 5 for under 25, e.g. distance 120 falls in
 * 100 to 249 and gives 3; the level picks the LED label in _showled and the span in _adjusthilo.
 */
public int  _findrangeled(int _guess1) throws Exception{
int _diff = 0;
int _lites = 0;
_diff = 0;
_lites = 0;
_diff = anywheresoftware.b4a.keywords.Common.Abs(_shack-_guess1);
if (_diff>=500) { 
_lites = (int) (1);
 } 
else if(_diff>=250) { 
_lites = (int) (2);
 } 
else if(_diff>=100) { 
_lites = (int) (3);
 } 
else if(_diff>=25) { 
_lites = (int) (4);
 } 
else {
_lites = (int) (5);
 };
return _lites;
}
/**
 * Blinks the whole LED scale every 250 ms after the first tick; enabled on a win, stopped by
 * _newgameics.
 */
public String  _flashtimer_tick() throws Exception{
_flashtimer.setInterval((long) (250));
if (_flashon==anywheresoftware.b4a.keywords.Common.False) { 
_flashon = anywheresoftware.b4a.keywords.Common.True;
_fillled();
 }else {
_flashon = anywheresoftware.b4a.keywords.Common.False;
_clearled();
 };
return "";
}
/**
 * Blinks the three hand labels every 500 ms by swapping their glyph with empty text; their
 * visibility decides which hand is seen.
 */
public String  _handstimer_tick() throws Exception{
_handstimer.setInterval((long) (500));
if (_flashon==anywheresoftware.b4a.keywords.Common.False) { 
_flashon = anywheresoftware.b4a.keywords.Common.True;
_lblhand_1.setText(BA.ObjectToCharSequence(""));
_lblhand_2.setText(BA.ObjectToCharSequence(""));
_lblhand_3.setText(BA.ObjectToCharSequence(""));
 }else {
_flashon = anywheresoftware.b4a.keywords.Common.False;
_lblhand_1.setText(BA.ObjectToCharSequence(_pointleft));
_lblhand_2.setText(BA.ObjectToCharSequence(_pointleft));
_lblhand_3.setText(BA.ObjectToCharSequence(_pointright));
 };
return "";
}
/**
 * Rebuilds one wheel, numbered 1 to 6, with digits 0 to 9 and the given digit's item painted
 * yellow, then appends blank items; any other wheel number builds panels but adds none.
 */
public String  _highlightwheel(int _wheel,int _digit) throws Exception{
B4XViewWrapper _p = null;
int _i = 0;
switch (BA.switchObjectToInt(_wheel,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_customlistview1._clear();
break; }
case 1: {
_customlistview2._clear();
break; }
case 2: {
_customlistview3._clear();
break; }
case 3: {
_customlistview4._clear();
break; }
case 4: {
_customlistview5._clear();
break; }
case 5: {
_customlistview6._clear();
 break; }
}
;
_i = 0;
{
final int step43 = 1;
final int limit43 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit43 ;_i = _i + step43 ) {
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// LoadLayout binds _lblitem to the label of the panel just loaded, so the lines that follow style
// that label.
_p.LoadLayout("item",ba);
if (_i==_digit) { 
_lblitem.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
// Text size is _cvfont / _fscale rounded to a whole number through NumberFormat2 with no decimals,
// e.g. 20 / 1.25 = 16.
_lblitem.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cvfont/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_lblitem.setText(BA.ObjectToCharSequence("  "+BA.NumberToString(_i)));
switch (BA.switchObjectToInt(_wheel,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
// The wheel number is stored as the item value.
_customlistview1._add(_p,_wheel);
_customlistview1._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 1: {
_customlistview2._add(_p,_wheel);
_customlistview2._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 2: {
_customlistview3._add(_p,_wheel);
_customlistview3._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 3: {
_customlistview4._add(_p,_wheel);
_customlistview4._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 4: {
_customlistview5._add(_p,_wheel);
_customlistview5._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 5: {
_customlistview6._add(_p,_wheel);
_customlistview6._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break; }
}
;
 }
};
// blank filler items below the digits
{
final int step81 = 1;
final int limit81 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit81 ;_i = _i + step81 ) {
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout("item",ba);
if (_i==_digit) { 
_lblitem.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 };
_lblitem.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cvfont/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_lblitem.setText(BA.ObjectToCharSequence(" "));
switch (BA.switchObjectToInt(_wheel,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_customlistview1._add(_p,_wheel);
_customlistview1._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 1: {
_customlistview2._add(_p,_wheel);
_customlistview2._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 2: {
_customlistview3._add(_p,_wheel);
_customlistview3._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 3: {
_customlistview4._add(_p,_wheel);
_customlistview4._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 4: {
_customlistview5._add(_p,_wheel);
_customlistview5._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
break; }
case 5: {
_customlistview6._add(_p,_wheel);
_customlistview6._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 break; }
}
;
 }
};
return "";
}
/**
 * Must run before the page is used; returns the instance itself.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
        innerInitialize(_ba);
        return this;
}
/**
 * Every keypad button shares this handler and is told apart by its tag: Return, Clear and - are
 * commands and any other tag is appended to the entry.
 */
public String  _keyboard_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender(ba) gives the button that raised the click.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
switch (BA.switchObjectToInt(_b.getTag(),"Return","Clear","-")) {
case 0: {
// entry finished: only a valid number is passed on
if (anywheresoftware.b4a.keywords.Common.IsNumber(_kbsp)) { 
 }else {
_kbsp = "";
 };
// Return hides the keypad, writes the final text and clears _iskeyboardlive, which lets the
// waiting _postguesstowheels go on; e.g. an entry of just - fails IsNumber, leaves an empty
// readout and later counts as guess 0.
_panel_keyboard.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
_kbsp = "";
_iskeyboardlive = anywheresoftware.b4a.keywords.Common.False;
return ""; }
case 1: {
_kbsp = "";
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
 break; }
case 2: {
// toggles the minus sign
if (_kbsp.contains("-")) { 
_kbsp = _kbsp.replace("-","");
 }else {
// The tag itself is put in front, so the sign always leads the digits.
_kbsp = BA.ObjectToString(_b.getTag())+_kbsp;
 };
 break; }
default: {
_kbsp = _kbsp+BA.ObjectToString(_b.getTag());
 break; }
}
;
_lbl_readout.setText(BA.ObjectToCharSequence(_kbsp));
return "";
}
/**
 * A long press on the cold LED shows the hidden number in a toast.
 */
public String  _lblled_cold_longclick() throws Exception{
_toast._show(BA.NumberToString(_shack));
return "";
}
/**
 * Player 1 goes to the first gif view and any other player number to the second; the file comes
 * from the avatar table by avatar index and gif set.
 */
public String  _loadavatar(int _player,int _ix,int _gifset) throws Exception{
if (_player==1) { 
_b4xgifview1._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cfx._avatarfile[_ix][_gifset]);
 }else {
_b4xgifview2._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cfx._avatarfile[_ix][_gifset]);
 };
return "";
}
/**
 * Rebuilds all six wheels in two passes: first digits 0 to 9 on each, scrolled to 0, then five
 * blank items appended to each, leaving 15 items per wheel.
 */
public String  _loaddigitwheels() throws Exception{
int _i = 0;
B4XViewWrapper _p = null;
int _k = 0;
int _clvnum = 0;
customlistview _clv = null;
_clearclvs();
_clvnum = 0;
{
final customlistview[] group11 = new customlistview[]{_customlistview1,_customlistview2,_customlistview3,_customlistview4,_customlistview5,_customlistview6};
final int groupLen11 = group11.length
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_clv = group11[index11];
_clvnum = (int) (_clvnum+1);
{
final int step6 = 1;
final int limit6 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout("item",ba);
_lblitem.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cvfont/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_lblitem.setText(BA.ObjectToCharSequence("  "+BA.NumberToString(_i)));
_clv._add(_p,_clvnum);
_clv._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }
};
_clv._scrolltoitem((int) (0));
 }
};
_clvnum = 0;
{
final customlistview[] group18 = new customlistview[]{_customlistview1,_customlistview2,_customlistview3,_customlistview4,_customlistview5,_customlistview6};
final int groupLen18 = group18.length
;int index18 = 0;
;
for (; index18 < groupLen18;index18++){
_clv = group18[index18];
_clvnum = (int) (_clvnum+1);
{
final int step21 = 1;
final int limit21 = (int) (4);
_k = (int) (0) ;
for (;_k <= limit21 ;_k = _k + step21 ) {
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout("item",ba);
_lblitem.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cvfont/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_lblitem.setText(BA.ObjectToCharSequence(" "));
_clv._add(_p,_clvnum);
_clv._resizeitem(_k,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }
};
 }
};
return "";
}
/**
 * Same as _loaddigitwheels but only for the opponent wheels 4 to 6, whose item values are numbered
 * 1 to 3 here.
 */
public String  _loadp2digitwheels() throws Exception{
int _i = 0;
B4XViewWrapper _p = null;
int _k = 0;
int _clvnum = 0;
customlistview _clv = null;
_customlistview4._clear();
_customlistview5._clear();
_customlistview6._clear();
_clvnum = 0;
{
final customlistview[] group2 = new customlistview[]{_customlistview4,_customlistview5,_customlistview6};
final int groupLen2 = group2.length
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_clv = group2[index2];
_clvnum = (int) (_clvnum+1);
{
final int step5 = 1;
final int limit5 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout("item",ba);
_lblitem.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cvfont/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_lblitem.setText(BA.ObjectToCharSequence("  "+BA.NumberToString(_i)));
_clv._add(_p,_clvnum);
_clv._resizeitem(_i,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }
};
_clv._scrolltoitem((int) (0));
 }
};
_clvnum = 0;
{
final customlistview[] group10 = new customlistview[]{_customlistview4,_customlistview5,_customlistview6};
final int groupLen10 = group10.length
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_clv = group10[index10];
_clvnum = (int) (_clvnum+1);
{
final int step13 = 1;
final int limit13 = (int) (4);
_k = (int) (0) ;
for (;_k <= limit13 ;_k = _k + step13 ) {
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (100),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout("item",ba);
_lblitem.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_cvfont/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_lblitem.setText(BA.ObjectToCharSequence(" "));
_clv._add(_p,_clvnum);
_clv._resizeitem(_k,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }
};
 }
};
return "";
}
public String  _moveclvp2_itemclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Shows either an asset file's text or the given text in the info box, with the box height taken
 * from the text length.
 */
public String  _msginfobox(String _msg_or_file,String _title,boolean _fileormsg) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
float _pct = 0f;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
if (_fileormsg==anywheresoftware.b4a.keywords.Common.True) { 
_txvinfobox.setText(BA.ObjectToCharSequence(_sb.Append(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_msg_or_file)).getObject()));
 }else {
_txvinfobox.setText(BA.ObjectToCharSequence(_sb.Append(_msg_or_file).getObject()));
 };
// Divides the current size by _fscale; _settextsize restores the fixed size when the box is
// closed.
_txvinfobox.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_txvinfobox.getTextSize()/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
_txvinfobox.setSelectionStart((int) (0));
// box height grows with the text length
_pct = (float) (_txvinfobox.getText().length()/(double)300);
// Example: 90 characters give 0.3 of the screen height, 600 characters give 2.0, which
// _resizeinfobox caps at 0.5; the box is shown only after sizing because _resizeinfobox leaves it
// hidden.
_resizeinfobox((float) (0.7),_pct);
_pnlinfobox.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblinfoboxtitle.setText(BA.ObjectToCharSequence(_title));
return "";
}
/**
 * Target of the WaitFor calls in _btnnewgame_click; the answer reaches the waiting sub, so the
 * body stays empty.
 */
public void  _msgbox_result(int _res) throws Exception{
}
/**
 * Resets the board for a new game: stops the LED blink, zeroes both question counts, hides the
 * last-guess marks, re-arms the check button with Pick Numbers and rebuilds all wheels.
 */
public String  _newgameics() throws Exception{
_flashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lblqcount_1.setText(BA.ObjectToCharSequence(0));
_lblqcount_2.setText(BA.ObjectToCharSequence(0));
_lbllastguessled_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbllastguessled_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lbllastguess_1.setText(BA.ObjectToCharSequence("---"));
_lbllastguess_2.setText(BA.ObjectToCharSequence("---"));
if (_isboss==anywheresoftware.b4a.keywords.Common.True) { 
_lblhand_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblhand_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_lblhand_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblmsg_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblmsg_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblmsg_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btncheckguess_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_btncheckguess_1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_btncheckguess_1.setText(BA.ObjectToCharSequence("Pick Numbers"));
_btnnewgame.setText(BA.ObjectToCharSequence("Next Game"));
_loaddigitwheels();
_isgamestarting = anywheresoftware.b4a.keywords.Common.False;
_flagwin = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Takes the other device's winning guess: shows it like an opponent move, adds one to the
 * opponent's games won, plays the loss sound and gives this device _isboss for the next game.
 */
public void  _opponentlose(Object _xferguess) throws Exception{
ResumableSub_OpponentLose rsub = new ResumableSub_OpponentLose(this,_xferguess);
rsub.resume(ba, null);
}
public static class ResumableSub_OpponentLose extends BA.ResumableSub {
public ResumableSub_OpponentLose(b4xfindnumberpage parent,Object _xferguess) {
this.parent = parent;
this._xferguess = _xferguess;
}
b4xfindnumberpage parent;
Object _xferguess;
int _led = 0;
int _arrow = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_led = 0;
_arrow = 0;
_i = 0;
parent._flashtimer.setEnabled(parent.__c.True);
// The guess arrives as an Object and is converted with ObjectToNumber at each use.
parent._encodeopponentboxes((int)(BA.ObjectToNumber(_xferguess)),parent.__c.True);
parent._lbllastguessled_2.setVisible(parent.__c.True);
_led = parent._findrangeled((int)(BA.ObjectToNumber(_xferguess)));
_arrow = parent._findrangearrow((int)(BA.ObjectToNumber(_xferguess)));
parent._lastchar_2 = parent._showled(_led,_arrow);
parent._lastguess_2 = (int)(BA.ObjectToNumber(_xferguess));
parent._lastcolor_2 = parent._findcolorled((int)(BA.ObjectToNumber(_xferguess)));
parent._lbllastguess_2.setText(BA.ObjectToCharSequence(_xferguess));
parent._lbllastguessled_2.setText(BA.ObjectToCharSequence(parent._lastchar_2));
parent._lbllastguessled_2.setTextColor(parent._lastcolor_2);
parent._btncheckguess_2_click();
// The opponent's games-won label is parsed, increased and written back.
_i = (int) Double.parseDouble(parent._lblgameswon_2.getText())+1;
parent._lblgameswon_2.setText(BA.ObjectToCharSequence(_i));
parent._lblmsg_1.setText(BA.ObjectToCharSequence("You Lost!"));
parent._lblmsg_2.setText(BA.ObjectToCharSequence("You Won!"));
if (true) break;

case 1:
this.state = 4;
if (parent._cfx._ixmute==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sp.Play(parent._s_failtrom01,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
// Gif set 5 for this player and 4 for the opponent, the reverse of a local win in _processwinner.
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (5));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (4));
parent._btncheckguess_1.setVisible(parent.__c.False);
parent._lblhand_1.setVisible(parent.__c.False);
parent._lblhand_2.setVisible(parent.__c.False);
parent._lblhand_3.setVisible(parent.__c.False);
parent._lblmsg_1.setVisible(parent.__c.True);
parent._lblmsg_2.setVisible(parent.__c.True);
parent._isboss = parent.__c.True;
if (true) break;

            }
        }
    }
}
/**
 * Takes the other device's missed guess, shows it on wheels 4 to 6 with its LED and colour, passes
 * the next step to the player through _btncheckguess_2_click and, after the optional sound, sets
 * _isboss.
 */
public void  _opponentturn(Object _xferguess) throws Exception{
ResumableSub_OpponentTurn rsub = new ResumableSub_OpponentTurn(this,_xferguess);
rsub.resume(ba, null);
}
public static class ResumableSub_OpponentTurn extends BA.ResumableSub {
public ResumableSub_OpponentTurn(b4xfindnumberpage parent,Object _xferguess) {
this.parent = parent;
this._xferguess = _xferguess;
}
b4xfindnumberpage parent;
Object _xferguess;
int _led = 0;
int _arrow = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_led = 0;
_arrow = 0;
parent._encodeopponentboxes((int)(BA.ObjectToNumber(_xferguess)),parent.__c.True);
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (2));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (3));
parent._lbllastguessled_2.setVisible(parent.__c.True);
_led = parent._findrangeled((int)(BA.ObjectToNumber(_xferguess)));
_arrow = parent._findrangearrow((int)(BA.ObjectToNumber(_xferguess)));
parent._lastchar_2 = parent._showled(_led,_arrow);
parent._lastguess_2 = (int)(BA.ObjectToNumber(_xferguess));
parent._lastcolor_2 = parent._findcolorled((int)(BA.ObjectToNumber(_xferguess)));
parent._lbllastguess_2.setText(BA.ObjectToCharSequence(_xferguess));
parent._lbllastguessled_2.setText(BA.ObjectToCharSequence(parent._lastchar_2));
parent._lbllastguessled_2.setTextColor(parent._lastcolor_2);
parent._btncheckguess_2_click();
if (true) break;

case 1:
this.state = 4;
if (parent._cfx._ixmute==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._sp.Play(parent._s_boing,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
// Set only after the sound's one-second Sleep, so a check click during that second is still
// ignored.
parent._isboss = parent.__c.True;
if (true) break;

            }
        }
    }
}
/**
 * Centres the hint panel on the device size and puts the keypad 15% down from the top, with its
 * left edge at a quarter of its own width; e.g. a 600 x 800 hint on 1080 x 1920 lands at left 240,
 * top 560.
 */
public String  _pg_resize() throws Exception{
_pnlhint.setLeft((int) ((_devicewidth-_pnlhint.getWidth())/(double)2));
_pnlhint.setTop((int) ((_deviceheight-_pnlhint.getHeight())/(double)2));
_panel_keyboard.setTop((int) (_deviceheight*.15));
_panel_keyboard.setLeft((int) (_panel_keyboard.getWidth()/(double)4));
return "";
}
/**
 * Opens the keypad, waits for the entry, then turns it into _guess and shows it on wheels 1 to 3.
 */
public void  _postguesstowheels() throws Exception{
ResumableSub_PostGuesstoWheels rsub = new ResumableSub_PostGuesstoWheels(this);
rsub.resume(ba, null);
}
public static class ResumableSub_PostGuesstoWheels extends BA.ResumableSub {
public ResumableSub_PostGuesstoWheels(b4xfindnumberpage parent) {
this.parent = parent;
}
b4xfindnumberpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// Returns without effect when it is not this device's turn, before the first New Game press, or
// after a win.
if (parent.__c.Not(parent._isboss)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if (parent._isgamestarting==parent.__c.True) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
return;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (parent._flagwin==parent.__c.True) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
return;

case 18:
this.state = 19;
;
parent._iskeyboardlive = parent.__c.True;
parent._kbsp = "";
parent._panel_keyboard.setVisible(parent.__c.True);

case 19:
// wait until the keyboard entry is finished
this.state = 22;
while (parent._iskeyboardlive) {
this.state = 21;
if (true) break;
}
if (true) break;

case 21:
this.state = 19;
parent.__c.Sleep(ba,this,(int) (50));
this.state = 31;
return;
case 31:
this.state = 19;
;
 if (true) break;

case 22:
this.state = 27;
;
if ((parent._lbl_readout.getText()).equals("")) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
parent._guess = (int) (0);
 if (true) break;

case 26:
this.state = 27;
// The readout holds either empty text or text that passed IsNumber in _keyboard_click; the parsed
// double is truncated to an int.
parent._guess = (int)(Double.parseDouble(parent._lbl_readout.getText()));
 if (true) break;

case 27:
this.state = 30;
;
// Guesses above 999 are treated as 999.
if (parent._guess>999) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
parent._guess = (int) (999);
 if (true) break;

case 30:
this.state = -1;
;
parent._panel_keyboard.setVisible(parent.__c.False);
// Example: 57 gives hundreds 0, tens 5 and ones 7.
parent._hundreds = (int) (parent._guess/(double)100);
parent._tens = (int) ((parent._guess-(parent._hundreds*100))/(double)10);
parent._ones = (int) (parent._guess-(parent._hundreds*100)-(parent._tens*10));
parent._highlightwheel((int) (1),parent._hundreds);
parent._highlightwheel((int) (2),parent._tens);
parent._highlightwheel((int) (3),parent._ones);
parent._cageguess();
// The new caption sends the next click down the checking path of _btncheckguess_1_click.
parent._btncheckguess_1.setEnabled(parent.__c.True);
parent._btncheckguess_1.setText(BA.ObjectToCharSequence("Check Guess"));
parent._lblhand_1.setVisible(parent.__c.True);
parent._lblhand_3.setVisible(parent.__c.False);
if (true) break;

            }
        }
    }
}
/**
 * Ends a game for winner 1 (this device) or 2 (the opponent): blinks the LEDs, adds one to that
 * side's games won, plays the matching sound, sets gif sets 4 and 5, then sets _flagwin and the
 * CLAIM WIN! caption that _btnnewgame_click looks for; any other value goes straight to the final
 * step.
 */
public void  _processwinner(int _ix) throws Exception{
ResumableSub_ProcessWinner rsub = new ResumableSub_ProcessWinner(this,_ix);
rsub.resume(ba, null);
}
public static class ResumableSub_ProcessWinner extends BA.ResumableSub {
public ResumableSub_ProcessWinner(b4xfindnumberpage parent,int _ix) {
this.parent = parent;
this._ix = _ix;
}
b4xfindnumberpage parent;
int _ix;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_i = 0;
parent._flashtimer.setEnabled(parent.__c.True);
if (true) break;

case 1:
this.state = 14;
switch (BA.switchObjectToInt(_ix,(int) (1),(int) (2))) {
case 0: {
this.state = 3;
break; }
case 1: {
this.state = 9;
break; }
}
if (true) break;

case 3:
this.state = 4;
_i = (int) Double.parseDouble(parent._lblgameswon_1.getText())+1;
parent._lblgameswon_1.setText(BA.ObjectToCharSequence(_i));
parent._lblmsg_1.setText(BA.ObjectToCharSequence("You Won!"));
parent._lblmsg_2.setText(BA.ObjectToCharSequence("You Lost!"));
if (true) break;

case 4:
this.state = 7;
if (parent._cfx._ixmute==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._sp.Play(parent._s_goodresults,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 15;
return;
case 15:
this.state = 7;
;
 if (true) break;

case 7:
this.state = 14;
;
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (4));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (5));
 if (true) break;

case 9:
this.state = 10;
_i = (int) Double.parseDouble(parent._lblgameswon_2.getText())+1;
parent._lblgameswon_2.setText(BA.ObjectToCharSequence(_i));
parent._lblmsg_1.setText(BA.ObjectToCharSequence("You Lost!"));
parent._lblmsg_2.setText(BA.ObjectToCharSequence("You Won!"));
if (true) break;

case 10:
this.state = 13;
if (parent._cfx._ixmute==1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._sp.Play(parent._s_failtrom01,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
parent.__c.Sleep(ba,this,(int) (1000));
this.state = 16;
return;
case 16:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 14;
;
parent._loadavatar((int) (1),parent._cfx._ixavatar1,(int) (5));
parent._loadavatar((int) (2),parent._cfx._ixavatar2,(int) (4));
 if (true) break;

case 14:
this.state = -1;
;
parent._flagwin = parent.__c.True;
parent._btncheckguess_1.setVisible(parent.__c.False);
parent._lblhand_1.setVisible(parent.__c.False);
parent._lblhand_2.setVisible(parent.__c.True);
parent._lblmsg_1.setVisible(parent.__c.True);
parent._lblmsg_2.setVisible(parent.__c.True);
parent._btnnewgame.setText(BA.ObjectToCharSequence("CLAIM WIN!"));
if (true) break;

            }
        }
    }
}
/**
 * Arrow -1 with a player guess of 600 lowers _opponenthigh to 600, which as an exclusive Rnd bound
 * leaves 599 on top; arrow 1 with guess 300 raises _opponentlow to 301; arrow 0 changes nothing.
 * Each bound only ever moves inward.
 */
public String  _refineopponentlimits(int _arrow,int _guess1) throws Exception{
// narrow the opponent's search range with the player's hint
switch (BA.switchObjectToInt(_arrow,(int) (-1),(int) (1),(int) (0))) {
case 0: {
if (_guess1<_opponenthigh) { 
_opponenthigh = _guess1;
 };
 break; }
case 1: {
if (_guess1>_opponentlow) { 
_opponentlow = (int) (_guess1+1);
 };
 break; }
case 2: {
break; }
}
;
return "";
}
/**
 * Runs only when the scale is above 1; walks every view under the root and divides each text
 * view's size by _fscale, rounded to a whole number, e.g. 18 / 1.15 = 15.65 gives 16.
 */
public String  _resetuserfontscale() throws Exception{
anywheresoftware.b4a.BA.IterableList _l = null;
int _n = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c1 = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
// undo the user's system font scale on every text view
if (_fscale>1) { 
_l = _root.GetAllViewsRecursive();
_n = _l.getSize();
_c1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step4 = 1;
final int limit4 = (int) (_n-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_c1.setObject((android.view.View)(_l.Get(_i)));
if (_c1.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_c1.getObject()));
_lbl.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_lbl.getTextSize()/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
 }else 
if (_c1.getObjectOrNull() instanceof android.widget.Button) { 
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(_c1.getObject()));
_b.setTextSize((float)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.NumberFormat2(_b.getTextSize()/(double)_fscale,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));
 };
 }
};
 };
return "";
}
/**
 * Height is capped at half the screen. Example on a 1000 x 2000 screen with scales 0.7 and 0.3:
 * width 700, height 600, top (2000 - 600) * 0.25 = 350, left (1000 - 700) * 0.5 = 150; title, text
 * and close button are then stacked inside.
 */
public String  _resizeinfobox(float _xscale,float _yscale) throws Exception{
if (_yscale>0.5) { 
_yscale = (float) (0.5);};
_pnlinfobox.setHeight((int) ((_deviceheight*_yscale)));
_pnlinfobox.setWidth((int) ((_devicewidth*_xscale)));
_pnlinfobox.setTop((int) ((_deviceheight-_pnlinfobox.getHeight())*.25));
_pnlinfobox.setLeft((int) ((_devicewidth-_pnlinfobox.getWidth())*.5));
_pnlinfobox.BringToFront();
_lblinfoboxtitle.setWidth(_pnlinfobox.getWidth());
_txvinfobox.setTop((int) (_lblinfoboxtitle.getTop()+_lblinfoboxtitle.getHeight()));
_txvinfobox.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_txvinfobox.setWidth((int) (_pnlinfobox.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_txvinfobox.setHeight((int) (_pnlinfobox.getHeight()-_lblinfoboxtitle.getHeight()-_btncloseinfobox.getHeight()));
_btncloseinfobox.setTop((int) (_txvinfobox.getTop()+_txvinfobox.getHeight()));
_btncloseinfobox.setLeft((int) (_txvinfobox.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_btncloseinfobox.setWidth((int) (_txvinfobox.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Left hidden; _msginfobox makes it visible after sizing.
_pnlinfobox.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Stores a handshake step number; _b4xpage_appear waits on this value.
 */
public String  _setmark(Object _playermark) throws Exception{
_oppositionmark = (int) (BA.ObjectToNumber(_playermark));
return "";
}
/**
 * Installs a hidden number given from outside, resets the board with idle avatars and shows the
 * hand only while _isboss is set.
 */
public String  _setopponentshack(Object _opponentshack,Object _ixmatch) throws Exception{
_shack = (int) (BA.ObjectToNumber(_opponentshack));
_newgameics();
_loadavatar((int) (1),_cfx._ixavatar1,(int) (1));
_loadavatar((int) (2),_cfx._ixavatar2,(int) (1));
if (_isboss==anywheresoftware.b4a.keywords.Common.True) { 
_lblhand_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_lblhand_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// 1 means a new match: reset the scoreboard
if ((1.0d)==BA.ObjectToNumber(_ixmatch)) { 
_lblgameswon_1.setText(BA.ObjectToCharSequence(0));
_lblgameswon_2.setText(BA.ObjectToCharSequence(0));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("83276816","isboss: "+BA.ObjectToString(_isboss),0);
// The same flag _btnnewgame_click sets on its first press.
if (anywheresoftware.b4a.keywords.Common.Not(_isritposted)) { 
_isritposted = anywheresoftware.b4a.keywords.Common.True;};
return "";
}
/**
 * Fixed info box text size by screen size: below 6 gives 17, below 9 gives 24, otherwise 40.
 */
public String  _settextsize() throws Exception{
if (_screensize<6) { 
_txvinfobox.setTextSize((float) (17));
 }else if(_screensize<9) { 
_txvinfobox.setTextSize((float) (24));
 }else {
_txvinfobox.setTextSize((float) (40));
 };
return "";
}
/**
 * Picks the glyph from the arrow (-1, 0 or 1) and writes it into the LED label chosen by level 1
 * to 5; the glyph is returned so the caller can repeat it on the last-guess label. An arrow
 * outside -1 to 1 yields char 0, and a level outside 1 to 5 changes no label.
 */
public char  _showled(int _led,int _arrow) throws Exception{
char _ledchar = '\0';
_ledchar = '\0';
switch (BA.switchObjectToInt(_arrow,(int) (-1),(int) (0),(int) (1))) {
case 0: {
_ledchar = anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ab));
 break; }
case 1: {
_ledchar = anywheresoftware.b4a.keywords.Common.Chr((int) (0xf111));
 break; }
case 2: {
_ledchar = anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0aa));
 break; }
}
;
switch (BA.switchObjectToInt(_led,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
_lblled_cold.setText(BA.ObjectToCharSequence(_ledchar));
 break; }
case 1: {
_lblled_warm.setText(BA.ObjectToCharSequence(_ledchar));
 break; }
case 2: {
_lblled_warmer.setText(BA.ObjectToCharSequence(_ledchar));
 break; }
case 3: {
_lblled_hot.setText(BA.ObjectToCharSequence(_ledchar));
 break; }
case 4: {
_lblled_ouch.setText(BA.ObjectToCharSequence(_ledchar));
 break; }
}
;
return _ledchar;
}
/**
 * Writes the status label that _btnnewgame_click compares with Connected before starting a
 * two-player game.
 */
public String  _substitutestatus(String _status) throws Exception{
_lblwifistatus.setText(BA.ObjectToCharSequence(_status));
return "";
}
/**
 * Stores the peer's avatar index so _loadavatar shows it for player 2.
 */
public String  _syncsetup(Object _opponentavatar,Object _gamestowin) throws Exception{
_cfx._ixavatar2 = (int) (BA.ObjectToNumber(_opponentavatar));
return "";
}
/**
 * Fast dispatch path for framework events: only B4XPAGE_CREATED is matched by name here, and every
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender(ba) inside the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
