package com.client.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈：每个界面创建时 addActivity，finishActivity 关闭最上面（当前）的界面。
 */
public class AppManager {
	private static final AppManager instance = new AppManager();
	private final Stack<Activity> activityStack = new Stack<>();

	private AppManager() {
	}

	public static AppManager getAppManager() {
		return instance;
	}

	public void addActivity(Activity activity) {
		// Removing first keeps each activity in the stack once and moves a re-added one to the
		// top.
		activityStack.remove(activity);
		activityStack.add(activity);
	}

	/** 界面销毁时出栈 */
	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/** 关闭当前界面（栈顶）；已在关闭中的界面先出栈 */
	public void finishActivity() {
		// Entries already finishing or destroyed are dropped until one live activity is finished;
		// an empty stack does nothing.
		while (!activityStack.isEmpty()) {
			Activity activity = activityStack.pop();
			if (!activity.isFinishing() && !activity.isDestroyed()) {
				activity.finish();
				return;
			}
		}
	}
}
