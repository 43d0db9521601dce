package com.sc.lk.room.task;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A room task that runs {@link #work()} on its own timer thread, first after delay ms and then
 * every period ms. It can be stopped from inside work() and started again after a stop.
 */
public abstract class BaseTask {

    private final long delay;
    private final long period;
    private Timer timer;

    public BaseTask(long delay, long period) {
        this.delay = delay;
        this.period = period;
    }

    public synchronized void start() {
        // Stopping first means calling start twice never leaves two timers running.
        stop();
        timer = new Timer(getClass().getSimpleName());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread. An exception thrown here ends that timer, and
                // later runs stop.
                work();
            }
        }, delay, period);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    protected abstract void work();
}
