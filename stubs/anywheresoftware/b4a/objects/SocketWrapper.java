// Stand-in for B4A's Network library (anywheresoftware.b4a.objects.SocketWrapper): UDP sockets and packets.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketWrapper {
	public static class UDPSocket extends AbsObjectWrapper<DatagramSocket> {
		private final ExecutorService sender = Executors.newSingleThreadExecutor();

		/** Listens on port (shared with address reuse); each packet raises EventName_PacketArrived on the main thread. */
		public void Initialize(BA ba, String eventName, int port, int receiveBufferSize) throws Exception {
			DatagramSocket socket = new DatagramSocket(null);
			socket.setReuseAddress(true);
			socket.setBroadcast(true);
			socket.bind(new InetSocketAddress(port));
			setObject(socket);
			Handler main = new Handler(Looper.getMainLooper());
			Thread reader = new Thread(() -> {
				while (!socket.isClosed()) {
					try {
						DatagramPacket p = new DatagramPacket(new byte[receiveBufferSize], receiveBufferSize);
						socket.receive(p);
						UDPPacket packet = new UDPPacket();
						packet.setObject(p);
						main.post(() -> ba.raiseEvent(this, eventName + "_packetarrived", packet));
					} catch (java.io.IOException e) {
						// closed
					}
				}
			});
			reader.setDaemon(true);
			reader.start();
		}

		public void Send(UDPPacket packet) {
			DatagramPacket p = packet.getObject();
			sender.execute(() -> {
				try {
					getObject().send(p);
				} catch (java.io.IOException e) {
					BA.LogError(e);
				}
			});
		}
	}

	public static class UDPPacket extends AbsObjectWrapper<DatagramPacket> {
		public void Initialize(byte[] data, String host, int port) {
			setObject(new DatagramPacket(data, data.length, new InetSocketAddress(host, port)));
		}

		public byte[] getData() {
			return getObject().getData();
		}

		public String getHostAddress() {
			return getObject().getAddress().getHostAddress();
		}
	}
}
