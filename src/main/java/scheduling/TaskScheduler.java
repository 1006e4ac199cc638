/*
 * Declares how a named scheduler builds a ScheduledTask from id, config and duration.
 */
package scheduling;

import java.time.Duration;

import tasks.ScheduledTask;

public interface TaskScheduler {
    ScheduledTask createTask(String id, TaskConfig config, Duration duration);

    String getName();
}
