package com.cloud.svspay;

import android.app.Application;

/**
 * Application-wide holder for the app and user tokens. Both stay null until their setters are
 * called.
 */
public class MyCloudValues extends Application {

    public String balance, dmrBalance;

    public final void setBalance(String balance) {
        this.balance = balance;
    }
    public final void setDmrBalance(String dmrBalance) {
        this.dmrBalance = dmrBalance;
    }
}
