/*
 * Ticks using a java.util.Timer. Each start builds a new Timer whose task fires at once and then
 * every units milliseconds on the timer thread. Each firing sends a message to a main-looper
 * Handler, which calls the listener on the main thread. end and release cancel and discard the
 * timer and task and set isEnd.
 */
package com.bradetro.frame.utils.pulse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class PulseEx implements IPulse {
    private int units = 1000;
    private OnListener listener;
    private volatile boolean isEnd = true;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Checking isEnd here drops messages that were already queued when end ran; the
            // message's what carries units, but the listener is given the field instead.
            if (listener != null && !isEnd) {
                listener.onPulse(units);
            }
        }
    };

    /**
     * 启动脉搏
     */
    public void start() {
        // Ending first cancels any earlier timer, so only one runs, and a cancelled Timer cannot
        // be scheduled again, which is why a new one is built. The period is fixed here, so
        // setUnits applies only from the next start.
        end();
        isEnd = false;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(units);
                }
            }
        };
        mTimer.schedule(mTimerTask, 0, units);
    }

    /**
     * 结束脉搏
     */
    public void end() {
        isEnd = true;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public int getUnits() {
        return this.units;
    }

    @Override
    public void setUnits(int units) {
        this.units = units;
    }

    @Override
    public OnListener getListener() {
        return this.listener;
    }

    @Override
    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        isEnd = true;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public boolean isEnd() {
        return this.isEnd;
    }
}
