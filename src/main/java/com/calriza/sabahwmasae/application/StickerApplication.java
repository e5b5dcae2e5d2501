/*
 * Sets up the application process by initializing Fresco image loading, then OneSignal with full
 * logcat logging and no on-screen logs, and finally the OneSignal app id.
 */
package com.calriza.sabahwmasae.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.onesignal.OneSignal;

public class StickerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_APP_ID");
    }
}
