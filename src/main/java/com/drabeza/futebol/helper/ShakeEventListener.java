/*
 * Turns accelerometer events into calls to a subclass's onShake. It keeps a decaying sum of
 * changes in acceleration magnitude and resets that sum after each shake.
 */
package com.drabeza.futebol.helper;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class ShakeEventListener implements SensorEventListener {
    
    private float mAccel;
    private float mAccelCurrent;
    private float mAccelLast;
    
    public ShakeEventListener() {
        reset();
    }
    
    public abstract void onShake();

    @Override
    public void onSensorChanged(SensorEvent se) {
        float x = se.values[0];
        float y = se.values[1];
        float z = se.values[2];
        mAccelLast = mAccelCurrent;
        mAccelCurrent = (float) Math.sqrt(x*x + y*y + z*z);
        float delta = mAccelCurrent - mAccelLast;
        // Each step keeps 90% of the old sum and adds the new change. A jump from resting 9.81 to
        // 25 adds about 15.2, which is over 12, so onShake fires.
        mAccel = mAccel * 0.9f + delta;
        if(mAccel > 12) {
            onShake();
            reset();
        }
    }

    private void reset() {
        mAccel = 0.00f;
        // Starting at gravity makes a first reading at rest give a change near zero rather than
        // about 9.8.
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
    }
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

}
