/*
 * onCreate starts a one-second timer and registers GPS, except indoors, and the step counter. GPS
 * fixes add distance, speed, climb and path points; step events set the step count and, indoors,
 * the distance. Both go through onDistanceChanged, which records per-kilometre paces and record
 * times. The timer refreshes duration and samples the charts every 10 seconds. Holding the end
 * view stops everything, builds a SportDataBean, saves it, adds it to the cumulative statistics,
 * keeps it as the last workout, notifies observers and opens the summary.
 */
package com.brirolor.sportmodule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brirolor.database.bean.LatLngCoordinate;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.sportmodule.bean.UserInfoBean;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.utils.SportSpUtils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.brirolor.sportmodule.view.LongPressedEndView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 运动中: records one workout (sportMode 0 walking, 1 running, 2 cycling, 3 indoor running) from GPS
 * fixes and the step counter, and saves it when the end button is held. Distances are in metres,
 * durations in seconds, paces in minutes per kilometre.
 */
public class SportActivity extends AppCompatActivity implements LocationListener, SensorEventListener {

    private static final int CHART_INTERVAL = 10;//图表取点间隔(秒)
    /**
     * In metres: 5 km, 10 km, half marathon and marathon; recordDurations holds the time for each
     * at the same index.
     */
    private static final double[] RECORD_DISTANCES = {5000, 10000, 21097.5, 42195};
    //每公斤体重每公里消耗的卡路里
    private static final double[] CALORIE_FACTORS = {0.8, 1.036, 0.4, 1.036};

    private TextView distanceTv, durationTv, paceTv, stepTv, calorieTv;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private SensorManager sensorManager;

    private int sportMode;
    /**
     * Wall-clock start, used for the saved date and start time.
     */
    private long startTime;
    /**
     * Monotonic start on the elapsed-realtime clock, so durations are unaffected by changes to the
     * wall clock.
     */
    private long startElapsed;
    /**
     * Whole seconds since the start.
     */
    private long duration;
    private double distance;
    private double climb;
    private int step;
    /**
     * -1 until the first sensor event supplies the counter's baseline.
     */
    private float firstStepCount = -1;
    private Location lastLocation;
    private double speed;//当前速度 m/s
    private double fastestSpeed;
    /**
     * Elapsed seconds at the last whole kilometre, the start of the current kilometre's pace.
     */
    private long lastKmDuration;
    /**
     * Elapsed seconds of the last chart sample.
     */
    private long lastChartDuration;
    /**
     * 0 means that distance has not yet been reached.
     */
    private long[] recordDurations = new long[RECORD_DISTANCES.length];

    private List<SportPathLineBean> pathLine = new ArrayList<>();
    private List<SportPaceBean> paceList = new ArrayList<>();
    private List<SportChartBean> cadenceList = new ArrayList<>();
    private List<SportDoubleChartBean> strideList = new ArrayList<>();
    private List<SportDoubleChartBean> climbList = new ArrayList<>();
    private List<SportDoubleChartBean> speedList = new ArrayList<>();

    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // Duration is recomputed from the clock rather than counted up, so late or skipped
            // ticks do not drift; a sample is taken at 10 s, then 20 s, and so on.
            duration = (SystemClock.elapsedRealtime() - startElapsed) / 1000;
            if (duration - lastChartDuration >= CHART_INTERVAL) {
                lastChartDuration = duration;
                addChartPoints();
            }
            updateViews();
            // The runnable reschedules itself each second until stopListening removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(SportConfigure.getInstance().getSkinType() == 0 ? R.style.SportAppTheme_Dark : R.style.SportAppTheme_Light);
        setContentView(R.layout.activity_sport);
        if ((boolean) SportSpUtils.getData("share_name_keep_screen_on", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Defaults to 0 (walking); it indexes modeNames and CALORIE_FACTORS, so it must be 0 to 3.
        sportMode = getIntent().getIntExtra("sportMode", 0);
        int[] modeNames = {R.string.text_walking, R.string.text_run, R.string.text_cycling, R.string.text_indoor_running};
        ((TextView) findViewById(R.id.sport_mode_tv)).setText(modeNames[sportMode]);
        distanceTv = findViewById(R.id.sport_distance_tv);
        durationTv = findViewById(R.id.sport_duration_tv);
        paceTv = findViewById(R.id.sport_pace_tv);
        stepTv = findViewById(R.id.sport_step_tv);
        calorieTv = findViewById(R.id.sport_calorie_tv);
        SportTypefaceUtils.setNumTypeface(distanceTv, durationTv, paceTv, stepTv, calorieTv);
        ((LongPressedEndView) findViewById(R.id.sport_end_view)).setOnEndListener(this::endSport);

        startTime = System.currentTimeMillis();
        startElapsed = SystemClock.elapsedRealtime();
        // The first tick comes one second after the start.
        mHandler.postDelayed(timeRun, 1000);
        startListening();
    }

    @SuppressLint("MissingPermission")
    private void startListening() {
        // Indoor running has no route: its distance comes from the steps.
        if (sportMode != 3) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Asks GPS for a fix about every second with no minimum distance, so fixes keep coming
            // while standing still.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        }
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step counter the step count stays 0, and so does the indoor distance.
        if (stepSensor != null) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void stopListening() {
        mHandler.removeCallbacks(timeRun);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // This runs from endSport and again from onDestroy.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix only becomes the reference point; its path point carries the current
        // speed, which is still 0.
        if (lastLocation != null) {
            float meter = lastLocation.distanceTo(location);
            long millis = location.getTime() - lastLocation.getTime();
            // Metres per second from the fix timestamps: 12 m over 4000 ms gives 3 m/s; a zero or
            // negative interval gives 0 but the metres still count.
            speed = millis > 0 ? meter * 1000d / millis : 0;
            fastestSpeed = Math.max(fastestSpeed, speed);
            if (location.hasAltitude() && lastLocation.hasAltitude()) {
                // Only rises are summed: 100, 103, 101, 104 m gives 3 + 0 + 3 = 6 m of climb.
                climb += Math.max(0, location.getAltitude() - lastLocation.getAltitude());
            }
            onDistanceChanged(distance + meter);
        }
        lastLocation = location;
        pathLine.add(new SportPathLineBean(new LatLngCoordinate(location.getLatitude(), location.getLongitude()), speed));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter counts since boot: the first value is the start of this workout.
        if (firstStepCount < 0) {
            firstStepCount = event.values[0];
        }
        // E.g. a baseline of 5000 and a reading of 5120 give 120 steps.
        step = (int) (event.values[0] - firstStepCount);
        if (sportMode == 3) {
            // Stride is in cm, so 1000 steps at 76 cm give 760 m.
            onDistanceChanged(step * getStride() / 100d);
        } else {
            // Outdoors, steps only change the display; the distance comes from GPS.
            updateViews();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Each whole kilometre gets its pace, and 5 km, 10 km, half and full marathon the time they were
     * reached.
     */
    private void onDistanceChanged(double newDistance) {
        distance = newDistance;
        long now = (SystemClock.elapsedRealtime() - startElapsed) / 1000;
        // At most one kilometre is logged per call: with two paces logged, the next needs 3000 m,
        // and its pace is the minutes since the previous mark, e.g. (1020 - 690) / 60 = 5.5.
        if (distance >= (paceList.size() + 1) * 1000) {
            paceList.add(new SportPaceBean(paceList.size() + 1, (now - lastKmDuration) / 60d));
            lastKmDuration = now;
        }
        for (int i = 0; i < RECORD_DISTANCES.length; i++) {
            // Each record is set once, at the first update that reaches it, and keeps that time.
            if (recordDurations[i] == 0 && distance >= RECORD_DISTANCES[i]) {
                recordDurations[i] = now;
            }
        }
        updateViews();
    }

    private void addChartPoints() {
        int time = (int) duration;
        // Stores the step total at that second, not a per-minute rate.
        cadenceList.add(new SportChartBean(time, step));
        strideList.add(new SportDoubleChartBean(time, getStride()));
        // Converts m/s to km/h by multiplying by 3.6.
        speedList.add(new SportDoubleChartBean(time, speed * 3.6));
        // Altitude is sampled only when the latest fix has one.
        if (lastLocation != null && lastLocation.hasAltitude()) {
            climbList.add(new SportDoubleChartBean(time, lastLocation.getAltitude()));
        }
    }

    /**
     * 步幅(cm): measured from distance and steps, indoors estimated from the user's height.
     */
    private int getStride() {
        if (sportMode == 3) {
            UserInfoBean userInfo = SportConfigure.getInstance().getUserInfo();
            int height = userInfo != null && userInfo.getHeight() > 0 ? userInfo.getHeight() : 170;
            // Indoors, stride is 45% of height in cm, truncated: 170 gives (int) 76.5 = 76; 170 is
            // used when no height is set.
            return (int) (height * 0.45);
        }
        // Metres times 100 over steps: 760 m over 1000 steps gives 76 cm; 0 before any step.
        return step > 0 ? (int) (distance * 100 / step) : 0;
    }

    private double getPace() {
        // Minutes per kilometre over the whole workout: 1800 s over 5000 m gives 30 / 5 = 6.0; 0
        // before any distance.
        return distance > 0 ? duration / 60d / (distance / 1000) : 0;
    }

    private int getCalorie() {
        UserInfoBean userInfo = SportConfigure.getInstance().getUserInfo();
        int weight = userInfo != null && userInfo.getWeight() > 0 ? userInfo.getWeight() : 60;
        // Weight in kg times km times the mode's factor, truncated: 60 kg running 5 km gives 60 *
        // 5 * 1.036 = 310.8, so 310; 60 kg is used when no weight is set.
        return (int) (weight * distance / 1000 * CALORIE_FACTORS[sportMode]);
    }

    private void updateViews() {
        // Kilometres with two decimals.
        distanceTv.setText(SportUtils.getDecimalFormat("0.00").format(distance / 1000));
        durationTv.setText(SportUtils.formatDuration(duration));
        paceTv.setText(SportUtils.formatMinuteSecond((float) getPace()));
        stepTv.setText(String.valueOf(step));
        calorieTv.setText(String.valueOf(getCalorie()));
    }

    private void endSport() {
        stopListening();
        // The listeners are already stopped, so the final duration and the last chart sample
        // capture settled values.
        duration = (SystemClock.elapsedRealtime() - startElapsed) / 1000;
        addChartPoints();

        SportDataBean bean = new SportDataBean();
        bean.setUserId(SportConfigure.getInstance().getUserId());
        // The date comes from the start, so a workout that runs past midnight belongs to the day
        // it began.
        bean.setDate(new SimpleDateFormat("yyyy-MM-dd").format(startTime));
        bean.setIsEnd(true);
        bean.setSportMode(sportMode);
        bean.setDistance(distance);
        bean.setStep(step);
        bean.setClimb(climb);
        bean.setStartTime(startTime);
        bean.setEndTime(System.currentTimeMillis());
        bean.setDuration(duration);
        bean.setCalorie(getCalorie());
        // Average km/h: 5000 m in 1800 s gives 2.78 m/s, i.e. 10 km/h.
        bean.setSpeed(duration > 0 ? distance / duration * 3.6 : 0);
        bean.setPace(getPace());
        // With no whole kilometre logged, both extremes are the overall pace; otherwise the
        // fastest is the smallest minutes-per-kilometre and the slowest the largest.
        double paceFastest = getPace();
        double paceSlowest = getPace();
        if (paceList.size() > 0) {
            paceFastest = Double.MAX_VALUE;
            paceSlowest = 0;
            for (SportPaceBean paceBean : paceList) {
                paceFastest = Math.min(paceFastest, paceBean.getPace());
                paceSlowest = Math.max(paceSlowest, paceBean.getPace());
            }
        }
        bean.setPaceFastest(paceFastest);
        bean.setPaceSlowest(paceSlowest);
        // Steps per minute: 5400 steps in 1800 s give 180.
        bean.setAverageCadence(duration > 0 ? (int) (step * 60 / duration) : 0);
        bean.setAverageStride(getStride());
        bean.setFastestSpeed(fastestSpeed);
        bean.setCadenceList(cadenceList);
        bean.setStrideList(strideList);
        bean.setClimbList(climbList);
        bean.setPaceList(paceList);
        bean.setSpeedList(speedList);
        // The whole route is stored as one segment.
        bean.setPathLinePointList(pathLine.size() > 0 ? Collections.singletonList(pathLine) : new ArrayList<>());
        if (pathLine.size() > 0) {
            LatLngCoordinate first = pathLine.get(0).getLatLng();
            LatLngCoordinate last = pathLine.get(pathLine.size() - 1).getLatLng();
            // Points are written as "latitude;longitude".
            bean.setStartPoint(first.latitude + ";" + first.longitude);
            bean.setEndPoint(last.latitude + ";" + last.longitude);
            // Bounds start at opposite extremes, so the first point sets all four sides.
            double south = 90, west = 180, north = -90, east = -180;
            for (SportPathLineBean point : pathLine) {
                south = Math.min(south, point.getLatLng().latitude);
                north = Math.max(north, point.getLatLng().latitude);
                west = Math.min(west, point.getLatLng().longitude);
                east = Math.max(east, point.getLatLng().longitude);
            }
            bean.setSouthwestLat(south);
            bean.setSouthwestLng(west);
            bean.setNortheastLat(north);
            bean.setNortheastLng(east);
        }
        bean.setDuration5Km(recordDurations[0]);
        bean.setDuration10Km(recordDurations[1]);
        bean.setDuration21Km(recordDurations[2]);
        bean.setDuration42Km(recordDurations[3]);

        // The bean is saved before its id is read for the summary screen.
        DataManagerFactory.getInstance().getSportDataManager().saveOrUpdate(bean);
        updateStatistics(bean);
        SportSpUtils.saveShareData("share_name_last_sport_data", bean);
        SportEndHelper.getInstance().notifySportEnd();

        Intent intent = new Intent(this, SportSummaryActivity.class);
        intent.putExtra("selectRecordId", bean.getId());
        startActivity(intent);
        // Finishing removes this screen, so going back from the summary does not return to the
        // ended workout.
        finish();
    }

    /**
     * 累计运动记录: totals, per-mode distances and the best records, each with its date.
     */
    private void updateStatistics(SportDataBean bean) {
        List<SportStatisticsBean> all = DataManagerFactory.getInstance().getSportStatisticsManager().queryAll();
        // Updates the first stored statistics row, or starts a fresh one when none exists.
        SportStatisticsBean statistics = all != null && all.size() > 0 ? all.get(0) : new SportStatisticsBean();
        String date = bean.getDate();
        statistics.setUserId(bean.getUserId());
        statistics.setSportTimes(statistics.getSportTimes() + 1);
        statistics.setCalorie(statistics.getCalorie() + bean.getCalorie());
        statistics.setDistance(statistics.getDistance() + bean.getDistance());
        statistics.setDuration(statistics.getDuration() + bean.getDuration());
        if (bean.getDistance() > statistics.getFarthestDistance()) {
            statistics.setFarthestDistance(bean.getDistance());
            statistics.setFarthestDistanceDate(date);
        }
        if (bean.getDuration() > statistics.getLongestDuration()) {
            statistics.setLongestDuration(bean.getDuration());
            statistics.setLongestDurationDate(date);
        }
        if (bean.getSpeed() > statistics.getFastestSpeed()) {
            statistics.setFastestSpeed(bean.getSpeed());
            statistics.setFastestSpeedDate(date);
        }
        // A lower pace is faster; a stored 0 means there is no record yet, and a workout with pace
        // 0 (no distance) never counts.
        if (bean.getPace() > 0 && (statistics.getFastestPace() == 0 || bean.getPace() < statistics.getFastestPace())) {
            statistics.setFastestPace(bean.getPace());
            statistics.setFastestPaceDate(date);
        }
        if (isFaster(bean.getDuration5Km(), statistics.getFastest5Km())) {
            statistics.setFastest5Km(bean.getDuration5Km());
            statistics.setFastest5KmDate(date);
        }
        if (isFaster(bean.getDuration10Km(), statistics.getFastest10Km())) {
            statistics.setFastest10Km(bean.getDuration10Km());
            statistics.setFastest10KmDate(date);
        }
        if (isFaster(bean.getDuration21Km(), statistics.getFastest21Km())) {
            statistics.setFastest21Km(bean.getDuration21Km());
            statistics.setFastest21KmDate(date);
        }
        if (isFaster(bean.getDuration42Km(), statistics.getFastest42Km())) {
            statistics.setFastest42Km(bean.getDuration42Km());
            statistics.setFastest42KmDate(date);
        }
        double distance = bean.getDistance();
        switch (sportMode) {
            case 0:
                statistics.setWalkingDistance(statistics.getWalkingDistance() + distance);
                if (distance > statistics.getWalkingFarthestDistance()) {
                    statistics.setWalkingFarthestDistance(distance);
                    statistics.setWalkingFarthestDistanceDate(date);
                }
                break;
            case 1:
                statistics.setRunDistance(statistics.getRunDistance() + distance);
                if (distance > statistics.getRunFarthestDistance()) {
                    statistics.setRunFarthestDistance(distance);
                    statistics.setRunFarthestDistanceDate(date);
                }
                break;
            case 2:
                statistics.setCyclingDistance(statistics.getCyclingDistance() + distance);
                if (distance > statistics.getCyclingFarthestDistance()) {
                    statistics.setCyclingFarthestDistance(distance);
                    statistics.setCyclingFarthestDistanceDate(date);
                }
                break;
            // Covers indoor running (3) and any other mode value.
            default:
                statistics.setIndoorDistance(statistics.getIndoorDistance() + distance);
                if (distance > statistics.getIndoorFarthestDistance()) {
                    statistics.setIndoorFarthestDistance(distance);
                    statistics.setIndoorFarthestDistanceDate(date);
                }
                break;
        }
        DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(statistics);
    }

    private boolean isFaster(long duration, long fastest) {
        // 0 on either side means not reached or no record yet: 1500 beats 1620, anything above 0
        // beats 0, and 0 never wins.
        return duration > 0 && (fastest == 0 || duration < fastest);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and listeners also when the screen closes without the end button.
        stopListening();
        super.onDestroy();
    }
}
