/*
 * Application object that holds the latest balance strings and a single Volley request queue
 * shared across the app.
 */
package com.cloud.svspay;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyCloudValues extends Application {

    /**
     * Both are null until their setters are called.
     */
    public String balance, dmrBalance;

    private static RequestQueue requestQueue;

    /** The app's one request queue, started on first use on the application context. */
    public static synchronized RequestQueue requestQueue(Context context) {
        // Because the method is synchronized on the class, concurrent first calls still create
        // only one queue, and because the queue is built on the application context it does not
        // keep an activity alive.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public final void setBalance(String balance) {
        this.balance = balance;
    }
    public final void setDmrBalance(String dmrBalance) {
        this.dmrBalance = dmrBalance;
    }
}
