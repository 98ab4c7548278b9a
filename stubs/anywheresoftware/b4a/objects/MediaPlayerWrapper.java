// Stands in for the B4A runtime (no registry serves it): a media player.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Stop() {
		if (getObjectOrNull() != null)
			getObject().stop();
	}
}
