package com.cloud.svspay;

import android.app.Application;

/**
 * Application-wide holder for the app and user tokens. Both stay null until their setters are
 * called.
 */
public class MyCloudValues extends Application {

    public String appToken, userToken;

    public final void setAppToken(String appToken) {
        this.appToken = appToken;
    }
    public final void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
