/*
 * Robolectric tests of the sport module from start to end of a workout. A workout is driven
 * through SportActivity with simulated GPS fixes, step-counter events and main-looper time, and
 * ended by pressing the end button. The tests then check the saved SportDataBean, the running
 * SportStatisticsBean and the SportSummaryActivity that the activity starts. prepare and
 * runWorkout are public and static so other tests can build the same setup; prepare must run
 * first, because runWorkout relies on its database, user, permissions, GPS provider and step
 * sensor.
 */
package com.brirolor.sportmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.host.maps.GoogleMapHost;
import com.brirolor.sportmodule.bean.UserInfoBean;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SportActivityTest {
    @Before
    public void setUp() throws Exception {
        prepare();
    }

    /** A fresh database, user u1, location granted with GPS on, and a step counter. */
    public static void prepare() throws Exception {
        // Both classes keep their instance in a static mInstance that outlives Robolectric's
        // per-test application. Clearing it by reflection lets the init below build them again for
        // this test's application.
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        DaoManager.init(app);
        SportConfigure.getInstance().init(app);
        SportConfigure.getInstance().setUserId("u1");
        SportConfigure.getInstance().setUserInfo(null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // This is the sensor that runWorkout and the indoor test fetch with getDefaultSensor and
        // send counter readings through.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
    }

    /** Runs a workout for 200 s along 21 points 0.001° of latitude apart, with 2000 steps, and holds the end button. */
    public static SportActivity runWorkout(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // The sportMode extra picks the workout kind: the outdoor tests pass 1 and the indoor test
        // passes 3.
        SportActivity activity = Robolectric.buildActivity(SportActivity.class, new Intent().putExtra("sportMode", mode)).setup().get();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // The first reading, 5000, is the baseline: the saved step count is the later 7000 minus
        // it, which is 2000.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{5000}).build());
        // The first fix comes with no time passed and each later one after 10 s, so the 20 gaps
        // make the 200 s. At i = 20 the latitude is 22.52, a straight line north of about 2214 m.
        for (int i = 0; i <= 20; i++) {
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            }
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(22.5 + i * 0.001);
            location.setLongitude(114.0);
            // Alternating 10 and 12 m gives a 2 m rise at every odd i. The 20 m climb checked
            // later shows that the descents between them add nothing.
            location.setAltitude(10 + (i % 2) * 2);
            location.setTime(1_700_000_000_000L + i * 10_000L);
            // Elapsed realtime comes from Robolectric's clock, which idleFor advances, so each fix
            // carries the time at which it is sent.
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(location);
            // Idling runs the location callback posted to the main looper before the next fix is
            // sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{7000}).build());
        holdEnd(activity);
        return activity;
    }

    private static void holdEnd(SportActivity activity) {
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the button stays pressed while 200 ms of
        // main-looper time let the tasks posted by the press run.
        activity.findViewById(R.id.sport_end_view).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void savesTheWorkoutWithItsDistanceDurationAndPace() {
        // A one-element array, because the lambda can only capture an effectively final local. The
        // listener is unregistered after the run so the SportEndHelper singleton keeps no
        // reference into this test.
        boolean[] told = {false};
        SportEndHelper.SportEndListener listener = () -> told[0] = true;
        SportEndHelper.getInstance().registerListener(listener);
        SportActivity activity = runWorkout(1);
        SportEndHelper.getInstance().unRegisterListener(listener);

        List<SportDataBean> saved = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd("u1");
        assertEquals(1, saved.size());
        SportDataBean bean = saved.get(0);
        float[] meters = new float[1];
        // The route is straight, so the summed segments should match the direct start-to-end
        // distance within 2 m.
        Location.distanceBetween(22.5, 114.0, 22.52, 114.0, meters);
        assertEquals(meters[0], bean.getDistance(), 2);
        assertEquals(200, bean.getDuration());
        // Pace is minutes per kilometre: 3.333 min over 2.214 km is about 1.51. Speed is km/h:
        // 2214 m / 200 s × 3.6 is about 39.9.
        assertEquals(200 / 60d / (bean.getDistance() / 1000), bean.getPace(), 1e-9);
        assertEquals(bean.getDistance() / 200 * 3.6, bean.getSpeed(), 1e-9);
        assertEquals(2000, bean.getStep());
        // Cadence is steps per minute: 2000 steps over 200 / 60 min gives 600.
        assertEquals(600, bean.getAverageCadence());
        // ten climbs of 2 m; 21 points in one segment; whole kilometres only
        assertEquals(20, bean.getClimb(), 1e-9);
        assertEquals(21, bean.getPathLinePointList().get(0).size());
        assertEquals("22.5;114.0", bean.getStartPoint());
        // About 2.2 km holds two whole kilometres, so there are two pace entries, the second for
        // km 2; the last 0.2 km gets none.
        assertEquals(2, bean.getPaceList().size());
        assertEquals(2, bean.getPaceList().get(1).getKm());
        assertEquals(22.52, bean.getNortheastLat(), 1e-9);
        // With no user info set, 60 takes the place that 70 kg takes in the indoor test, in the
        // same formula: weight × km × 1.036, truncated.
        assertEquals((int) (60 * bean.getDistance() / 1000 * 1.036), bean.getCalorie());
        assertTrue(told[0]);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals((long) bean.getId(), next.getLongExtra("selectRecordId", -1));

        // statistics: totals, the run's distance and its record; a second workout adds to them
        runWorkout(1);
        SportStatisticsBean statistics = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().get(0);
        assertEquals(2, statistics.getSportTimes());
        assertEquals(400, statistics.getDuration());
        assertEquals(2 * bean.getDistance(), statistics.getRunDistance(), 1e-6);
        assertEquals(bean.getDistance(), statistics.getRunFarthestDistance(), 1e-6);
        assertEquals(bean.getDate(), statistics.getFarthestDistanceDate());
        assertEquals(bean.getPace(), statistics.getFastestPace(), 1e-9);
        assertEquals(0, statistics.getWalkingDistance(), 0);
    }

    @Test
    public void indoorRunTakesItsDistanceFromStepsAndHeight() {
        UserInfoBean user = new UserInfoBean();
        user.setHeight(180);
        user.setWeight(70);
        SportConfigure.getInstance().setUserInfo(user);
        SportActivity activity = Robolectric.buildActivity(SportActivity.class, new Intent().putExtra("sportMode", 3)).setup().get();
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Baseline 100, then 1335 after 300 s of main-looper time, which is 1235 steps; no
        // location fixes are sent.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{100}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(stepCounter, new float[]{1335}).build());
        // The live distance shows kilometres with two decimals: 1000.35 m reads 1.00.
        assertEquals("1.00", text(activity, R.id.sport_distance_tv));
        holdEnd(activity);

        SportDataBean bean = DataManagerFactory.getInstance().getSportDataManager().queryAll().get(0);
        // 1235 steps of 81 cm (45 % of 180 cm)
        assertEquals(1000.35, bean.getDistance(), 1e-6);
        assertEquals(81, bean.getAverageStride());
        // 300 s over 1.00035 km is a pace of about 5.0 min/km. The calorie is (int)(70 × 1.00035 ×
        // 1.036) = (int) 72.55 = 72.
        assertEquals(300 / 60d / 1.00035, bean.getPace(), 1e-9);
        assertEquals(72, bean.getCalorie());
        // One whole kilometre gives one pace entry, and without GPS fixes there is no path
        // segment.
        assertEquals(1, bean.getPaceList().size());
        assertEquals(0, bean.getPathLinePointList().size());
        SportStatisticsBean statistics = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll().get(0);
        assertEquals(bean.getDistance(), statistics.getIndoorDistance(), 1e-6);
        // A workout of about 1 km leaves the fastest 5 km at 0.
        assertEquals(0, statistics.getFastest5Km());
    }

    @Test
    public void summaryShowsTheSavedWorkoutAndItsRoute() {
        SportActivity activity = runWorkout(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        SportSummaryActivity summary = Robolectric.buildActivity(SportSummaryActivity.class, next).setup().get();
        List<Object> drawn = new ArrayList<>();
        // GoogleMapHost's map keeps each MarkerOptions and PolylineOptions the summary adds, in
        // order. The assertions expect a marker first and the 21-point route at index 2.
        summary.onMapReady(GoogleMapHost.newMap(drawn));
        shadowOf(Looper.getMainLooper()).idle();

        SportDataBean bean = DataManagerFactory.getInstance().getSportDataManager().queryAll().get(0);
        assertEquals(String.format("%.2f", bean.getDistance() / 1000), text(summary, R.id.total_distance_tv));
        // The 200 s duration is shown as hours, minutes and seconds.
        assertEquals("00:03:20", text(summary, R.id.duration_tv));
        assertEquals(minuteSecond(bean.getPace()), text(summary, R.id.aver_pace_tv));
        assertEquals("2000", text(summary, R.id.step_tv));
        assertEquals(2, ((android.widget.ListView) summary.findViewById(R.id.pace_list)).getAdapter().getCount());
        assertTrue(drawn.get(0) instanceof MarkerOptions);
        assertEquals(21, ((PolylineOptions) drawn.get(2)).getPoints().size());
    }

    public static String minuteSecond(double pace) {
        // Rounds to whole seconds first, so the seconds part never reads 60: 1.5056 min gives 90
        // s, which prints as 1'30".
        int second = (int) Math.round(pace * 60);
        return second / 60 + "'" + String.format("%02d", second % 60) + "\"";
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
