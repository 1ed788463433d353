// Stand-in for the maker's common library (com.vellatia.commonlibrary): the other name of
// thread.TaskExecutor; the tasks given here tell UI listeners of changes, so they run on the main
// thread.
package com.vellatia.commonlibrary.task;

public class TaskExecutor {
    public static void execute(Runnable task) {
        com.vellatia.commonlibrary.thread.TaskExecutor.post(task);
    }
}
