/*
 * Connects the fields of a SportSummaryActivity to the views of its layout, and later drops those
 * references. The constructor looks up every view by id and casts it to the field's type. A layout
 * that lacks one of these ids, or holds it as another view class, therefore fails at bind time
 * rather than later. unbind sets each of the same fields back to null and may run only once per
 * binding.
 */
package com.brirolor.sportmodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.sportmodule.view.NestedListView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.MapView;

/**
 * Binds SportSummaryActivity's annotated views, and releases them on unbind.
 */
public class SportSummaryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; it is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private SportSummaryActivity target;

    /**
     * Activity form: the search starts from the window's decor view, so setContentView must
     * already have been called when this runs.
     */
    public SportSummaryActivity_ViewBinding(SportSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * View form: every lookup starts at source, so each id below must be inside that tree. Each
     * string names the field in the error thrown when a lookup fails.
     */
    public SportSummaryActivity_ViewBinding(SportSummaryActivity target, View source) {
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.sportModeTv = Utils.findRequiredViewAsType(source, R.id.sport_mode_tv, "field 'sportModeTv'", TextView.class);
        target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
        // The layout entry must be a MapView of the class imported above, or the typed lookup
        // throws.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.total_distance_tv, "field 'totalDistanceTv'", TextView.class);
        target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
        target.kcalTv = Utils.findRequiredViewAsType(source, R.id.kcal_tv, "field 'kcalTv'", TextView.class);
        target.averPaceTv = Utils.findRequiredViewAsType(source, R.id.aver_pace_tv, "field 'averPaceTv'", TextView.class);
        target.paceAverTv = Utils.findRequiredViewAsType(source, R.id.pace_aver_tv, "field 'paceAverTv'", TextView.class);
        target.stepDesTv = Utils.findRequiredViewAsType(source, R.id.step_des_tv, "field 'stepDesTv'", TextView.class);
        target.stepTv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'stepTv'", TextView.class);
        target.totalClimbTv = Utils.findRequiredViewAsType(source, R.id.total_climb_tv, "field 'totalClimbTv'", TextView.class);
        target.averSpeedTv = Utils.findRequiredViewAsType(source, R.id.aver_speed_tv, "field 'averSpeedTv'", TextView.class);
        target.fastestTv = Utils.findRequiredViewAsType(source, R.id.fastest_tv, "field 'fastestTv'", TextView.class);
        target.paceSlowestTv = Utils.findRequiredViewAsType(source, R.id.pace_slowest_tv, "field 'paceSlowestTv'", TextView.class);
        target.paceFastestTv = Utils.findRequiredViewAsType(source, R.id.pace_fastest_tv, "field 'paceFastestTv'", TextView.class);
        target.averCadenceTv = Utils.findRequiredViewAsType(source, R.id.aver_cadence_tv, "field 'averCadenceTv'", TextView.class);
        target.averStrideTv = Utils.findRequiredViewAsType(source, R.id.aver_stride_tv, "field 'averStrideTv'", TextView.class);
        target.totalClimbChartTv = Utils.findRequiredViewAsType(source, R.id.total_climb_chart_tv, "field 'totalClimbChartTv'", TextView.class);
        // The layout must hold a NestedListView here, not a plain ListView, since the lookup
        // rejects any other class.
        target.paceList = Utils.findRequiredViewAsType(source, R.id.pace_list, "field 'paceList'", NestedListView.class);
        target.cadenceStrideLl = Utils.findRequiredViewAsType(source, R.id.cadence_stride_ll, "field 'cadenceStrideLl'", LinearLayout.class);
        // Each chart field is bound right after its containing LinearLayout: cadenceStrideLl,
        // altitudeChartLl and speedLl.
        target.cadenceStrideLineChart = Utils.findRequiredViewAsType(source, R.id.cadence_stride_line_chart, "field 'cadenceStrideLineChart'", LineChart.class);
        target.altitudeChartLl = Utils.findRequiredViewAsType(source, R.id.altitude_chart_ll, "field 'altitudeChartLl'", LinearLayout.class);
        target.climbLineChart = Utils.findRequiredViewAsType(source, R.id.climb_line_chart, "field 'climbLineChart'", LineChart.class);
        target.speedLl = Utils.findRequiredViewAsType(source, R.id.speed_ll, "field 'speedLl'", LinearLayout.class);
        target.speedLineChart = Utils.findRequiredViewAsType(source, R.id.speed_line_chart, "field 'speedLineChart'", LineChart.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        // This is the one id here written in camel case, so renaming it in the layout means
        // changing this line.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local first, so the views can still be cleared after the field
        // itself is set to null.
        SportSummaryActivity target = this.target;
        if (target == null) {
            // A second unbind lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind throw instead of clearing the
        // same fields again.
        this.target = null;

        // Nulling every reference lets the views, the map and charts among them, be collected
        // while the activity object is still alive. This list matches the constructor field by
        // field, so a field added there must be cleared here too.
        target.backImg = null;
        target.headImg = null;
        target.userNameTv = null;
        target.dateTv = null;
        target.sportModeTv = null;
        target.typeImg = null;
        target.mMapView = null;
        target.totalDistanceTv = null;
        target.durationTv = null;
        target.kcalTv = null;
        target.averPaceTv = null;
        target.paceAverTv = null;
        target.stepDesTv = null;
        target.stepTv = null;
        target.totalClimbTv = null;
        target.averSpeedTv = null;
        target.fastestTv = null;
        target.paceSlowestTv = null;
        target.paceFastestTv = null;
        target.averCadenceTv = null;
        target.averStrideTv = null;
        target.totalClimbChartTv = null;
        target.paceList = null;
        target.cadenceStrideLl = null;
        target.cadenceStrideLineChart = null;
        target.altitudeChartLl = null;
        target.climbLineChart = null;
        target.speedLl = null;
        target.speedLineChart = null;
        target.titleRl = null;
        target.scrollView = null;
        target.bottomLl = null;
    }
}
