/*
 * Connects SportFragment's layout to its ten view fields and undoes this in unbind. Taps on the
 * four tab rows and the sport title go through debouncing listeners to onViewClicked. The
 * clickable views are kept in this object's fields so unbind can detach their listeners. unbind
 * throws if run twice and releases the base bindings last.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment_ViewBinding;

public class SportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SportFragment target;

  private View walkingTitleRl;

  private View runTitleRl;

  private View cyclingTitleRl;

  private View indoorTitleRl;

  private View sportTitleTv;

  /**
   * Each lookup throws if the id is missing or the view is not of the requested class, and names
   * the field in the message. Every field is therefore non-null once the constructor returns.
   */
  public SportFragment_ViewBinding(SportFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Stored as a plain View with no class check; the fragment only hands it to the skin manager.
    target.rootLayout = Utils.findRequiredView(source, R.id.sport_root_ll, "field 'rootLayout'");
    target.walkingTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_walking_title_tv, "field 'walkingTitleTv'", TextView.class);
    target.runTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_run_title_tv, "field 'runTitleTv'", TextView.class);
    target.cyclingTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_cycling_title_tv, "field 'cyclingTitleTv'", TextView.class);
    target.indoorTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_sport_indoor_title_tv, "field 'indoorTitleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_sport_view_pager, "field 'viewPager'", ViewPager2.class);
    target.walkingRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_walking_title_rbtn, "field 'walkingRbtn'", RadioButton.class);
    target.runRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_run_title_rbtn, "field 'runRbtn'", RadioButton.class);
    target.indoorRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_indoor_title_rbtn, "field 'indoorRbtn'", RadioButton.class);
    target.cyclingRbtn = Utils.findRequiredViewAsType(source, R.id.fragment_sport_cycling_title_rbtn, "field 'cyclingRbtn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fragment_sport_walking_title_rl, "method 'onViewClicked'");
    walkingTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_run_title_rl, "method 'onViewClicked'");
    runTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_cycling_title_rl, "method 'onViewClicked'");
    cyclingTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sport_indoor_title_rl, "method 'onViewClicked'");
    indoorTitleRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sport title shares the tab handler. onViewClicked matches none of its cases for this id
    // and falls back to page 0.
    view = Utils.findRequiredView(source, R.id.fragment_sport_title_tv, "method 'onViewClicked'");
    sportTitleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared first so a second call throws. The fragment's view fields are then nulled so
   * it no longer holds the old hierarchy.
   */
  @Override
  public void unbind() {
    SportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.walkingTitleTv = null;
    target.runTitleTv = null;
    target.cyclingTitleTv = null;
    target.indoorTitleTv = null;
    target.viewPager = null;
    target.walkingRbtn = null;
    target.runRbtn = null;
    target.indoorRbtn = null;
    target.cyclingRbtn = null;

    // Each listener keeps a reference to the fragment, so it is removed before the view reference
    // is dropped.
    walkingTitleRl.setOnClickListener(null);
    walkingTitleRl = null;
    runTitleRl.setOnClickListener(null);
    runTitleRl = null;
    cyclingTitleRl.setOnClickListener(null);
    cyclingTitleRl = null;
    indoorTitleRl.setOnClickListener(null);
    indoorTitleRl = null;
    sportTitleTv.setOnClickListener(null);
    sportTitleTv = null;

    // The base bindings are released after this subclass's own.
    super.unbind();
  }
}
