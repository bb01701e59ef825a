/*
 * A base tracker keeps the application context and a TaskExecutor. Four subclasses only pass both
 * arguments to the base constructor and add nothing of their own, so all behaviour shown lives in
 * the base.
 */
package skins.ui;

import android.content.Context;

import tasks.TaskExecutor;

/** A device-state tracker (SkinItemBinding kind 0): the application context and the executor it runs on. */
class StateTracker {
    final Context appContext;
    final TaskExecutor taskExecutor;

    StateTracker(Context context, TaskExecutor taskExecutor) {
        // Keeping the application context instead of the given one means a tracker built from an
        // activity does not hold that activity.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}

class ChargingStateTracker extends StateTracker {
    ChargingStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}

class BatteryStateTracker extends StateTracker {
    BatteryStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}

class NetworkStateTracker extends StateTracker {
    NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}

class StorageStateTracker extends StateTracker {
    StorageStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }
}
