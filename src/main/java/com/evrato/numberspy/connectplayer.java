/*
 * Finds one opponent on the same Wi-Fi network and passes game messages to a callback object over
 * UDP. _initialize reads this phone's IP address and the subnet's broadcast address, opens a UDP
 * socket on port 51042 and sets up a one-second timer whose ticks broadcast "Hello~ip". The first
 * Hello from another address fixes the opponent's address, stops the timer and is answered
 * directly. Each message is a "~"-separated string serialised with B4XSerializator; recognised
 * commands are forwarded by name to subs of the callback.
 */
package com.evrato.numberspy;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;

import java.lang.reflect.Method;
import java.util.HashMap;

public class connectplayer extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Receives the subs SetMark, SyncSetup, SetOpponentShack, OpponentTurn and OpponentLose.
	 */
	public Object _callback = null;
	public SocketWrapper.UDPSocket _udpsocket = null;
	public SocketWrapper.UDPPacket _udppacket = null;
	public B4XSerializator _serializator = null;
	public Timer _tmrautoconnect = null;
	/**
	 * Built in code by _initialize rather than loaded from a layout; _connectionstatus writes the
	 * connection state to it.
	 */
	public B4XViewWrapper _lblconnected = null;
	public String _playeripaddress = "";
	public String _myipaddress = "";
	public String _broadcastaddress = "";
	/**
	 * Packets are both sent to and received on this port, so both phones must use the same value.
	 */
	public int _udpport = 0;
	public boolean _isconnected = false;

	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.evrato.numberspy.connectplayer");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _class_globals() throws Exception{
_callback = new Object();
_udpsocket = new SocketWrapper.UDPSocket();
_udppacket = new SocketWrapper.UDPPacket();
_serializator = new B4XSerializator();
_tmrautoconnect = new Timer();
_lblconnected = new B4XViewWrapper();
_playeripaddress = "";
_myipaddress = "";
_broadcastaddress = "";
_udpport = (int) (51042);
_isconnected = __c.False;
return "";
}
public String  _connectionstatus() throws Exception{
if (_isconnected) { 
_lblconnected.setText(BA.ObjectToCharSequence("Connected"));
 }else {
_lblconnected.setText(BA.ObjectToCharSequence("Searching for Opponent"));
 };
return "";
}
public String  _getwifiaddresses() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _ip = 0;
int _mask = 0;
// the Wi-Fi network's broadcast address, from the phone's DHCP information
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod2("getSystemService","wifi","java.lang.String");
_r.Target = _r.RunMethod("getDhcpInfo");
_ip = (int) (BA.ObjectToNumber(_r.GetField("ipAddress")));
_mask = (int) (BA.ObjectToNumber(_r.GetField("netmask")));
_myipaddress = _inttoip(_ip);
_broadcastaddress = _inttoip(__c.Bit.Or(__c.Bit.And(_ip,_mask),__c.Bit.Not(_mask)));
return "";
}
public Object  _initialize(BA _ba,Object _vcallback,B4XViewWrapper _vroot,String _veventname) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_callback = _vcallback;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lblconnected = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.widget.TextView)(_lbl.getObject()));
// Must run before any send, because it fills _myipaddress, which the Hello messages and the
// own-packet check in _udp_packetarrived rely on.
_getwifiaddresses();
// 8192 is the receive buffer size in bytes; the socket's events go to subs named with the UDP
// prefix, such as _udp_packetarrived.
_udpsocket.Initialize(ba,"UDP",_udpport,(int) (8192));
// While enabled, the timer raises tmrAutoConnect_Tick every 1000 ms.
_tmrautoconnect.Initialize(ba,"tmrAutoConnect",(long) (1000));
return this;
}
public String  _inttoip(int _n) throws Exception{
// addresses from WifiManager are little-endian
return BA.NumberToString(__c.Bit.And(_n,(int) (0xff)))+"."+BA.NumberToString(__c.Bit.And(__c.Bit.ShiftRight(_n,(int) (8)),(int) (0xff)))+"."+BA.NumberToString(__c.Bit.And(__c.Bit.ShiftRight(_n,(int) (16)),(int) (0xff)))+"."+BA.NumberToString(__c.Bit.And(__c.Bit.ShiftRight(_n,(int) (24)),(int) (0xff)));
}
public String  _send(String _msg,String _address) throws Exception{
// The text is serialised as a String object, so the receiver must decode it with
// ConvertBytesToObject. The one packet object is reused for every send.
_udppacket.Initialize(_serializator.ConvertObjectToBytes((Object)(_msg)),_address,_udpport);
_udpsocket.Send(_udppacket);
return "";
}
public String  _tmrautoconnect_tick() throws Exception{
// announce this phone to the Wi-Fi network
_send("Hello~"+_myipaddress,_broadcastaddress);
return "";
}
public String  _udp_packetarrived(SocketWrapper.UDPPacket _packet) throws Exception{
String[] _parts = null;
// A broadcast can also reach the phone that sent it, so packets from this phone's own address are
// dropped.
if ((_packet.getHostAddress()).equals(_myipaddress)) { 
return "";};
// For example, "SyncSetup~a~b" splits into ["SyncSetup", "a", "b"].
_parts = __c.Regex.Split("~",BA.ObjectToString(_serializator.ConvertBytesToObject(_packet.getData())));
if ((_parts[0]).equals("Hello")) { 
// Hellos that arrive while connected are ignored, which ends the handshake. A's broadcast connects
// B, and B answers; B's answer connects A, and A answers; A's answer then finds B already
// connected.
if (_isconnected==__c.False) { 
// the opponent is found: stop announcing and answer it
_playeripaddress = _packet.getHostAddress();
_isconnected = __c.True;
_tmrautoconnect.setEnabled(__c.False);
_connectionstatus();
_send("Hello~"+_myipaddress,_playeripaddress);
 };
return "";
 };
// switchObjectToInt gives the index of the matching name; a command that matches none skips every
// case.
switch (BA.switchObjectToInt(_parts[0],"Mark","SyncSetup","PushShack","OppoTurn","OppoLose")) {
case 0: {
__c.CallSubNew2(ba,_callback,"SetMark",(Object)(_parts[1]));
break; }
case 1: {
__c.CallSubNew3(ba,_callback,"SyncSetup",(Object)(_parts[1]),(Object)(_parts[2]));
break; }
case 2: {
__c.CallSubNew3(ba,_callback,"SetOpponentShack",(Object)(_parts[1]),(Object)(_parts[2]));
break; }
case 3: {
__c.CallSubNew2(ba,_callback,"OpponentTurn",(Object)(_parts[1]));
break; }
case 4: {
__c.CallSubNew2(ba,_callback,"OpponentLose",(Object)(_parts[1]));
break; }
}
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
