package scheduling

/** The settings a [TaskScheduler] builds a task from. */
interface TaskConfig
