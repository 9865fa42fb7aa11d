/*
 * Sends a heartbeat record to DataReporter each time the app moves to the background. The first
 * run (run count 0) registers one shared state listener. Each background event then queues this
 * class with run count -1, so isFirstRun is false and doWork reports the queued timestamp payload.
 */
package com.mob.commons.a;

import com.mob.commons.BaseFragment;
import com.mob.commons.DataReporter;
import com.mob.commons.ExceptionWrapper;
import com.mob.commons.SessionConfigurer;

import java.util.HashMap;

public class HeartbeatTask extends TimedTask {
	public HeartbeatTask() {
		super("", 0, null, 0);
		setSendMode(TaskHandler.SEND_MODE_PARALLEL);
		cancel();
	}

	private static ExceptionWrapper listener;

	/**
	 * Returns false without adding a second listener if one already exists; the class lock stops
	 * two concurrent first runs from both registering.
	 */
	private static boolean registerListener() {
		synchronized (HeartbeatTask.class) {
			if (listener == null) {
				listener = new ExceptionWrapper() {
					@Override
					public void onStateChanged(boolean background, boolean isLaunch, long sessionDuration) {
						if (background) {
							TaskHandler.getInstance().sendTask(0, HeartbeatTask.class,
									new Object[] { -1, System.currentTimeMillis() },
									TaskHandler.SEND_MODE_PARALLEL);
						}
					}
				};
				BaseFragment.getInstance().addListener(listener);
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public void doWork() {
		if (isFirstRun()) {
			registerListener();
		} else {
			HashMap<String, Object> data = new HashMap<String, Object>();
			data.put(SessionConfigurer.decode(""), "");
			data.put(SessionConfigurer.decode(""), payload);
			DataReporter.getInstance().report(System.currentTimeMillis(), data);
		}
	}
}
