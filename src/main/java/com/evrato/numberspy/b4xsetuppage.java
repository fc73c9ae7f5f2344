/*
 * Provides the setup screen, where each button cycles one game setting held in the static fields
 * of cfx and shows the new value in its own text. Every click changes a value, sets
 * cfx._settingschanged and calls _showvalues, which rewrites all five button texts.
 * _b4xpage_appear also calls _showvalues, so values changed elsewhere are shown whenever the page
 * appears. Leaving the page clears the main page's _isonetime flag.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xsetuppage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root = null;
	public B4XViewWrapper _btngamestowin = null;
	public B4XViewWrapper _btnopponentiq = null;
	public B4XViewWrapper _btnavatar1 = null;
	public B4XViewWrapper _btnavatar2 = null;
	public B4XViewWrapper _btnsound = null;
	public cfx _cfx = null;
	public b4xpages _b4xpages = null;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.evrato.numberspy.b4xsetuppage");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _b4xpage_appear() throws Exception{
_showvalues();
return "";
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("SetupLayout",ba);
_b4xpages._settitle(ba,this,"Setup");
return "";
}
public String  _b4xpage_disappear() throws Exception{
// the main page shows this page on its first appear only
_b4xpages._mainpage(ba)._isonetime = __c.False;
return "";
}
public String  _btnavatar1_click() throws Exception{
// Cycles 1, 2, 3, 4, 5 and back to 1: 5 % 5 + 1 = 1. A starting value of 0 becomes 1.
_cfx._ixavatar1 = (int) (_cfx._ixavatar1%5+1);
// This page sets the flag but never clears it.
_cfx._settingschanged = __c.True;
_showvalues();
return "";
}
public String  _btnavatar2_click() throws Exception{
_cfx._ixavatar2 = (int) (_cfx._ixavatar2%5+1);
_cfx._settingschanged = __c.True;
_showvalues();
return "";
}
public String  _btngamestowin_click() throws Exception{
// Cycles games to win through 1 to 9: 4 % 9 + 1 = 5, and 9 % 9 + 1 = 1.
_cfx._gamestowin = (int) (_cfx._gamestowin%9+1);
_cfx._settingschanged = __c.True;
_showvalues();
return "";
}
public String  _btnopponentiq_click() throws Exception{
// Cycles the IQ through 1, 2, 3 and back to 1.
_cfx._opponentiq = (int) (_cfx._opponentiq%3+1);
_cfx._settingschanged = __c.True;
_showvalues();
return "";
}
public String  _btnsound_click() throws Exception{
// Flips 1, which _showvalues reads as sound on, to 0 (muted), and flips 0 back to 1.
_cfx._ixmute = (int) (1-_cfx._ixmute);
_cfx._settingschanged = __c.True;
_showvalues();
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_btngamestowin = new B4XViewWrapper();
_btnopponentiq = new B4XViewWrapper();
_btnavatar1 = new B4XViewWrapper();
_btnavatar2 = new B4XViewWrapper();
_btnsound = new B4XViewWrapper();
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _showvalues() throws Exception{
_btngamestowin.setText(BA.ObjectToCharSequence("Games to Win: "+BA.NumberToString(_cfx._gamestowin)));
_btnopponentiq.setText(BA.ObjectToCharSequence("Opponent IQ: "+BA.NumberToString(_cfx._opponentiq)));
_btnavatar1.setText(BA.ObjectToCharSequence("Your Avatar: "+BA.NumberToString(_cfx._ixavatar1)));
_btnavatar2.setText(BA.ObjectToCharSequence("Opponent Avatar: "+BA.NumberToString(_cfx._ixavatar2)));
// Any value other than 1 is shown as muted.
if (_cfx._ixmute==1) { 
_btnsound.setText(BA.ObjectToCharSequence("Sound: On"));
 }else {
_btnsound.setText(BA.ObjectToCharSequence("Sound: Muted"));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
