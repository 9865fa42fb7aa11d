/*
 * Base for scheduled SDK jobs. TaskHandler delivers a message and sets runCount and payload,
 * obtain finds or builds the instance, and start checks its config key before running it on the
 * task pool. run then checks connectivity, service presence and readiness before calling doWork.
 * Afterwards the instance stays registered only if cancelled, and reschedule queues the next run
 * with the run count plus one.
 */
package com.mob.commons.a;

import com.mob.commons.DataReporter;
import com.mob.commons.EventKeys;
import com.mob.commons.FeatureGate;
import com.mob.commons.SdkConfig;
import com.mob.commons.ThreadPools;
import com.mob.tools.MobLog;
import com.mob.tools.utils.ResultCallback;

import java.util.HashMap;
import java.util.WeakHashMap;

public abstract class TimedTask implements Runnable {
	public static class TaskRegistry {
		/**
		 * Keyed by the class-name hash, one instance per subclass; with weak keys an entry can
		 * vanish after garbage collection, and obtain then builds a fresh instance.
		 */
		private static WeakHashMap<Integer, TimedTask> tasks = new WeakHashMap<Integer, TimedTask>();

		public static TimedTask find(Class clazz) {
			return lookup(clazz);
		}

		public static void unregister(TimedTask task) {
			discard(task);
		}

		public static void register(TimedTask task) {
			store(task);
		}

		private static synchronized TimedTask lookup(Class<? extends TimedTask> tClass) {
			return tasks.get(tClass.getName().hashCode());
		}

		private static synchronized void store(TimedTask task) {
			tasks.put(task.getClass().getName().hashCode(), task);
		}

		private static synchronized void discard(TimedTask task) {
			tasks.remove(task.getClass().getName().hashCode());
		}
	}

	/**
	 * Returns null when nothing is registered and the no-argument constructor fails; handleMessage
	 * then skips the run.
	 */
	public static TimedTask obtain(Class<? extends TimedTask> tClass) {
		TimedTask task = TaskRegistry.find(tClass);
		if (task == null) {
			try {
				task = tClass.newInstance();
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
		}
		return task;
	}

	protected int runCount = 0;
	protected Object payload;

	private static final WeakHashMap<String, Object> cache = new WeakHashMap<String, Object>();

	public void cancel() {
		cancelled = true;
	}

	private int sendMode = TaskHandler.SEND_MODE_DROP;

	public void setSendMode(int sendMode) {
		this.sendMode = sendMode;
	}

	public void scheduleAfter(long delaySeconds) {
		dispatch(delaySeconds, null);
	}

	public void dispatch(long delaySeconds, Object args) {
		// The run count is raised here, so a task dispatched during its first run (0) next runs
		// with 1 and isFirstRun is false.
		TaskHandler.getInstance().sendTask(delaySeconds, getClass(), new Object[] { runCount +1, args }, sendMode);
	}

	public <T> T getValue(String key, T def) {
		return SdkConfig.get(key, def);
	}

	public void fetchData(ResultCallback<HashMap<String, Object>> callback) {
		callback.onResult(null);
	}

	public void report(String methodTag, HashMap<String, Object> params) {
		reportEvent(methodTag, params, false);
	}

	/**
	 * With runtime set, the event is sent from fetchData's callback, which this base class calls
	 * at once with null; otherwise it is sent immediately.
	 */
	public void reportEvent(String methodTag, final HashMap<String, Object> params, boolean runtime) {
		final long time = System.currentTimeMillis();
		final HashMap<String, Object> data = new HashMap<String, Object>();
		data.put(EventKeys.decode(""), methodTag);
		if (params != null) data.put(EventKeys.decode(""), params);
		data.put(EventKeys.decode(""), time);
		if (runtime) {
			fetchData(new ResultCallback<HashMap<String, Object>>() {
				@Override
				public void onResult(HashMap<String, Object> result) {
					data.put(EventKeys.decode(""), result);
					DataReporter.getInstance().report(time, data);
				}
			});
		} else {
			DataReporter.getInstance().report(time, data);
		}
	}

	private final String cacheKey;
	private final long defaultValue;
	private final String valueKey;
	private final long fallbackValue;

	public TimedTask(String cacheKey, long defaultValue, String valueKey, long fallbackValue) {
		this.cacheKey = cacheKey;
		this.valueKey = valueKey;
		this.defaultValue = defaultValue;
		this.fallbackValue = fallbackValue;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public boolean isValid() {
		// A defaultValue of 0 keeps the task off until its cacheKey is configured non-zero.
		return SdkConfig.get(cacheKey, defaultValue) != 0 && isAllowed();
	}

	public boolean isFirstRun() {
		return runCount == 0;
	}

	public boolean start() {
		return executeIfValid();
	}

	public boolean executeIfValid() {
		if (isValid()) {
			ThreadPools.taskExecutor.execute(this);
			return true;
		}
		return false;
	}

	// 检查执行条件
	public boolean checkPreconditions() {
		boolean isConnected = SdkConfig.isConnected();
		boolean servicePresent = SdkConfig.isServicePresent();
		if (isConnected && servicePresent) {
			boolean valid = isValid();
			MobLog.getInstance().d(getClass().getSimpleName() + "" + isConnected + "" + servicePresent + "" + getCacheKey() + "" + valid + "" + getValue(getCacheKey(), 0) + "" + getStoredInterval());
			return valid;
		} else {
			MobLog.getInstance().d(getCacheKey() + "" + isConnected + "" + servicePresent);
		}
		return false;
	}

	// 执行任务
	public abstract void doWork();

	// 重新定时调度
	public void reschedule() {
		long delaySeconds = getStoredInterval();
		// Intervals outside 1 second to one week (604800 seconds) are ignored, so a zero or
		// unreadable stored value stops repeating.
		if (delaySeconds > 0 && delaySeconds < 7 * 24 * 60 * 60) {
			scheduleAfter(delaySeconds);
		}
	}

	// 任务结束后调用
	public void onFinish() {

	}

	public long getStoredInterval() {
		try {
			// The value is parsed through its string form so both numbers and numeric strings
			// work; a null valueKey or a parse error gives 0.
			return valueKey != null ? Long.parseLong(String.valueOf(SdkConfig.get(valueKey, fallbackValue))) : 0;
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return 0;
	}

	private boolean cancelled = false;

	public final boolean isAllowed() {
		return "".contains(cacheKey + "") ? FeatureGate.getInstance().isEnabled() : true;
	}

	@Override
	public void run() {
		try {
			// If SdkConfig is not ready the task is retried after 60 seconds, and each retry
			// raises the run count by one.
			if (checkPreconditions()) {
				if (!SdkConfig.isReady()) {
					scheduleAfter(60);
				} else {
					doWork();

					if (cancelled) {
						TaskRegistry.register(this);
					} else {
						TaskRegistry.unregister(this);
					}
					reschedule();
				}
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		} finally {
			try {
				onFinish();
			} catch (Throwable t) {
				MobLog.getInstance().d(t);
			}
		}
	}
}
