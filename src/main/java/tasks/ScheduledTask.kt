package tasks

/** A task a [scheduling.TaskScheduler] has created. */
interface ScheduledTask
