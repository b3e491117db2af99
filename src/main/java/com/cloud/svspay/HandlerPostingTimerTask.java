/*
 * Adapts a java.util.Timer tick, which runs on the timer's own thread, into posting a
 * BannerAutoScrollTask to a Handler's thread.
 */
package com.cloud.svspay;

import android.os.Handler;

import java.util.TimerTask;

public final class HandlerPostingTimerTask extends TimerTask {

    public final Handler handler;
    public final Runnable runnable;

    public HandlerPostingTimerTask(Handler handler, BannerAutoScrollTask runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        handler.post(runnable);
    }
}
