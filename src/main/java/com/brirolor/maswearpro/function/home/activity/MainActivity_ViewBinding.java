/*
 * Binds MainActivity's view pager and tab radio group by id, and routes clicks on the health,
 * data, sport and my tab buttons to the activity's single onClick. Each tab gets a
 * DebouncingOnClickListener, which drops rapid repeat clicks. The four tab views are kept in
 * fields only so unbind can detach their listeners. unbind clears the activity's fields, removes
 * each listener and drops the references. Calling it a second time throws.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove this tab's listener. The other three tab fields work the same way.
   */
  private View healthTabView;

  private View dataTabView;

  private View sportTabView;

  private View myTabView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.containerVp = Utils.findRequiredViewAsType(source, R.id.main_container_vp, "field 'containerVp'", ViewPager.class);
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.main_tab_rg, "field 'tabRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.main_tab_health_rbtn, "method 'onClick'");
    healthTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can tell the four tabs apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_data_rbtn, "method 'onClick'");
    dataTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_sport_rbtn, "method 'onClick'");
    sportTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_my_rbtn, "method 'onClick'");
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerVp = null;
    target.tabRg = null;

    // Detaching the listeners stops the tab views from holding listeners that still refer to the
    // activity.
    healthTabView.setOnClickListener(null);
    healthTabView = null;
    dataTabView.setOnClickListener(null);
    dataTabView = null;
    sportTabView.setOnClickListener(null);
    sportTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;
  }
}
