/*
 * Runs the app's main page under B4XPages: when created it loads its layout, registers the
 * find-number, setup, PDF print and PDF view pages, adds six menu items, undoes the user's font
 * scale, loads or creates the settings file and prepares a toast and a sound. It then polls until
 * cfx reports the permission loop complete, checks Wi-Fi and asks for the play mode. Appear waits
 * for that choice on first show, opens the setup page and saves settings that cfx marks as
 * changed. Menu clicks are gated by _isnavbarenabled, which is cleared while a click is handled or
 * an overlay is open and set again when it closes. Created, Appear, MenuClick, GetPlayMode and
 * ShakeView are resumable subs: state machines whose resume is re-entered after Sleep or WaitFor,
 * so their locals live in fields.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class whose subs are found by name through the shared htSubs table built on first
 * initialization.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Shared by every instance; filled once by loadHtSubs when the first instance initializes,
	 * then reused by later BA objects.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public int _devicewidth = 0;
	public int _deviceheight = 0;
	public int _screensize = 0;
	public B4XViewWrapper _pnlinfobox = null;
	public B4XViewWrapper _lblinfoboxtitle = null;
	public B4XViewWrapper _txvinfobox = null;
	public B4XViewWrapper _btncloseinfobox = null;
	public B4XViewWrapper _pnlqr = null;
	/**
	 * Menu gate: true lets MenuClick act, and MenuClick clears it at once, so a second click is
	 * ignored until a close button or a branch that opens no overlay sets it again.
	 */
	public boolean _isnavbarenabled = false;
	public b4xfindnumberpage _page2 = null;
	public b4xsetuppage _page3 = null;
	public B4XViewWrapper _imageview1 = null;
	public Map _settings = null;
	public bctoast _toast = null;
	public b4xpdfprintpage _page6 = null;
	public b4xpdfviewpage _page7 = null;
	/**
	 * Passed to ShakeView as its step count; Created sets it to 3.
	 */
	public int _seconds = 0;
	public SoundPoolWrapper _sp = null;
	public B4XViewWrapper _pnltrain = null;
	public int _s_steamengine = 0;
	/**
	 * Set only at the end of Created; Appear tests it to decide whether to wait for the play mode
	 * and show the setup page.
	 */
	public boolean _isonetime = false;
	public boolean _soloflag = false;
	/**
	 * Set by GetPlayMode after the opponent dialog is answered; Appear polls it every 100 ms.
	 */
	public boolean _isplaymodeset = false;
	public boolean _issynced = false;
	public boolean _iswifiavailable = false;
	public Accessibility.Accessibility2 _access = null;
	/**
	 * User font scale read in Created; later text sizes are divided by it.
	 */
	public double _fscale = 0.0;
	public dateutils _dateutils = null;
	public main _main = null;
	public cfx _cfx = null;
	public starter _starter = null;
	public firebasemessaging _firebasemessaging = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * The BA is created only once per instance, and the first instance also fills the shared
	 * htSubs; class globals are then set up by reflection in shell mode or through an event
	 * otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.evrato.numberspy.b4xmainpage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
		}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

/**
 * The call returns when the sub first sleeps; later steps run from the message loop.
 */
public void  _b4xpage_appear() throws Exception{
ResumableSub_B4XPage_Appear rsub = new ResumableSub_B4XPage_Appear(this);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.evrato.numberspy.b4xmainpage parent) {
this.parent = parent;
}
com.evrato.numberspy.b4xmainpage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break re-enters the switch with the new state, a return suspends until Sleep or WaitFor
    // resumes it, and state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// Without Created's flag, Appear goes straight to enabling the menu.
if (parent._isonetime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// wait until the play mode has been chosen
this.state = 7;
// Polls every 100 ms until GetPlayMode records the player's choice; the opponent dialog is opened
// at the end of Created.
if (parent.__c.Not(parent._isplaymodeset)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 4;
parent.__c.Sleep(ba,this,100);
this.state = 13;
return;
case 13:
this.state = 4;
;
if (true) break;

case 7:
this.state = 8;
;
// The setup page opens only after the play mode is known.
parent._b4xpages._showpage(ba,"SetupLayout");
if (true) break;

case 8:
this.state = 9;
;
parent._isnavbarenabled = parent.__c.True;
if (true) break;

case 9:
this.state = 12;
// Clearing the cfx flag after saving means each batch of changes is written once.
if (parent._cfx._settingschanged) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent._savesettings();
parent._cfx._settingschanged = parent.__c.False;
if (true) break;

case 12:
this.state = -1;
;
parent._toast._show("Touch Screen to Start");
if (true) break;

            }
        }
    }
}
public void  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
ResumableSub_B4XPage_Created rsub = new ResumableSub_B4XPage_Created(this,_root1);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_Created extends BA.ResumableSub {
public ResumableSub_B4XPage_Created(com.evrato.numberspy.b4xmainpage parent,anywheresoftware.b4a.objects.B4XViewWrapper _root) {
this.parent = parent;
this._root = _root;
}
com.evrato.numberspy.b4xmainpage parent;
anywheresoftware.b4a.objects.B4XViewWrapper _root;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._root = _root;
// The layout must load first, because pg_resize, the toast and the info box use views it creates.
parent._root.LoadLayout("MainPagelayout",ba);
// Each page is initialized before it is added; the setup page is initialized here but registered
// last.
parent._page2._initialize(ba);
parent._b4xpages._addpage(ba,"FindNumberLayout",(Object)(parent._page2));
parent._page3._initialize(ba);
parent._page6._initialize(ba);
parent._b4xpages._addpage(ba,"PDFPrintLayout",(Object)(parent._page6));
parent._page7._initialize(ba);
parent._b4xpages._addpage(ba,"PDFViewLayout",(Object)(parent._page7));
parent._b4xpages._addpage(ba,"SetupLayout",(Object)(parent._page3));
// The tag strings must match those in MenuClick's switch exactly, or the click falls through with
// no action.
parent._b4xpages._addmenuitem(ba,(Object)(parent),"About");
parent._b4xpages._addmenuitem(ba,(Object)(parent),"Help");
parent._b4xpages._addmenuitem(ba,(Object)(parent),"Setup");
parent._b4xpages._addmenuitem(ba,(Object)(parent),"QR");
parent._b4xpages._addmenuitem(ba,(Object)(parent),"User Guide");
parent._b4xpages._addmenuitem(ba,(Object)(parent),"Rate NUMBER SPY");
parent._pg_resize();
// Read before resetuserfontscale, which divides every text size by this value.
parent._fscale = parent._access.GetUserFontScale();
parent._resetuserfontscale();
parent._clearlog();
parent._cfx._loadavatarfilenames(ba);
// Needed so getsettings can Put defaults when no settings file exists; getsettings then replaces
// the map with the one read from file.
parent._settings.Initialize();
parent._toast._initialize(ba,parent._root);
parent._toast._durationms = (int) (2000);
parent._toast._verticalcenterpercentage = (int) (50);
parent._getsettings();
// A pool of one stream; Load returns the sound id that ShakeView plays.
parent._sp.Initialize((int) (1));
parent._s_steamengine = parent._sp.Load(parent.__c.File.getDirAssets(),"steamengine.mp3");
parent._seconds = (int) (3);
parent._isonetime = parent.__c.True;
if (true) break;

case 1:
// wait until the permission loop has finished
this.state = 4;
// Polls every 50 ms until cfx reports the permission loop complete.
if (parent.__c.Not(parent._cfx._ispermissionloopcomplete)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 1;
parent.__c.Sleep(ba,this,50);
this.state = 5;
return;

case 4:
this.state = -1;
// Wi-Fi is checked before GetPlayMode because its dialog branch reads _iswifiavailable.
parent._iswifiavailable = parent._checkwificonnection();
parent._getplaymode();
parent._settextsize();
if (true) return;

case 5:
this.state = 1;
if (true) break;

            }
        }
    }
}
public void  _b4xpage_menuclick(String _tag) throws Exception{
ResumableSub_B4XPage_MenuClick rsub = new ResumableSub_B4XPage_MenuClick(this,_tag);
rsub.resume(ba, null);
}
public static class ResumableSub_B4XPage_MenuClick extends BA.ResumableSub {
public ResumableSub_B4XPage_MenuClick(com.evrato.numberspy.b4xmainpage parent,String _tag) {
this.parent = parent;
this._tag = _tag;
}
com.evrato.numberspy.b4xmainpage parent;
String _tag;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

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
// A click while the gate is closed just ends the sub.
if (parent.__c.Not(parent._isnavbarenabled)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
if (true) break;

case 6:
this.state = 7;
;
// Closed for the rest of the click; each branch either opens an overlay or page, or reopens the
// gate itself.
parent._isnavbarenabled = parent.__c.False;
if (true) break;

case 7:
this.state = 34;
// switchObjectToInt returns the tag's index in the list, or -1 for no match, which leaves state 34
// and ends the sub.
switch (BA.switchObjectToInt(_tag,"About","QR","Help","Setup","User Guide","Rate NUMBER SPY")) {
case 0:
this.state = 9;
break;
case 1:
this.state = 11;
break;
case 2:
this.state = 13;
break;
case 3:
this.state = 15;
break;
case 4:
this.state = 23;
break;
case 5:
this.state = 33;
break;
}
if (true) break;

case 9:
this.state = 34;
parent._txvinfobox.SetTextAlignment("CENTER","CENTER");
// True tells msginfobox that the text argument is an asset file name.
parent._msginfobox("about.txt","About",parent.__c.True);
if (true) break;

case 11:
this.state = 34;
parent._pnlqr.setVisible(parent.__c.True);
// Slides the train panel across the screen in _seconds steps while the QR panel is shown; the QR
// close button reopens the gate.
parent._shakeview(parent._pnltrain,parent._seconds);
if (true) break;

case 13:
this.state = 34;
parent._txvinfobox.SetTextAlignment("CENTER","LEFT");
parent._msginfobox("numberdetective.txt","Help",parent.__c.True);
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
// When not synced the setup page opens; otherwise only the gate reopens.
if (parent.__c.Not(parent._issynced)) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent._b4xpages._showpage(ba,"SetupLayout");
if (true) break;

case 20:
this.state = 21;
parent._isnavbarenabled = parent.__c.True;
if (true) break;

case 21:
this.state = 34;
;
if (true) break;

case 23:
this.state = 24;
// VIEW is the positive button, CANCEL the cancel button and PRINT the negative button; WaitFor
// resumes at state 35 with the pressed button in result[0].
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Select VIEW or PRINT"),BA.ObjectToCharSequence("User Guide"),"VIEW","CANCEL","PRINT",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 35;
return;
case 35:
this.state = 24;
_result = (Integer) result[0];
;
if (true) break;

case 24:
this.state = 31;
// Index 0, 1 or 2 maps to VIEW, CANCEL or PRINT.
switch (BA.switchObjectToInt(_result,parent.__c.DialogResponse.POSITIVE,parent.__c.DialogResponse.CANCEL,parent.__c.DialogResponse.NEGATIVE)) {
case 0:
this.state = 26;
break;
case 1:
this.state = 28;
break;
case 2:
this.state = 30;
break;
}
if (true) break;

case 26:
this.state = 31;
parent._b4xpages._showpage(ba,"PDFViewLayout");
if (true) break;

case 28:
this.state = 31;
parent._isnavbarenabled = parent.__c.True;
if (true) break;

case 30:
this.state = 31;
parent._b4xpages._showpage(ba,"PDFPrintLayout");
if (true) break;

case 31:
this.state = 34;
;
if (true) break;

case 33:
this.state = 34;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the app's store page in another activity, so the gate is reopened immediately after.
_in.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id=com.evrato.numberspy&hl=en_US");
parent.__c.StartActivity(ba,(Object)(_in.getObject()));
parent._isnavbarenabled = parent.__c.True;
if (true) break;

case 34:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty on purpose; the dialog results reach the resumable subs through WaitFor.
 */
public void  _msgbox_result(int _result) throws Exception{
}
public static class ResumableSub_GetPlayMode extends BA.ResumableSub {
public ResumableSub_GetPlayMode(com.evrato.numberspy.b4xmainpage parent) {
this.parent = parent;
}
com.evrato.numberspy.b4xmainpage parent;
Object _r = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The returned object is passed to WaitFor as sender, so only this dialog's result resumes the
// sub.
_r = parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("Select Your Opponent"),BA.ObjectToCharSequence("NUMBER SPY"),"Play Solo","WIFI Opponent","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(parent.__c.Null))));
parent.__c.WaitFor("msgbox_result", ba, this, _r);
this.state = 13;
return;
case 13:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 12;
// Positive is Play Solo; any other result, including dismissal, is treated as a request for a
// Wi-Fi opponent.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
parent._soloflag = parent.__c.True;
if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 11;
if (parent.__c.Not(parent._iswifiavailable)) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
// Without Wi-Fi the player is told and solo mode is forced.
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("No WiFi detected. Selecting SOLO MODE"),BA.ObjectToCharSequence("WiFi Status"),ba);
parent._soloflag = parent.__c.True;
if (true) break;

case 10:
this.state = 11;
parent._soloflag = parent.__c.False;
if (true) break;

case 11:
this.state = 12;
;
if (true) break;

case 12:
this.state = -1;
// Reached on every branch, so Appear's polling loop always ends once the dialog is answered.
parent._isplaymodeset = parent.__c.True;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_ShakeView extends BA.ResumableSub {
public ResumableSub_ShakeView(com.evrato.numberspy.b4xmainpage parent,anywheresoftware.b4a.objects.B4XViewWrapper _view,int _framerate) {
this.parent = parent;
this._view = _view;
this._framerate = _framerate;
}
com.evrato.numberspy.b4xmainpage parent;
anywheresoftware.b4a.objects.B4XViewWrapper _view;
int _framerate;
float _left = 0f;
float _delta = 0f;
int _i = 0;
int step7;
int limit7;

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
// play the steam engine sound only when not muted
this.state = 4;
if (parent._cfx._ixmute==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Waits 500 ms before playing, only when sound is on.
parent.__c.Sleep(ba,this,500);
this.state = 9;
return;
case 9:
this.state = 4;
;
// Full volume on both channels, priority 1, no loop, normal rate.
parent._sp.Play(parent._s_steamengine,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
if (true) break;

case 4:
this.state = 5;
;
_left = (float) (_view.getLeft());
// Distance per step is the view's width plus the screen width, divided by the steps; for a 200 px
// view on a 1080 px screen with 3 steps, each step moves about 426.7 px, 1280 px in all, so the
// view ends fully past the right edge.
_delta = (float) ((_view.getWidth()+parent._devicewidth)/(double)_framerate);
if (true) break;

case 5:
this.state = 8;
this.step7 = 1;
this.limit7 = _framerate;
_i = (int) (1) ;
this.state = 10;
if (true) break;

case 10:
this.state = 8;
// With step fixed at 1, this runs for i from 1 to _framerate.
if ((this.step7 > 0 && _i <= this.limit7) || (this.step7 < 0 && _i >= this.limit7)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 11;
_left = (float) (_left+_delta);
// Each step animates over _framerate*680 ms, so 3 steps take 2040 ms each and 6120 ms in all.
_view.SetLayoutAnimated((int) (_framerate*680),(int) (_left),_view.getTop(),_view.getWidth(),_view.getHeight());
// Sleeping for the animation's duration makes each step start after the previous one ends.
parent.__c.Sleep(ba,this,(int) (_framerate*680));
this.state = 12;
return;
case 12:
this.state = 11;
;
if (true) break;

case 11:
this.state = 10;
_i = _i + this.step7 ;
if (true) break;

case 8:
this.state = -1;
;
// Parks the view just off the left edge, ready for the next run.
_view.setLeft((int) (-_view.getWidth()));
if (true) break;

            }
        }
    }
}
/**
 * Reaches the Wi-Fi system service by reflection and asks for the current connection info.
 */
public boolean _checkwificonnection() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod2("getSystemService","wifi","java.lang.String");
_r.Target = _r.RunMethod("getConnectionInfo");
// an IP address of 0 means Wi-Fi is not connected
return (int) (BA.ObjectToNumber(_r.RunMethod("getIpAddress"))) != 0;
}
public String  _btncloseinfobox_click() throws Exception{
_isnavbarenabled = __c.True;
_pnlinfobox.setVisible(__c.False);
// Restores the screen-size text size that msginfobox replaced with a font-scale-adjusted one.
_settextsize();
return "";
}
public String  _btncloseqr_click() throws Exception{
_pnlqr.setVisible(__c.False);
_isnavbarenabled = __c.True;
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_devicewidth = 0;
_deviceheight = 0;
// Approximate screen size in inches, truncated to int; settextsize chooses text sizes from it.
_screensize = (int) (__c.GetDeviceLayoutValues(ba).getApproximateScreenSize());
_pnlinfobox = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblinfoboxtitle = new anywheresoftware.b4a.objects.B4XViewWrapper();
_txvinfobox = new anywheresoftware.b4a.objects.B4XViewWrapper();
_btncloseinfobox = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnlqr = new anywheresoftware.b4a.objects.B4XViewWrapper();
_isnavbarenabled = __c.True;
_page2 = new com.evrato.numberspy.b4xfindnumberpage();
_page3 = new com.evrato.numberspy.b4xsetuppage();
_imageview1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_settings = new anywheresoftware.b4a.objects.collections.Map();
_toast = new com.evrato.numberspy.bctoast();
_page6 = new com.evrato.numberspy.b4xpdfprintpage();
_page7 = new com.evrato.numberspy.b4xpdfviewpage();
_seconds = 0;
_sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_pnltrain = new anywheresoftware.b4a.objects.B4XViewWrapper();
_s_steamengine = 0;
_isonetime = false;
_soloflag = false;
_isplaymodeset = false;
_issynced = false;
_iswifiavailable = false;
_access = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
_fscale = 0;
return "";
}
public String  _clearlog() throws Exception{
anywheresoftware.b4j.object.JavaObject _javahelper = null;
anywheresoftware.b4a.objects.collections.List _processlist = null;
anywheresoftware.b4j.object.JavaObject _processbuilder = null;
// runs "logcat -c" to clear the log buffer
_javahelper = new anywheresoftware.b4j.object.JavaObject();
_processlist = new anywheresoftware.b4a.objects.collections.List();
_processlist.Initialize();
_processlist.Add((Object)("logcat"));
_processlist.Add((Object)("-c"));
_processbuilder = new anywheresoftware.b4j.object.JavaObject();
// Builds a process from the argument list with stderr merged into stdout; start is not waited on
// and its output is not read.
_processbuilder = (anywheresoftware.b4j.object.JavaObject) (_javahelper.InitializeNewInstance("java.lang.ProcessBuilder",new Object[]{(Object)(_processlist.getObject())}));
_processbuilder.RunMethod("redirectErrorStream",new Object[]{(Object)(__c.True)});
_processbuilder.RunMethod("start",(Object[])(__c.Null));
return "";
}
public void  _getplaymode() throws Exception{
ResumableSub_GetPlayMode rsub = new ResumableSub_GetPlayMode(this);
rsub.resume(ba, null);
}
public String  _getsettings() throws Exception{
// On first run the defaults are written to file, then the map is always read back, so cfx takes
// its values from the file.
if (__c.Not(__c.File.Exists(__c.File.getDirInternal(),"Settings.txt"))) { 
_settings.Put((Object)("GamesToWin"),(Object)(5));
_settings.Put((Object)("OpponentIQ"),(Object)(1));
_settings.Put((Object)("Avatar1"),(Object)(1));
_settings.Put((Object)("Avatar2"),(Object)(5));
_settings.Put((Object)("ixMute"),(Object)(1));
__c.File.WriteMap(__c.File.getDirInternal(),"Settings.txt",_settings);
 };
_settings = __c.File.ReadMap(__c.File.getDirInternal(),"Settings.txt");
// ReadMap values come back as text, so each one is converted with ObjectToNumber.
_cfx._gamestowin = (int) (BA.ObjectToNumber(_settings.Get((Object)("GamesToWin"))));
_cfx._opponentiq = (int) (BA.ObjectToNumber(_settings.Get((Object)("OpponentIQ"))));
_cfx._ixavatar1 = (int) (BA.ObjectToNumber(_settings.Get((Object)("Avatar1"))));
_cfx._ixavatar2 = (int) (BA.ObjectToNumber(_settings.Get((Object)("Avatar2"))));
// settings files written before the mute option have no "ixMute" entry
if (_settings.Get((Object)("ixMute"))== null) { 
_cfx._ixmute = (int) (1);
 }else {
_cfx._ixmute = (int) (BA.ObjectToNumber(_settings.Get((Object)("ixMute"))));
 };
return "";
}
public String  _imageview1_click() throws Exception{
_b4xpages._showpage(ba,"FindNumberLayout");
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Returns SubNotFound for every name, so no sub is dispatched through this delegate.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _msginfobox(String _text,String _title,boolean _isfile) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _bld = null;
_bld = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_bld.Initialize();
// when _isfile is set, _text is the name of an asset file to show
if (_isfile) { 
_txvinfobox.setText(BA.ObjectToCharSequence(_bld.Append(__c.File.ReadString(__c.File.getDirAssets(),_text)).getObject()));
 }else {
_txvinfobox.setText(BA.ObjectToCharSequence(_bld.Append(_text).getObject()));
 };
// NumberFormat2 with no fraction digits rounds to a whole size; 20 divided by a scale of 1.3 gives
// 15.38, which becomes 15.
_txvinfobox.setTextSize((float) (Double.parseDouble(__c.NumberFormat2(_txvinfobox.getTextSize()/(double)_fscale,(int) (1),(int) (0),(int) (0),false))));
_txvinfobox.setSelectionStart((int) (0));
// Width is 70% of the screen, and height grows with text length at 300 characters per half screen:
// 120 characters give 0.4 of the screen height, while 600 give 2, which resizeinfobox caps at 0.5.
_resizeinfobox((float) (0.7),(float) (_txvinfobox.getText().length()/(double)300));
// Must follow resizeinfobox, which hides the panel as its last step.
_pnlinfobox.setVisible(__c.True);
_lblinfoboxtitle.setText(BA.ObjectToCharSequence(_title));
_isnavbarenabled = __c.False;
return "";
}
public String  _pg_resize() throws Exception{
_deviceheight = __c.GetDeviceLayoutValues(ba).Height;
_devicewidth = __c.GetDeviceLayoutValues(ba).Width;
// Centres the QR panel on the screen and keeps it above other views.
_pnlqr.setLeft((int) ((_devicewidth-_pnlqr.getWidth())/(double)2));
_pnlqr.setTop((int) ((_deviceheight-_pnlqr.getHeight())/(double)2));
_pnlqr.BringToFront();
return "";
}
public String  _resetuserfontscale() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
// undo the user's font scale on all text views
if (_fscale>1) { 
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group9 = _root.GetAllViewsRecursive();
final int groupLen9 = group9.getSize()
;int index9 = 0;
;
for (; index9 < groupLen9;index9++){
_cv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group9.Get(index9)));
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cv.getObject()));
_lbl.setTextSize((float) (Double.parseDouble(__c.NumberFormat2(_lbl.getTextSize()/(double)_fscale,(int) (1),(int) (0),(int) (0),false))));
 }else if(_cv.getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cv.getObject()));
_btn.setTextSize((float) (Double.parseDouble(__c.NumberFormat2(_btn.getTextSize()/(double)_fscale,(int) (1),(int) (0),(int) (0),false))));
 };
 }
};
 };
return "";
}
public String  _resizeinfobox(float _xscale,float _yscale) throws Exception{
if (_yscale>0.5) { 
_yscale = (float) (0.5);};
_pnlinfobox.setHeight((int) (_yscale*_deviceheight));
_pnlinfobox.setWidth((int) (_xscale*_devicewidth));
// Places the panel at a quarter of the spare vertical space: a 2000 px screen with a 1000 px panel
// puts its top at 250 px, and it is centred horizontally.
_pnlinfobox.setTop((int) (0.25*(_deviceheight-_pnlinfobox.getHeight())));
_pnlinfobox.setLeft((int) (0.5*(_devicewidth-_pnlinfobox.getWidth())));
_pnlinfobox.BringToFront();
_lblinfoboxtitle.setWidth(_pnlinfobox.getWidth());
// Stacks the text view under the title with 2 dip margins, and the close button under the text
// view.
_txvinfobox.setTop((int) (_lblinfoboxtitle.getTop()+_lblinfoboxtitle.getHeight()));
_txvinfobox.setLeft((int) (__c.DipToCurrent((int) (2))));
_txvinfobox.setWidth((int) (_pnlinfobox.getWidth()-__c.DipToCurrent((int) (4))));
// The text view takes whatever height remains after the title and the close button.
_txvinfobox.setHeight((int) (_pnlinfobox.getHeight()-_lblinfoboxtitle.getHeight()-_btncloseinfobox.getHeight()));
_btncloseinfobox.setTop((int) (_txvinfobox.getTop()+_txvinfobox.getHeight()));
_btncloseinfobox.setLeft((int) (_txvinfobox.getLeft()-__c.DipToCurrent((int) (2))));
_btncloseinfobox.setWidth((int) (_txvinfobox.getWidth()+__c.DipToCurrent((int) (4))));
// Left hidden; the caller shows it after setting the text.
_pnlinfobox.setVisible(__c.False);
return "";
}
/**
 * Writes the five cfx values back under the same keys getsettings reads.
 */
public String  _savesettings() throws Exception{
_settings.Put((Object)("GamesToWin"),(Object)(_cfx._gamestowin));
_settings.Put((Object)("OpponentIQ"),(Object)(_cfx._opponentiq));
_settings.Put((Object)("Avatar1"),(Object)(_cfx._ixavatar1));
_settings.Put((Object)("Avatar2"),(Object)(_cfx._ixavatar2));
_settings.Put((Object)("ixMute"),(Object)(_cfx._ixmute));
__c.File.WriteMap(__c.File.getDirInternal(),"Settings.txt",_settings);
return "";
}
public String  _settextsize() throws Exception{
// text size by approximate screen size in inches
if (_screensize<6) { 
_txvinfobox.setTextSize((float) (17));
 }else if(_screensize<9) { 
_txvinfobox.setTextSize((float) (24));
 }else {
_txvinfobox.setTextSize((float) (40));
 };
return "";
}
public void  _shakeview(anywheresoftware.b4a.objects.B4XViewWrapper _view,int _framerate) throws Exception{
// Returns when the sub first sleeps, so the caller continues while the animation runs.
ResumableSub_ShakeView rsub = new ResumableSub_ShakeView(this,_view,_framerate);
rsub.resume(ba, null);
}
}
