/*
 * Runs a repeating tick on the main thread. start posts a Runnable to a main-looper Handler, and
 * each run calls the listener with the current interval and then reposts itself. The volatile
 * isEnd flag is shared by start, end and the Runnable, so calling end stops the next repost.
 */
package com.bradetro.frame.utils.pulse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class Pulse implements IPulse {
    private int units = 1000;
    private OnListener listener;
    private volatile boolean isEnd = true;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (listener != null && !isEnd) {
                listener.onPulse(units);
            }
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick reports first and then reschedules using units as read now, so setUnits
            // applies from the next interval; for example, units 500 gives a call about every half
            // second.
            if (handler == null) {
                return;
            }
            if (listener != null) {
                listener.onPulse(units);
            }
            if (!isEnd) {
                if (handler != null) {
                    handler.postDelayed(this, units);
                }
            } else {
                if (handler != null) {
                    handler.removeCallbacks(this);
                }
            }
        }
    };

    @Override
    public void start() {
        // Removing pending callbacks first stops a repeated start from running two chains; the
        // first tick comes one interval later, not at once.
        isEnd = false;
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, units);
        }
    }

    @Override
    public void end() {
        isEnd = true;
        if (handler != null) {
            handler.removeCallbacks(runnable);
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
        if (handler != null) {
            handler.removeCallbacks(runnable);
            listener = null;
            runnable = null;
        }
    }

    @Override
    public boolean isEnd() {
        return this.isEnd;
    }
}
