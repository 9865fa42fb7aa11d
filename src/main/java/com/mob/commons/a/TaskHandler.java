/*
 * Serialises SDK work onto one Android Handler thread and hands it to thread pools. Codes 1002 to
 * 1005 carry plain Runnables or a repeating task. TimedTask runs use a code derived from the class
 * name and pushed about 10000 away from zero, which keeps them clear of those small fixed codes.
 * Every message waits, re-posted a minute at a time, until SdkConfig reports ready.
 */
package com.mob.commons.a;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mob.commons.CharacterStatusMapping;
import com.mob.commons.DataReporter;
import com.mob.commons.SdkConfig;
import com.mob.commons.ThreadPools;
import com.mob.tools.MobHandlerThread;
import com.mob.tools.MobLog;

public class TaskHandler implements Handler.Callback {
	private Handler handler;

	private TaskHandler() {
		handler = MobHandlerThread.newHandler(!TextUtils.isEmpty("") ? ThreadPools.namePrefix + truncateTag("") : null, this);
	}

	public boolean postUrgent(long delay, Runnable r) {
		// Unlike postDelayed and postAfter, the delay here is in milliseconds and no pending
		// duplicate is checked.
		return postMessage(1005, delay, r);
	}

	public boolean postDelayed(long delay, Runnable r) {
		return postIfAbsent(1004, delay * 1000L, r);
	}

	public boolean postAfter(long delay, Runnable r) {
		return postIfAbsent(1003, delay * 1000L, r);
	}

	/**
	 * Keeps at most one pending message per code: a second call while one waits returns false and
	 * its Runnable is dropped.
	 */
	private boolean postIfAbsent(int what, long delay, Runnable r) {
		if (!handler.hasMessages(what)) {
			return postMessage(what, delay, r);
		}
		return false;
	}

	private boolean postMessage(int what, long delay, Runnable r) {
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = r;
		sendDelayed(msg, delay);
		return true;
	}

	/**
	 * The interval in seconds rides in arg1 so handleMessage can post the next run at the same
	 * interval.
	 */
	public void repeatTask(long timeout, int id, DataReporter.RepeatingTask task) {
		Message msg = Message.obtain();
		msg.what = 1002;
		msg.arg1 = id;
		msg.obj = task;
		sendDelayed(msg, timeout * 1000L);
	}

	public void stopRepeating() {
		handler.removeMessages(1002);
	}

	/**
	 * 发送一个任务
	 * DROP：已有同类任务待执行时，不再放入执行队列
	 * URGENT：先移除待执行的同类任务，再放入执行队列
	 * PARALLEL：直接放入执行队列
	 */
	public static final int SEND_MODE_DROP = 2;
	public static final int SEND_MODE_URGENT = 1;
	public static final int SEND_MODE_PARALLEL = 0;

	public void sendTask(long delaySeconds, Class<? extends TimedTask> tClass, Object[] args, int sendMode) {
		int what = taskId(tClass);
		if (sendMode == SEND_MODE_URGENT) {
			handler.removeMessages(what);
		} else if (sendMode == SEND_MODE_DROP) {
			if (handler.hasMessages(what)) {
				return;
			}
		}
		Message msg = Message.obtain();
		msg.what = what;
		msg.obj = new Object[] {tClass, args};
		sendDelayed(msg, 1000L * delaySeconds);
	}

	/**
	 * Example: a name hash of 5 gives 10005 and a hash of -5 gives -10005, so handleMessage's
	 * range check routes both to the TimedTask branch.
	 */
	private int taskId(Class<? extends TimedTask> tClass) {
		int ret = tClass.getName().hashCode();
		if (ret > 0) {
			ret += 10000;
		} else {
			ret -= 10000;
		}
		return ret;
	}

	private void sendDelayed(Message msg, long delay) {
		if (delay > 0) {
			handler.sendMessageDelayed(msg, delay);
		} else {
			handler.sendMessage(msg);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		try {
			// A copy is posted because the Looper recycles the original Message once this method
			// returns.
			if (!SdkConfig.isReady()) {
				Message msg_ = Message.obtain();
				msg_.copyFrom(msg);
				handler.sendMessageDelayed(msg_, 60 * 1000L);
				return false;
			}

			switch (msg.what) {
				case 1002: {// 按 arg1 秒的间隔重复执行
					DataReporter.RepeatingTask task = (DataReporter.RepeatingTask) msg.obj;
					if (task != null) {
						if (!task.started) {
							task.started = true;
						}
						ThreadPools.workExecutor.execute(task);

						// Each run posts the next one with the same arg1, so the task repeats
						// every arg1 seconds until stopRepeating removes code 1002.
						int timeout = msg.arg1;
						msg = Message.obtain();
						msg.what = 1002;
						msg.obj = task;
						msg.arg1 = timeout;
						sendDelayed(msg, timeout * 1000);
					}
				}
				break;
				case 1003:
				case 1004: {
					Runnable task = (Runnable) msg.obj;
					if (task != null) {
						ThreadPools.workExecutor.execute(task);
					}
				}
				break;
				case 1005: {
					Runnable task = (Runnable) msg.obj;
					if (task != null) {
						ThreadPools.taskExecutor.execute(task);
					}
				}
				break;
				default: {
					// Task messages carry {class, payload}, and the payload holds {run count,
					// argument}. obtain reuses a registered instance or builds one, and start runs
					// it only if its config key allows.
					if (msg.what >= 10000 || msg.what < -10000) {
						Object[] args = (Object[]) msg.obj;
						Class<? extends TimedTask> tClass = (Class<? extends TimedTask>) args[0];
						if (tClass != null) {
							TimedTask task = TimedTask.obtain(tClass);
							if (task != null) {
								Object[] payload = (Object[]) args[1];
								task.runCount = (Integer) payload[0];
								task.payload = payload[1];
								task.start();
							}
						}
					}
				}
				break;
			}
		} catch (Throwable t) {
			MobLog.getInstance().d(t);
		}
		return false;
	}

	private static TaskHandler instance = new TaskHandler();

	public static TaskHandler getInstance() {
		return instance;
	}
	public static String truncateTag(String tag){
		return CharacterStatusMapping.decode(tag, 100);
	}
}
