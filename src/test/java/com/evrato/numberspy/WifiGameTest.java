package com.evrato.numberspy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import anywheresoftware.b4a.randomaccessfile.B4XSerializator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import phone.Phone;

/** The app on 127.0.0.1 plays against an opponent phone on 127.0.0.2 that the test drives. */
@RunWith(RobolectricTestRunner.class)
public class WifiGameTest {
	/**
	 * Packs the same way as the app, so its bytes read back as the same String.
	 */
	private final B4XSerializator serializator = new B4XSerializator();
	private DatagramSocket opponent;

	private void send(String message) throws Exception {
		byte[] data = serializator.ConvertObjectToBytes(message);
		opponent.send(new DatagramPacket(data, data.length, new InetSocketAddress("127.0.0.1", 51042)));
		// The 100 ms real sleep gives the app's reader thread time to receive before the clock is
		// run.
		Thread.sleep(100);
	}

	/** The next message from the app, while its clock runs. */
	private String receive() throws Exception {
		// Up to 100 rounds of 50 ms idle plus the 20 ms socket timeout; each message must come
		// from 127.0.0.1.
		DatagramPacket p = new DatagramPacket(new byte[8192], 8192);
		for (int i = 0; i < 100; i++) {
			Phone.idle(50);
			try {
				opponent.receive(p);
				assertEquals("127.0.0.1", p.getAddress().getHostAddress());
				return (String) serializator.ConvertBytesToObject(p.getData());
			} catch (SocketTimeoutException e) {
				// not yet
			}
		}
		fail("no message");
		return null;
	}

	private static void enter(main a, String number) throws Exception {
		FindNumberPageTest.enter(a, String.join(" ", number.split("")));
	}

	@Test
	public void twoPhonesConnectSyncAndPlayAGame() throws Exception {
		// Address reuse lets this socket share port 51042 with the app's, and the 20 ms timeout
		// makes receive poll instead of block.
		opponent = new DatagramSocket(null);
		opponent.setReuseAddress(true);
		opponent.bind(new InetSocketAddress("127.0.0.2", 51042));
		opponent.setSoTimeout(20);
		main a = Phone.start("127.0.0.1/8");
		Phone.idle(100);
		Phone.run(a, "button WIFI Opponent");
		Phone.idle(200);
		Phone.run(a, "back");
		Phone.run(a, "tap ImageView1");
		b4xfindnumberpage page = FindNumberPageTest.page();
		assertEquals("Searching for Opponent", page._lblwifistatus.getText());

		send("Hello~127.0.0.2");
		assertEquals("Hello~127.0.0.1", receive());
		assertEquals("127.0.0.2", page._cp._playeripaddress);
		assertEquals("Mark~1", receive());
		send("Mark~1");
		assertEquals("SyncSetup~1~5", receive());
		// The peer's first SyncSetup field becomes the app's opponent avatar, 3.
		send("SyncSetup~3~5");
		assertEquals("Mark~2", receive());
		send("Mark~2");
		Phone.idle(200);
		assertEquals(3, cfx._ixavatar2);
		assertTrue(b4xpages._mainpage(null)._issynced);
		assertEquals("Connected", page._lblwifistatus.getText());

		// the opponent pressed START first: its number, its turn
		send("PushShack~777~1");
		Phone.idle(200);
		assertEquals(777, page._shack);
		assertFalse(page._isboss);
		// OppoTurn carries a guess; once it is shown the app takes the turn.
		send("OppoTurn~100");
		Phone.idle(1200);
		assertEquals("100", page._lbllastguess_2.getText());
		assertTrue(page._isboss);
		enter(a, "500");
		Phone.run(a, "tap Check Guess");
		assertEquals("OppoTurn~500", receive());
		assertFalse(page._isboss);
		send("OppoTurn~200");
		Phone.idle(1200);
		enter(a, "777");
		Phone.run(a, "tap Check Guess");
		// A right guess goes out as OppoLose with the number.
		assertEquals("OppoLose~777", receive());
		Phone.idle(1100);
		assertEquals("1", page._lblgameswon_1.getText());

		// the winner starts the next game and sends its number; this time the opponent finds it
		Phone.run(a, "tap CLAIM WIN!");
		String push = receive();
		// The app now pushes its own new number with flag 0, and the peer finding it makes the app
		// lose.
		assertEquals("PushShack~" + page._shack + "~0", push);
		send("OppoLose~" + page._shack);
		Phone.idle(1200);
		assertEquals("1", page._lblgameswon_2.getText());
		assertEquals("You Lost!", page._lblmsg_1.getText());
		opponent.close();
	}
}
