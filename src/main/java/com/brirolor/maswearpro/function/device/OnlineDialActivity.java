/*
 * Shows a two-column, paged grid of watch dials fetched from the server, with pull-to-refresh and
 * load-more. page and lastPage drive the paging: refresh and the retry button reset page to 1 and
 * replace the grid, while load-more raises page only while it is below lastPage and appends.
 * getDialList builds and signs each request. Its success handler updates lastPage and the
 * load-more footer, and its error handler shows either a retry on the empty view or a toast.
 * Tapping a dial opens DialDetailActivity with the dial's id.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.function.device.adapter.OnlineDialRecyclerAdapter;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.response.Response;
import com.brirolor.maswearpro.network.bean.DialListBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.view.LoadMoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public class OnlineDialActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.online_dial_title)
    LinearLayout titleLl;
    @BindView(R.id.online_dial_refresh_view)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.online_dial_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.online_dial_empty_view)
    QMUIEmptyView emptyView;

    private OnlineDialRecyclerAdapter adapter;
    /**
     * Created on the thread that builds the activity; used only to post the delayed footer update
     * after each successful response.
     */
    private Handler mHandler = new Handler();
    //初始页码
    private int page = 1;
    //结束页码
    private int lastPage = 1;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 23) {
            //需将View的系统界面设置为 SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // Places the 45 dp title row just below the status bar, since the layout-fullscreen flag
        // above lets content draw under it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this),0,0);
        titleLl.setLayoutParams(params);

        titleBar.setTitle(R.string.text_dial_mall, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            getDialList();
        });
        adapter = new OnlineDialRecyclerAdapter(R.layout.item_dial_mall, new ArrayList<>());
        adapter.setOnItemClickListener((view, dialListDialData) -> {
            showActivity(DialDetailActivity.class, String.valueOf(dialListDialData.getId()));
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Keeps load-more from firing when the first page of results does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // Example: with lastPage 3, load-more requests pages 2 and 3; at page 3 the check
            // fails and nothing more is requested.
            if (page < lastPage) {
                page = page + 1;
                getDialList();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // Shows loading until the first response; whether it is still showing later tells the
        // error handler that nothing has loaded yet.
        emptyView.show(true);
        getDialList();
    }

    private void getDialList() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> queryMap = Constants.getPubQueryMap();
        // Without a saved watch-face setting, binsize falls back to "51200".
        queryMap.put("binsize", watchFaceBean != null ? String.valueOf(watchFaceBean.getDefaultDialSize()) : "51200");
        String feature = HexUtil.toHexString(BleUtils.getDeviceFeature());
        queryMap.put("feature", feature);
        queryMap.put("limit", "10");
        queryMap.put("page", String.valueOf(page));
        queryMap.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        queryMap.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        queryMap.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        // The sign is computed from the entries put above and then added, so any new parameter
        // must be put before this call to be covered by it.
        queryMap.put("sign", SignUtils.getSign(queryMap, true));
        Observable<Response<DialListBean>> dialListBeanObservable = NetWorkManager.getRequest().getDialList(queryMap);
        NetWorkManager.toSubscribe(dialListBeanObservable, dialListBean -> {
            emptyView.hide();
            LogUtils.e("dial: " + JsonUtils.toJson(dialListBean));
            adapter.getLoadMoreModule().loadMoreComplete();
            // last_page from the response bounds all further load-more requests.
            lastPage = dialListBean.getLast_page();//最后一页
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // 200 ms later, the footer shows the end state once the last page is reached;
            // otherwise it is reset to loading so the next scroll can load more.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    LogUtils.e("page ======== lastPage");
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
            // Page 1 (first load, refresh or retry) replaces the grid; later pages are appended.
            if (page == 1) {
                adapter.updateData(dialListBean.getData());
            } else {
                adapter.addData(dialListBean.getData());
            }
        }, throwable -> {
            // A showing empty view means no page has loaded yet, so the failure goes there with a
            // retry that restarts from page 1; otherwise a toast is chosen by whether the error
            // code is "1002".
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                    emptyView.show(true);
                    page = 1;
                    getDialList();
                });
            } else {
                if (((ApiException) throwable).getCode().equals("1002")) {
                    ToastTool.showNormalLong(this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(this, R.string.net_conn_error);
                }
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // The page counter has already been increased when a later page fails, so it is
            // stepped back and the next load-more requests the same page again.
            if (page > 1) {
                page = page - 1;
            }
            // Puts the load-more footer into its failed state after any error, whether it was the
            // first page or a later one.
            adapter.getLoadMoreModule().loadMoreFail();
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_online_dial;
    }
}
