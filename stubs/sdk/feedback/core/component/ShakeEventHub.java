// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) shake detector: listens to the
// accelerometer while listeners are registered and tells them when a shake starts and stops.
// Shakes are not reported while FeedbackSdk's shake switch is off.
package sdk.feedback.core.component;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

import sdk.feedback.core.FeedbackSdk;
import sdk.feedback.core.config.SdkConfig;

public class ShakeEventHub implements SensorEventListener {

    public interface Listener {
        void onShakeStart();

        void onShakeStop();
    }

    /** Acceleration beyond gravity (m/s^2) that counts as shaking. */
    private static final float SHAKE_THRESHOLD = 12f;
    /** Quiet time (ms) after the last strong reading that ends a shake. */
    private static final long STOP_DELAY_MS = 500;

    private static ShakeEventHub instance;

    private final SensorManager sensorManager;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean shaking;
    private long lastShakeTime;

    private ShakeEventHub(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized ShakeEventHub getInstance(Context context) {
        SdkConfig.attach(context);
        if (instance == null) {
            instance = new ShakeEventHub(SdkConfig.getInstance().getContext());
        }
        return instance;
    }

    public synchronized void register(Listener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        if (listeners.size() == 1 && sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public synchronized void unregister(Listener listener) {
        if (listeners.remove(listener) && listeners.isEmpty() && sensorManager != null) {
            sensorManager.unregisterListener(this);
            shaking = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        double force = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        long now = SystemClock.uptimeMillis();
        if (force > SHAKE_THRESHOLD) {
            lastShakeTime = now;
            if (!shaking && FeedbackSdk.isShakeEnabled()) {
                shaking = true;
                for (Listener l : listeners) l.onShakeStart();
            }
        } else if (shaking && now - lastShakeTime > STOP_DELAY_MS) {
            shaking = false;
            for (Listener l : listeners) l.onShakeStop();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
