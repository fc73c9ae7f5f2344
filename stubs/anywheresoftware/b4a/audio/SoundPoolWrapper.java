// Stand-in for B4A's Audio library (anywheresoftware.b4a.audio): Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Loads a sound of the assets (the callers' only folder); returns the sound's id. */
	public int Load(String dir, String file) throws java.io.IOException {
		try (android.content.res.AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
			return getObject().load(fd, 1);
		}
	}

	/** Returns the stream's id. */
	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}

	public void Stop(int streamId) {
		getObject().stop(streamId);
	}
}
