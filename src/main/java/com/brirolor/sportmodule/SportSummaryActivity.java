/*
 * Shows the summary of one recorded sport session: the route on a map, the headline numbers, a
 * pace list and line charts for cadence and stride, climb and cycling speed. onCreate applies the
 * theme, binds views, sizes the title bar, sets up the charts and starts loading the map
 * asynchronously. Once the map is ready, a task posted to the main thread reads the record whose
 * id came in the intent, draws the route and fills every view and chart from it. The MapView needs
 * each activity lifecycle call forwarded to it, which the overrides at the end do.
 */
package com.brirolor.sportmodule;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirolor.database.bean.LatLngCoordinate;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.sportmodule.adapter.SummaryPaceAdapter;
import com.brirolor.sportmodule.bean.UserInfoBean;
import com.brirolor.sportmodule.utils.ImageUtils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.brirolor.sportmodule.view.NestedListView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnMapReadyCallback so that record loading waits for the map; without a map there is
 * nowhere to draw the route, so no data is shown before onMapReady runs.
 */
public class SportSummaryActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Created during construction on the main thread, so posted tasks run there and may touch
     * views directly.
     */
    private Handler mHandler = new Handler();

    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.head_img)
    ImageView headImg;
    @BindView(R2.id.user_name_tv)
    TextView userNameTv;
    @BindView(R2.id.date_tv)
    TextView dateTv;
    @BindView(R2.id.sport_mode_tv)
    TextView sportModeTv;
    @BindView(R2.id.type_img)
    ImageView typeImg;
    @BindView(R2.id.map)
    MapView mMapView;
    @BindView(R2.id.total_distance_tv)
    TextView totalDistanceTv;
    @BindView(R2.id.duration_tv)
    TextView durationTv;
    @BindView(R2.id.kcal_tv)
    TextView kcalTv;
    @BindView(R2.id.aver_pace_tv)
    TextView averPaceTv;
    @BindView(R2.id.pace_aver_tv)
    TextView paceAverTv;
    @BindView(R2.id.step_des_tv)
    TextView stepDesTv;
    @BindView(R2.id.step_tv)
    TextView stepTv;
    @BindView(R2.id.total_climb_tv)
    TextView totalClimbTv;
    @BindView(R2.id.aver_speed_tv)
    TextView averSpeedTv;
    @BindView(R2.id.fastest_tv)
    TextView fastestTv;
    @BindView(R2.id.pace_slowest_tv)
    TextView paceSlowestTv;
    @BindView(R2.id.pace_fastest_tv)
    TextView paceFastestTv;
    @BindView(R2.id.aver_cadence_tv)
    TextView averCadenceTv;
    @BindView(R2.id.aver_stride_tv)
    TextView averStrideTv;
    @BindView(R2.id.total_climb_chart_tv)
    TextView totalClimbChartTv;
    @BindView(R2.id.pace_list)
    NestedListView paceList;

    @BindView(R2.id.cadence_stride_ll)
    LinearLayout cadenceStrideLl;
    @BindView(R2.id.cadence_stride_line_chart)
    LineChart cadenceStrideLineChart;
    @BindView(R2.id.altitude_chart_ll)
    LinearLayout altitudeChartLl;
    @BindView(R2.id.climb_line_chart)
    LineChart climbLineChart;
    @BindView(R2.id.speed_ll)
    LinearLayout speedLl;
    @BindView(R2.id.speed_line_chart)
    LineChart speedLineChart;
    @BindView(R2.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.bottom_ll)
    LinearLayout bottomLl;

    /**
     * Key of the nested bundle that holds the MapView's saved state; onSaveInstanceState writes it
     * and onCreate reads it back.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "SummaryMapViewBundleKey";

    /**
     * Decoded once in onCreate and reused for the start markers.
     */
    private Bitmap startBitmap;//开始定位点图片
    private Bitmap endBitmap;//结束定位点图片
    /**
     * Null until onMapReady assigns it, so only code reached from onMapReady may use it.
     */
    private GoogleMap aMap;

    /**
     * Attached to the scroll view in onCreate; the indoor mode locks it expanded because no map is
     * shown behind it.
     */
    BottomSheetBehavior bottomSheetBehavior;
    private SummaryPaceAdapter paceAdapter;
    /**
     * Formats the record start time as year/month/day and 24-hour hour:minute.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skin type 0 selects the dark theme and any other value the light one; setTheme has to
        // run before setContentView so the inflated views pick up the theme's attributes.
        if (SportConfigure.getInstance().getSkinType() == 0) {
            setTheme(R.style.SportAppTheme_Dark);
        } else {
            setTheme(R.style.SportAppTheme_Light);
            //白色主题状态栏字符颜色(黑色)
            View decorView = getWindow().getDecorView();
            // The light status-bar flag only exists from API 23, so older devices keep the default
            // status-bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 23
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        setContentView(R.layout.activity_sport_summary);
        // Binding must follow setContentView because the bound views come from that layout; every
        // field marked with BindView is null before this call.
        ButterKnife.bind(this);

        SportTypefaceUtils.setNumTypeface(totalDistanceTv, paceAverTv, durationTv, kcalTv, stepTv, totalClimbTv,
                averSpeedTv, paceSlowestTv, averPaceTv, paceFastestTv, averCadenceTv, averStrideTv, totalClimbChartTv);

        // Title bar height is the status bar height plus 45 dp, and its top padding pushes its
        // content below the status bar.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                AppUtils.getStatusBarHeight(this) + QMUIDisplayHelper.dp2px(this, 45));
        titleRl.setLayoutParams(layoutParams);
        titleRl.setPadding(0, AppUtils.getStatusBarHeight(this), 0, 0);
        // The scroll view gets the same top padding as the title bar's full height, so the
        // scrolled content starts below the title bar.
        scrollView.setPadding(0, AppUtils.getStatusBarHeight(this) + QMUIDisplayHelper.dp2px(this, 45), 0, 0);

        backImg.setOnClickListener(v -> finish());

        // from() needs the scroll view to carry a BottomSheetBehavior in its CoordinatorLayout
        // params, as declared by the layout.
        bottomSheetBehavior = BottomSheetBehavior.from(scrollView);
        startBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_start);
        endBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_sport_end);

        // On first launch the bundle stays null; after recreation the map gets back whatever state
        // onSaveInstanceState stored under MAPVIEW_BUNDLE_KEY.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mMapView.onCreate(mapViewBundle);
        // onMapReady is called later with the map; everything that depends on the record happens
        // there.
        mMapView.getMapAsync(this);

        paceAdapter = new SummaryPaceAdapter(this);
        paceList.setAdapter(paceAdapter);

        // Chart styling is applied here, before any data exists, so charts show the no-data text
        // until onMapReady supplies entries.
        initCadenceStrideChart();
        initClimbSpeedChart();

        // Without user info the name and head image stay as laid out; a blank head image path
        // keeps the default image too.
        UserInfoBean userInfo = SportConfigure.getInstance().getUserInfo();
        if (userInfo != null){
            userNameTv.setText(userInfo.getUserName());
            if (!TextUtils.isEmpty(userInfo.getHeadImgPath())){
                ImageUtils.loadHead(this, userInfo.getHeadImgPath(), headImg, R.mipmap.ico_head_def);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        aMap = googleMap;
        aMap.getUiSettings().setZoomControlsEnabled(false);
        mHandler.post(() -> {
            //初始化路线
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color(getResources().getColor(R.color.poly_line));
            polylineOptions.width(15f);

            // The record id comes from the intent extra; when it is missing the default -1 skips
            // all loading and the screen keeps its empty state.
            long selectRecordId = getIntent().getLongExtra("selectRecordId", -1);
            if (selectRecordId != -1) {
                //根据id获取数据库的数据
                SportDataBean sportDataBean = DataManagerFactory
                        .getInstance().getSportDataManager().query(selectRecordId);
                // An id that matches no record also leaves the screen in its empty state.
                if (sportDataBean != null) {
                    // Mode 0 walking, 1 running, 2 cycling, 3 indoor running; any other value
                    // keeps the layout's default label and icon.
                    switch (sportDataBean.getSportMode()) {
                        case 0:
                            sportModeTv.setText(getString(R.string.text_walking));
                            typeImg.setImageResource(R.mipmap.icon_sport_record_walking);
                            break;
                        case 1:
                            sportModeTv.setText(getString(R.string.text_run));
                            typeImg.setImageResource(R.mipmap.icon_sport_record_run);
                            break;
                        case 2:
                            sportModeTv.setText(getString(R.string.text_cycling));
                            // Cycling swaps the cadence and stride chart for the speed chart,
                            // which is filled further down.
                            cadenceStrideLl.setVisibility(View.GONE);
                            speedLl.setVisibility(View.VISIBLE);
                            typeImg.setImageResource(R.mipmap.icon_sport_record_cycling);
                            break;
                        case 3:
                            sportModeTv.setText(getString(R.string.text_indoor_running));
                            typeImg.setImageResource(R.mipmap.icon_sport_record_indoor);
                            // Indoor runs have no map and no altitude chart, so the sheet is fixed
                            // expanded and cannot be dragged down to reveal the hidden map.
                            mMapView.setVisibility(View.GONE);
                            altitudeChartLl.setVisibility(View.GONE);
                            bottomSheetBehavior.setDraggable(false);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            break;
                        default:
                            break;
                    }

                    // Points are stored as "latitude;longitude", so "31.2;121.5" gives latitude
                    // 31.2 and longitude 121.5; the end point is parsed the same way and is only
                    // read when a start point exists.
                    if (!TextUtils.isEmpty(sportDataBean.getStartPoint())) {
                        String[] tempString = sportDataBean.getStartPoint().split(";");
                        LatLng latLng = new LatLng(Double.parseDouble(tempString[0]),
                                Double.parseDouble(tempString[1]));
                        tempString = sportDataBean.getEndPoint().split(";");
                        LatLng endLatLng = new LatLng(Double.parseDouble(tempString[0]),
                                Double.parseDouble(tempString[1]));
                        // The camera frames the record's stored south-west and north-east corners
                        // with 200 pixels of padding around them.
                        LatLng neLatLng = new LatLng(sportDataBean.getNortheastLat(), sportDataBean.getNortheastLng());
                        LatLng swLatLng = new LatLng(sportDataBean.getSouthwestLat(), sportDataBean.getSouthwestLng());
                        LatLngBounds latLngBounds = new LatLngBounds(swLatLng, neLatLng);
                        int padding = 200;
                        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding));
                        // The path list holds segments, each a list of points; an empty list
                        // leaves the map with no markers or lines.
                        if (sportDataBean.getPathLinePointList().size() != 0) {
                            // Because size is non-zero here, get(0) is only reached when there is
                            // exactly one segment; a single segment with at most one point is
                            // drawn as a straight line from start to end.
                            if (sportDataBean.getPathLinePointList().size() <= 1 && sportDataBean.getPathLinePointList().get(0).size() <= 1) {
                                aMap.addMarker(SportUtils.getMarkerOptions(latLng, startBitmap));
                                aMap.addMarker(SportUtils.getMarkerOptions(endLatLng, endBitmap));
                                polylineOptions.add(latLng);
                                polylineOptions.add(endLatLng);
                                aMap.addPolyline(polylineOptions);
                                //单段
                            } else {
                                // Several segments, or one segment with several points, are drawn
                                // segment by segment with start and end markers at the stored
                                // points.
                                aMap.addMarker(SportUtils.getMarkerOptions(latLng, startBitmap));
                                aMap.addMarker(SportUtils.getMarkerOptions(endLatLng, endBitmap));
                                //多段
                                for (int i = 0; i < sportDataBean.getPathLinePointList().size(); i++) {
                                    PolylineOptions routerLine = new PolylineOptions();
                                    routerLine.color(getResources().getColor(R.color.poly_line));
                                    routerLine.width(15f);
                                    // From the second segment on, a dotted line joins the previous
                                    // segment's last point to this segment's first point; for
                                    // segments A and B this draws solid A, dotted A-to-B, then
                                    // solid B.
                                    if (i != 0) {
                                        //添加虚线路线
                                        PolylineOptions virtualLine = new PolylineOptions();
                                        virtualLine.color(getResources().getColor(R.color.poly_line));
                                        virtualLine.width(15f);
                                        List<PatternItem> patternItems = Collections.singletonList(new Dot());
                                        virtualLine.pattern(patternItems);
                                        LatLngCoordinate latLngCoordinate = sportDataBean.getPathLinePointList().get(i - 1)
                                                .get(sportDataBean.getPathLinePointList().get(i - 1).size() - 1).getLatLng();
                                        virtualLine.add(new LatLng(latLngCoordinate.latitude, latLngCoordinate.longitude));
                                        latLngCoordinate = sportDataBean.getPathLinePointList().get(i).get(0).getLatLng();
                                        virtualLine.add(new LatLng(latLngCoordinate.latitude, latLngCoordinate.longitude));
                                        aMap.addPolyline(virtualLine);
                                    }
                                    //添加实线路线
                                    for (SportPathLineBean sportPathLineBean : sportDataBean.getPathLinePointList().get(i)) {
                                        routerLine.add(new LatLng(sportPathLineBean.getLatLng().latitude, sportPathLineBean.getLatLng().longitude));
                                    }
                                    aMap.addPolyline(routerLine);
                                }
                            }
                        }
                    }
                    //运动距离(默认为公里)
                    double distance = sportDataBean.getDistance() / 1000d;
                    //运动时间
                    long consumeTime = sportDataBean.getDuration();

                    dateTv.setText(dateFormat.format(sportDataBean.getStartTime()));
                    totalDistanceTv.setText(SportUtils.getDecimalFormat("0.00").format(distance));//km
                    //平均配速(min/km)
                    double pace = sportDataBean.getPace();
                    // The same stored pace feeds both averPaceTv and paceAverTv.
                    averPaceTv.setText(SportUtils.formatMinuteSecond((float) pace));
                    durationTv.setText(SportUtils.formatDuration(consumeTime));
                    kcalTv.setText(String.valueOf(sportDataBean.getCalorie()));
                    // For cycling this step count is later overwritten with the fastest speed, so
                    // that later assignment must stay after this one.
                    stepTv.setText(String.valueOf(sportDataBean.getStep()));
                    totalClimbTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getClimb()));
                    averSpeedTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getSpeed()));
                    paceSlowestTv.setText(SportUtils.formatMinuteSecond((float) sportDataBean.getPaceSlowest()));
                    paceFastestTv.setText(SportUtils.formatMinuteSecond((float) sportDataBean.getPaceFastest()));
                    paceAverTv.setText(SportUtils.formatMinuteSecond((float) sportDataBean.getPace()));
                    // The adapter receives the fastest and slowest paces along with the list of
                    // paces.
                    paceAdapter.updateData(sportDataBean.getPaceList(), sportDataBean.getPaceFastest(),
                            sportDataBean.getPaceSlowest());//配速
                    averCadenceTv.setText(String.valueOf(sportDataBean.getAverageCadence()));
                    // Average stride is divided by 100 before formatting, so 95 shows as "0.95".
                    averStrideTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getAverageStride() / 100d));
                    //步频步幅折线图
                    ArrayList<Entry> entries1 = new ArrayList<>();
                    float cadence;
                    for (int i = 0; i < sportDataBean.getCadenceList().size(); i++) {
                        // Sample time is divided by 60 to plot in minutes, so 120 becomes 2.0 on
                        // the x axis.
                        float minute = sportDataBean.getCadenceList().get(i).getTime() / 60f;
                        // The first entry is plotted as 0 without dividing; later entries divide
                        // the value by elapsed minutes, so 300 at 120 becomes 300 / 2 = 150.
                        if (i == 0) {
                            cadence = 0;
                        } else {
                            cadence = sportDataBean.getCadenceList().get(i).getValue() / minute;
                        }
                        entries1.add(new Entry(minute, cadence));
                    }

                    LineDataSet leftDataSet = getDataSet(entries1, "");
                    // Cadence uses the left axis and stride the right axis, so each gets its own
                    // scale on a shared time axis.
                    leftDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                    leftDataSet.setColor(Color.parseColor("#F62856"));

                    ArrayList<Entry> entries2 = new ArrayList<>();
                    for (int i = 0; i < sportDataBean.getStrideList().size(); i++) {
                        entries2.add(new Entry(sportDataBean.getStrideList().get(i).getTime() / 60f,
                                (float) sportDataBean.getStrideList().get(i).getValue()));
                    }

                    // Stride entries use the same minutes conversion but plot the stored value
                    // unchanged.
                    LineDataSet rightDataSet = getDataSet(entries2, "");
                    rightDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    rightDataSet.setColor(Color.parseColor("#80E2FE"));
                    LineData lineData = new LineData(leftDataSet, rightDataSet);
                    // Values are not drawn at each point; only the lines appear.
                    lineData.setDrawValues(false);
                    cadenceStrideLineChart.setData(lineData);
                    cadenceStrideLineChart.invalidate();
                    //“海拔+爬坡”折线图
                    if (sportDataBean.getClimbList().size() == 0) {
                        climbLineChart.setNoDataText(getString(R.string.summary_chart_no_data));
                    } else {
                        totalClimbChartTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getClimb()));
                        ArrayList<Entry> climbArrayList = new ArrayList<>();
                        // Climb samples are plotted as stored value against elapsed minutes.
                        for (int i = 0; i < sportDataBean.getClimbList().size(); i++) {
                            climbArrayList.add(new Entry(sportDataBean.getClimbList().get(i).getTime() / 60f,
                                    (float) sportDataBean.getClimbList().get(i).getValue()));
                        }

                        LineDataSet climbDataSet = getDataSet(climbArrayList, "");
                        climbDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                        climbDataSet.setColor(ColorTemplate.getHoloBlue());

                        LineData lineDatas = new LineData(climbDataSet);
                        lineDatas.setDrawValues(false);

                        climbLineChart.setData(lineDatas);
                        climbLineChart.invalidate();
                    }
                    //骑车“平均速度”折线图
                    if (sportDataBean.getSportMode() == 2) {
                        // The step slot is relabelled and reused for the fastest speed, multiplied
                        // by 3.6 before formatting, so 5 shows as "18.00".
                        stepDesTv.setText(R.string.text_speed_fastest);
                        stepTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getFastestSpeed() * 3.6));
                        fastestTv.setText(SportUtils.getDecimalFormat("0.00").format(sportDataBean.getFastestSpeed() * 3.6));

                        // The speed list is null-checked as well as size-checked; either case
                        // leaves the no-data text in place.
                        if (sportDataBean.getSpeedList() == null || sportDataBean.getSpeedList().size() == 0) {
                            speedLineChart.setNoDataText(getString(R.string.summary_chart_no_data));
                        } else {
                            ArrayList<Entry> speedArrayList = new ArrayList<>();
                            // Speed samples are plotted as stored value against elapsed minutes.
                            for (int i = 0; i < sportDataBean.getSpeedList().size(); i++) {
                                speedArrayList.add(new Entry(sportDataBean.getSpeedList().get(i).getTime() / 60f,
                                        (float) sportDataBean.getSpeedList().get(i).getValue()));
                            }

                            LineDataSet speedDataSet = getDataSet(speedArrayList, "");
                            speedDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                            speedDataSet.setColor(ColorTemplate.getHoloBlue());

                            LineData lineDatas = new LineData(speedDataSet);
                            lineDatas.setDrawValues(false);

                            speedLineChart.setData(lineDatas);
                            speedLineChart.invalidate();
                        }
                    }
                }
            }
        });
    }

    /**
     * 处理折线图数据
     */
    private LineDataSet getDataSet(ArrayList<Entry> entries, String type) {
        // Applies the styling shared by every chart line: no point circles and a 2-pixel line; the
        // type string becomes the set's label, which stays unseen because legends are off.
        LineDataSet lineDataSet = new LineDataSet(entries, type);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(2f);
        return lineDataSet;
    }

    /**
     * Styles the cadence and stride chart: static, no legend or description, minutes on the x axis
     * and a separate y axis on each side.
     */
    private void initCadenceStrideChart() {
        cadenceStrideLineChart.setNoDataText(getString(R.string.summary_chart_no_data));
        cadenceStrideLineChart.getDescription().setEnabled(false);//设置描述
        cadenceStrideLineChart.setTouchEnabled(false);
        cadenceStrideLineChart.getLegend().setEnabled(false);
        XAxis xAxis = cadenceStrideLineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // The time axis starts at zero even if the first sample is later.
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(5);
        // X values are minutes, so labels go through the minute and second formatter.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SportUtils.formatMinuteSecond(value);
            }
        });
        YAxis leftAxis = cadenceStrideLineChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // Both y axes start at zero and force exactly five evenly spaced labels; the bottom label
        // is hidden so it does not overlap the x axis labels.
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawBottomYLabelEntryEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(5, true);
        YAxis rightAxis = cadenceStrideLineChart.getAxisRight();
        rightAxis.setTextColor(Color.WHITE);
        rightAxis.setLabelCount(5, true);
        rightAxis.setAxisMinimum(0);
        // Only the right axis draws grid lines, dashed with 10-pixel dashes and gaps, so the chart
        // shows a single set of horizontal guides.
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawBottomYLabelEntryEnabled(false);
    }

    /**
     * Styles the climb chart and the speed chart alike: static, no legend or description, minute
     * labels on the x axis and only a left y axis with dashed grid lines.
     */
    private void initClimbSpeedChart() {
        climbLineChart.setNoDataText(getString(R.string.summary_chart_no_data));
        climbLineChart.getDescription().setEnabled(false);//设置描述
        climbLineChart.setTouchEnabled(false);
        climbLineChart.getLegend().setEnabled(false);
        XAxis xAxis = climbLineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // Unlike the other two charts, the climb chart sets no minimum on either axis, so both
        // ranges follow its data.
        xAxis.setLabelCount(5);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SportUtils.formatMinuteSecond(value);
            }
        });
        YAxis leftAxis = climbLineChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawBottomYLabelEntryEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setLabelCount(5, true);
        YAxis rightAxis = climbLineChart.getAxisRight();
        // The climb chart has one data set on the left axis, so the right axis is turned off.
        rightAxis.setEnabled(false);

        speedLineChart.setNoDataText(getString(R.string.summary_chart_no_data));
        speedLineChart.getDescription().setEnabled(false);//设置描述
        speedLineChart.setTouchEnabled(false);
        speedLineChart.getLegend().setEnabled(false);
        XAxis xAxisSpeed = speedLineChart.getXAxis();
        xAxisSpeed.setTextSize(11f);
        xAxisSpeed.setTextColor(Color.WHITE);
        xAxisSpeed.setDrawGridLines(false);
        xAxisSpeed.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisSpeed.setDrawAxisLine(false);
        xAxisSpeed.setLabelCount(5);
        // The speed chart's time axis starts at zero like the cadence chart's.
        xAxisSpeed.setAxisMinimum(0);
        xAxisSpeed.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return SportUtils.formatMinuteSecond(value);
            }
        });
        YAxis leftAxisSpeed = speedLineChart.getAxisLeft();
        leftAxisSpeed.setTextColor(Color.WHITE);
        leftAxisSpeed.setDrawBottomYLabelEntryEnabled(false);
        leftAxisSpeed.setDrawAxisLine(false);
        leftAxisSpeed.enableGridDashedLine(10f, 10f, 0f);
        leftAxisSpeed.setLabelCount(5, true);
        YAxis rightAxisSpeed = speedLineChart.getAxisRight();
        // The speed chart has one data set on the left axis, so the right axis is turned off.
        rightAxisSpeed.setEnabled(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each lifecycle override forwards the matching call to the MapView, which needs them to
        // start, pause and release its rendering.
        mMapView.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses the nested bundle if one is already present, or creates and registers it, so the
        // map writes into the bundle that onCreate reads back under the same key.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);

    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes low-memory notices on so the map can drop cached data.
        mMapView.onLowMemory();
    }
}
