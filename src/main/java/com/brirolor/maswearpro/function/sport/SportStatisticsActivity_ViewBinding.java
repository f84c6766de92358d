/*
 * Binds the views the statistics screen uses to fields of SportStatisticsActivity and clears them
 * again on unbind. Both constructors end in the two-argument one. It looks up each id in source
 * with findRequiredViewAsType, so a missing id or a view of another class throws at that field.
 * unbind nulls the same fields it assigned and works only once per binding.
 */
package com.brirolor.maswearpro.function.sport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class SportStatisticsActivity_ViewBinding implements Unbinder{
    /**
     * Held so unbind can reach the activity; null after unbind, which is how a cleared binding is
     * recognised.
     */
    private SportStatisticsActivity target;

    public SportStatisticsActivity_ViewBinding(SportStatisticsActivity target) {
        // Uses the window's decor view as the search root, which covers the whole activity layout
        // once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public SportStatisticsActivity_ViewBinding(SportStatisticsActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the lookup fails; it
        // has no effect on which view is found.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'",
                TitleBar.class);
        target.dateTitleTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_date_title_tv, "field 'dateTitleTv'", TextView.class);
        target.totalRunTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_total_run_tv, "field 'totalRunTv'", TextView.class);
        target.averPaceTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_aver_pace_tv, "field 'averPaceTv'", TextView.class);
        target.totalDurationTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_total_duration_tv, "field 'totalDurationTv'", TextView.class);
        target.totalBurnedTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
        // The best-record rows come in pairs: a date TextView followed by its value TextView. The
        // pairs are for farthest, longest, fastest, fastest pace and the 5, 10, 21 and 42 km ids.
        target.farthestDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_farthest_date_tv, "field 'farthestDateTv'", TextView.class);
        target.farthestDistanceTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_farthest_distance_tv, "field 'farthestDistanceTv'",
                TextView.class);
        target.longestDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_longest_date_tv, "field 'longestDateTv'", TextView.class);
        target.longestTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_longest_tv, "field 'longestTv'", TextView.class);
        target.fastestDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_fastest_date_tv, "field 'fastestDateTv'", TextView.class);
        target.fastestTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_fastest_tv, "field 'fastestTv'", TextView.class);
        target.fastestPaceDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_fastest_pace_date_tv, "field 'fastestPaceDateTv'",
                TextView.class);
        target.fastestPaceTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_fastest_pace_tv, "field 'fastestPaceTv'", TextView.class);
        target.fiveKmDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_5km_date_tv, "field 'fiveKmDateTv'", TextView.class);
        target.fiveKmFastestTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_5km_fastest_tv, "field 'fiveKmFastestTv'", TextView.class);
        target.tenKmDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_10km_date_tv, "field 'tenKmDateTv'", TextView.class);
        target.tenKmFastestTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_10km_fastest_tv, "field 'tenKmFastestTv'", TextView.class);
        // The halfKm and fullKm fields map to the 21km and 42km ids. Lookup goes by id, not by
        // field name, so renaming either side must keep this pairing.
        target.halfKmDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_21km_date_tv, "field 'halfKmDateTv'", TextView.class);
        target.halfKmFastestTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_21km_fastest_tv, "field 'halfKmFastestTv'", TextView.class);
        target.fullKmDateTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_42km_date_tv, "field 'fullKmDateTv'", TextView.class);
        target.fullKmFastestTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_42km_fastest_tv, "field 'fullKmFastestTv'", TextView.class);
        // The order of these lookups only decides which missing view is reported first; each
        // assignment is independent of the others.
        target.totalRunTimesTv = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_total_run_times_tv, "field 'totalRunTimesTv'", TextView.class);
        // indicatorRg and viewPager are bound as separate fields; nothing here links the radio
        // group to the pager.
        target.indicatorRg = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_vp, "field 'viewPager'", ViewPager.class);
        target.bestLl = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_best_ll, "field 'bestLl'", LinearLayout.class);
        // These ids must name a LinearLayout and a ScrollView, or subclasses of them, in the
        // layout, or the typed lookup throws.
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.sport_statistics_scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        SportStatisticsActivity target = this.target;
        // Clearing twice throws IllegalStateException instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first means the binding no longer holds the activity; the local
        // copy keeps it reachable for the nulling below.
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to one list must
        // be added to the other, or its view stays referenced after unbind.
        target.tbTitle = null;
        target.dateTitleTv = null;
        target.totalRunTv = null;
        target.averPaceTv = null;
        target.totalDurationTv = null;
        target.totalBurnedTv = null;
        target.farthestDateTv = null;
        target.farthestDistanceTv = null;
        target.longestDateTv = null;
        target.longestTv = null;
        target.fastestDateTv = null;
        target.fastestTv = null;
        target.fastestPaceDateTv = null;
        target.fastestPaceTv = null;
        target.fiveKmDateTv = null;
        target.fiveKmFastestTv = null;
        target.tenKmDateTv = null;
        target.tenKmFastestTv = null;
        target.halfKmDateTv = null;
        target.halfKmFastestTv = null;
        target.fullKmDateTv = null;
        target.fullKmFastestTv = null;
        target.totalRunTimesTv = null;
        target.indicatorRg = null;
        target.viewPager = null;
        target.bestLl = null;
        target.scrollView = null;
    }
}
