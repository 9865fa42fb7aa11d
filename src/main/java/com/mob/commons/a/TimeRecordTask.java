/*
 * Records time spans, stores them in shared preferences keyed by start time, and reports each
 * stored span as an event. The first run registers one state listener that turns launch,
 * background and foreground events into queued runs. Each run carries a Long[] payload of {action,
 * start, end}. Action 3 is a follow-up the task queues for itself after a save, at the stored
 * interval. doWork's action branches decide when the map is uploaded and cleared.
 */
package com.mob.commons.a;

import com.mob.MobSDK;
import com.mob.commons.BaseFragment;
import com.mob.commons.ExceptionWrapper;
import com.mob.tools.MobLog;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TimeRecordTask extends TimedTask {
	private static final String prefKey = BaseFragment.decode("");
	private SharePrefrenceHelper prefs;
	private static ExceptionWrapper listener;

	public TimeRecordTask() {
		super(BaseFragment.decode(""), 0, BaseFragment.decode(""), 30);
		// Cancelled, so the base run loop keeps this instance registered after doWork and the next
		// message reuses it.
		cancel();
		prefs = new SharePrefrenceHelper(MobSDK.getContext());
		prefs.open(BaseFragment.decode(""));
	}

	/**
	 * The map is keyed by start time, so saving again with the same start overwrites the earlier
	 * end. A follow-up action 3 uses this to move the end forward to the current time.
	 */
	private void saveRecord(long startTime, long endTime) {
		try {
			HashMap<Long, Long> cache = (HashMap<Long, Long>) prefs.get(prefKey);
			if (cache == null) {
				cache = new HashMap<Long, Long>();
			}
			cache.put(startTime, endTime);
			prefs.put(prefKey, cache);
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

	}

	/**
	 * Queues action 3 with only {3, start}; because the array has two elements, doWork fills in
	 * the current time as the end. Nothing is queued while the shared fragment reports suspended.
	 */
	private void dispatchRecord(long startTime) {
		if (!BaseFragment.getInstance().isSuspended()) {
			TaskHandler.getInstance().sendTask(getStoredInterval(), TimeRecordTask.class, new Object[] {-1, new Long[] { 3l, startTime }}, TaskHandler.SEND_MODE_PARALLEL);
		}
	}

	/**
	 * Each stored span becomes one event with its end time and its duration (end minus start). The
	 * key is removed only after every entry is reported, so an exception part-way keeps all
	 * entries for a later upload.
	 */
	private void uploadRecords() {
		try {
			HashMap<Long, Long> cache = (HashMap<Long, Long>) prefs.get(prefKey);
			if (cache != null && !cache.isEmpty()) {
				Set<Map.Entry<Long, Long>> set = cache.entrySet();
				for (Map.Entry<Long, Long> aSet : set) {
					long startTime = aSet.getKey();
					long endTime = aSet.getValue();
					HashMap<String, Object> data = new HashMap<String, Object>();
					data.put(BaseFragment.decode(""), endTime);
					data.put(BaseFragment.decode(""), endTime - startTime);
					report("", data);
				}
				prefs.remove(prefKey);
			}
		} catch (Throwable t) {
			MobLog.getInstance().w(t);
		}

	}

	private static boolean registerListener() {
		synchronized (TimeRecordTask.class) {
			if (listener == null) {
				listener = new ExceptionWrapper() {
					private volatile long startTime = 0;

					@Override
					public void onStateChanged(boolean background, boolean isLaunch, long sessionDuration) {
						// Launch uploads older spans and starts a new one (action 0). A background
						// event that is not a launch restarts the start time (action 1). A
						// foreground event with positive session duration closes the span from the
						// remembered start (action 2).
						if (isLaunch) {
							startTime = System.currentTimeMillis();
							TaskHandler.getInstance().sendTask(0, TimeRecordTask.class, new Object[] {-1, new Long[] { 0l, startTime, System.currentTimeMillis() }}, TaskHandler.SEND_MODE_URGENT);
						}
						if (background) {
							if (!isLaunch) {
								startTime = System.currentTimeMillis();
								TaskHandler.getInstance().sendTask(0, TimeRecordTask.class, new Object[] {-1, new Long[] { 1l, startTime, System.currentTimeMillis() }}, TaskHandler.SEND_MODE_PARALLEL);
							}
						}
						else {
							if (sessionDuration > 0) {
								TaskHandler.getInstance().sendTask(0, TimeRecordTask.class, new Object[] {-1, new Long[] { 2l, startTime, System.currentTimeMillis() }}, TaskHandler.SEND_MODE_URGENT);
							}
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

	/**
	 * Left empty so the base run loop queues no interval run; repeats come only from
	 * dispatchRecord.
	 */
	@Override
	public void reschedule() {

	}

	@Override
	public void doWork() {
		if (isFirstRun()) {
			registerListener();
		} else {
			Long[] data = (Long[]) payload;
			long action = data[0];
			long startTime = data[1];
			long endTime;
			if (action == 3 && data.length < 3) {
				endTime = System.currentTimeMillis();
			} else {
				endTime = data[2];
			}
			if (action == 0) {
				//上传记录
				uploadRecords();

				//保存记录
				saveRecord(startTime, endTime);

				//分发
				dispatchRecord(startTime);

			}
			else if (action == 1 || action == 3) {
				//保存记录
				saveRecord(startTime, endTime);

				//分发
				dispatchRecord(startTime);
			}
			else if (action == 2) {
				//保存记录
				saveRecord(startTime, endTime);

				//上传记录
				uploadRecords();
			}
		}
	}
}
