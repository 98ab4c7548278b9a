// Stands in for the B4A runtime (no registry serves it): a timer that raises name_tick on the main looper every interval while enabled.
// Enabling a running timer leaves it as it is; a new interval restarts it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
		if (enabled)
			schedule();
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		schedule();
	}

	private void schedule() {
		BA.handler.removeCallbacks(this);
		if (enabled)
			BA.handler.postDelayed(this, interval);
	}

	@Override
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, event);
	}
}
