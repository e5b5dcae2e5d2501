package com.calriza.sabahwmasae.application;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import e.e.q2;

public class StickerApplication extends Application {
    /**
     * Fresco must be initialized before any Drawee view is inflated, and this runs before any
     * activity.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        q2.O(q2.r.VERBOSE, q2.r.NONE);
        q2.z(this);
        q2.M("YOUR_APP_ID");
    }
}
