/*
 * Ties shake-to-feedback to an activity's lifecycle. When the application's hockeyAppModule is
 * enabled, onCreate builds a sensor manager and a shake listener that opens the feedback activity
 * for that activity. onResume registers the listener on the accelerometer and onPause unregisters
 * it. The host activity must forward its own onCreate, onResume and onPause calls, in that order,
 * for registration to happen.
 */
package com.drabeza.futebol.helper;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.drabeza.futebol.app.SoccerApplication;

public class ActivityLifeCycle {

    private SoccerApplication mApplication;
    private SensorManager mSensorManager;
    private ShakeEventListener mShakeEventListener;

    public ActivityLifeCycle(Activity activity) {
        mApplication = SoccerApplication.from(activity);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // When the module is disabled both fields stay null, so onResume and onPause do nothing.
        if (mApplication.hockeyAppModule.enabled){
            mSensorManager = (SensorManager)activity.getSystemService(Context.SENSOR_SERVICE);
            mShakeEventListener = new ShakeEventListener() {
                @Override
                public void onShake() {
                    mApplication.hockeyAppModule.showFeedbackActivity(activity);
                }
            };
        }
    }

    public void onResume(Activity activity) {
        if (mSensorManager != null) {
            Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mShakeEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void onPause(Activity activity) {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mShakeEventListener);
        }
    }

}
