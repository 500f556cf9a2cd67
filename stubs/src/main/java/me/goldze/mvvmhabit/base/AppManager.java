/** Stand-in for MVVMHabit's AppManager: the stack of live activities, filled by BaseApplication's lifecycle callbacks. */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    void clear() {
        activities.clear();
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently created activity still alive, or null. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The most recent live activity of the class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                return activities.get(i);
            }
        }
        return null;
    }
}
