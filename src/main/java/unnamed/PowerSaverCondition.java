/*
 * Reports a condition as 1 or 2 in one of two modes fixed by the constructor: mode 0 checks
 * whether the device is in power-save mode, and mode 1 decides whether it is currently night.
 * getIntentFilter gives the broadcasts that should trigger a new check in each mode, evaluate
 * computes the value, and applyChange tells the host the condition changed. In mode 1 the night
 * result is cached in the shared NightState until its nextUpdate time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class PowerSaverCondition extends AnimatorDelegate {
    public final int mode;
    public final ConditionCallback host;
    /**
     * Holds a PowerManager in mode 0 and a ProxyState in mode 1; evaluate casts it according to
     * the mode.
     */
    public final Object state;

    public PowerSaverCondition(ConditionCallback host, Context context) {
        super(host);
        this.mode = 0;
        this.host = host;
        this.state = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public PowerSaverCondition(ConditionCallback host, ProxyState state) {
        super(host);
        this.mode = 1;
        this.host = host;
        this.state = state;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (this.mode) {
            case 0: {
                IntentFilter f = new IntentFilter();
                f.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return f;
            }
            default: {
                IntentFilter f2 = new IntentFilter();
                f2.addAction("android.intent.action.TIME_SET");
                f2.addAction("android.intent.action.TIMEZONE_CHANGED");
                f2.addAction("android.intent.action.TIME_TICK");
                return f2;
            }
        }
    }

    @Override
    public final int evaluate() {
        switch (this.mode) {
            case 0: {
                Object obj = this.state;
                // Power save on gives 2, and off gives 1.
                return !DeviceUtils.isPowerSaveEnabled((PowerManager) obj) ? 1 : 2;
            }
            default: {
                ProxyState proxyState = (ProxyState) this.state;
                NightState nightState = (NightState) proxyState.nightState;
                LocationManager locationManager = (LocationManager) proxyState.locationManager;
                boolean zA;
                if (nightState.nextUpdate > System.currentTimeMillis()) {
                    // The cached result is still valid.
                    zA = nightState.isNight;
                } else {
                    Context context = (Context) proxyState.context;
                    Location location = null;
                    Location lastKnownLocation = null;
                    // Each provider is read only when its permission is granted; a failure is
                    // logged and treated as no location.
                    if (FilamentEntityUtils.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                            lastKnownLocation = null;
                        }
                    }
                    if (FilamentEntityUtils.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                location = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    // Keeps the newer of the gps and network fixes by timestamp, or whichever one
                    // exists, or null when neither does.
                    Location location2 = (location == null || lastKnownLocation == null) ? location != null ? location : lastKnownLocation : location.getTime() > lastKnownLocation.getTime() ? location : lastKnownLocation;
                    if (location2 == null) {
                        Log.i("TwilightManager",
                                "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Calendar field 11 is HOUR_OF_DAY; without a location, hours 22 through 5
                        // count as night, so 23 is night and 6 is not. This fallback is not stored
                        // in NightState, so the next call tries again.
                        int i2 = Calendar.getInstance().get(11);
                        zA = i2 < 6 || i2 >= 22;
                    } else {
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        if (WindowCounter.instance == null) {
                            WindowCounter.instance = new WindowCounter();
                        }
                        WindowCounter calculator = WindowCounter.instance;
                        // Runs the calculator for a day before, today and a day after, since
                        // 86400000 ms is one day; its fields hold only the latest run, so today's
                        // values are read before tomorrow's run replaces them.
                        calculator.computeSunTimes(location2.getLatitude(), location2.getLongitude(), jCurrentTimeMillis - 86400000L);
                        calculator.computeSunTimes(location2.getLatitude(), location2.getLongitude(), jCurrentTimeMillis);
                        // Night is taken from streamId as set by today's run.
                        boolean z = calculator.streamId == 1;
                        long j2 = calculator.acknowledged;
                        long j3 = calculator.total;
                        calculator.computeSunTimes(location2.getLatitude(), location2.getLongitude(), jCurrentTimeMillis + 86400000L);
                        long j4 = calculator.acknowledged;
                        long j5;
                        // With both of today's times known, the next check follows whichever time
                        // comes next, plus 60000 ms; with acknowledged 1000, total 5000 and now
                        // 3000, j2 becomes 5000 and nextUpdate 65000. Past total, tomorrow's
                        // acknowledged is used instead.
                        if (j2 != -1L && j3 != -1L) {
                            if (jCurrentTimeMillis > j3) {
                                j2 = j4;
                            } else if (jCurrentTimeMillis > j2) {
                                j2 = j3;
                            }
                            j5 = 60000L + j2;
                        } else {
                            // When either time is -1, the result is kept for 43200000 ms, which is
                            // twelve hours.
                            j5 = jCurrentTimeMillis + 43200000L;
                        }
                        zA = z;
                        nightState.isNight = zA;
                        nightState.nextUpdate = j5;
                    }
                }
                // Night gives 2 and day gives 1, on the same scale as mode 0.
                return !zA ? 1 : 2;
            }
        }
    }

    @Override
    public final void applyChange() {
        // Both modes notify the host in the same way, with true for both arguments.
        switch (this.mode) {
            case 0:
                this.host.notifyConditionChanged(true, true);
                return;
            default:
                this.host.notifyConditionChanged(true, true);
                return;
        }
    }
}
