/*
 * Shows the user's own watch faces, fetched from a server, in a horizontal paged list, with a
 * large preview of either the face currently on the watch or the one tapped in the list. Loading
 * starts from a one-shot layout listener on idImg, so the preview can be sized from that view's
 * width, and repeats from page 1 on later onResume calls. getOwnerList() shares page and lastPage
 * with the adapter's load-more callback, which advances page before each fetch. Tapping an item
 * stores dialId and dialTitle. The title bar's confirm button uses them to open the detail screen,
 * unless the saved watch-face codes already contain that title.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.function.device.adapter.MyDialRecyclerAdapter;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.MyDialListBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.view.LoadMoreHorizontalView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Map;

public class MyDialActivity extends BaseActivity {


    @BindView(R.id.my_dial_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.my_dial_recycler)
    RecyclerView recyclerView;
    private MyDialRecyclerAdapter adapter;
    @BindView(R.id.my_dial_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.my_dial_id_img)
    ImageView idImg;
    @BindView(R.id.my_dial_preview_img)
    ImageView previewImg;
    private RequestOptions options;
    /**
     * Runs the delayed load-more state change on the main thread after each list response.
     */
    private Handler mHandler = new Handler();
    /**
     * Set once the first layout pass has started loading; it also tells onResume whether a reload
     * is due.
     */
    private boolean isLoadView = false;
    /**
     * -1 means no list item has been tapped yet, and the confirm button does nothing in that
     * state.
     */
    private int dialId = -1;
    private String dialTitle = "";
    /**
     * page is the last page requested, and lastPage comes from the latest response and caps
     * load-more.
     */
    private int page = 1;
    private int lastPage = 1;

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_dial;
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        // On API 23 and up the content is drawn under a status bar with dark icons, which is why
        // the title row below is pushed down by the status bar height and fixed at 45dp tall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this, 45));
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(params);
        titleBar.setTitle(R.string.dial_mall_my_dial, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setRightImage(R.mipmap.icon_my_dial_confirm);
        titleBar.setRightBtn2Text(R.string.text_edit, Color.BLACK);
        titleBar.setRightBtn2Callback(view -> showActivity(DialMallActivity.class));
        titleBar.setRightCallback(view -> {


            if (dialId == -1) {
                return;
            }

            WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
            // Each saved code holds two bytes, written as the high byte's hex followed by the low
            // byte's hex, with entries separated by spaces. This is the same form getData() uses
            // for a dial title, so a match means the chosen face is already listed in the saved
            // setting.
            if (watchFaceBean != null && watchFaceBean.getWatchFaceCodeArr() != null) {

                int[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
                StringBuilder builder = new StringBuilder();
                for (int watchFaceCode : watchFaceCodeArr) {
                    builder.append(HexUtil.toHexString(watchFaceCode >> 8)).append(HexUtil.toHexString(watchFaceCode & 0xff)).append(" ");
                }
                if (builder.toString().trim().contains(dialTitle)) {
                    ToastTool.showNormalLong(this, R.string.dial_already_pushed);
                    return;
                }
            }
            showActivity(OwnerDialDetailActivity.class, String.valueOf(dialId));
        });
        titleBar.setTitleBg(R.color.trans);
        // Global layout callbacks fire on every layout pass and this listener is never removed, so
        // isLoadView limits it to the first pass, when idImg has a real width for initShow().
        idImg.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isLoadView) {
                return;
            }
            isLoadView = true;
            initShow();
            getData();
        });
        RequestOptions requestOptions = new RequestOptions();
        // Glide's RoundedCorners takes the radius in pixels, so the rounding is 45px on every
        // screen.
        options = requestOptions.bitmapTransform(new RoundedCorners(45));

        // A resolution ratio of 4 gets its own item layout, and every other value uses the default
        // one.
        if (AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio() == 4) {
            adapter = new MyDialRecyclerAdapter(R.layout.item_my_dial_4, new ArrayList<>());
        } else {
            adapter = new MyDialRecyclerAdapter(R.layout.item_my_dial, new ArrayList<>());
        }
        adapter.setOnClickListener(new MyDialRecyclerAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, MyDialListBean.DataBean dataBean) {
                dialId = dataBean.getId();
                dialTitle = dataBean.getTitle();
                Glide.with(MyDialActivity.this).setDefaultRequestOptions(options).load(dataBean.getThumb()).into(previewImg);
            }

            @Override
            public void onDeleteClick(View view, MyDialListBean.DataBean dataBean) {

            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreHorizontalView());
        // With this off, load-more is not triggered when the first page does not fill the row.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtils.e("onLoadMore ----- onLoadMore");
            // page is raised before the request, so with lastPage 3 the callbacks fetch pages 2
            // and 3 and then stop; a failed fetch leaves page already advanced.
            if (page < lastPage) {
                page++;
                getOwnerList();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Shows the loading state until the first list response hides it, and getOwnerList's error
        // branch relies on this.
        emptyView.show(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isLoadView is false until the first layout pass, so only later returns reload here,
        // resetting page to 1 so the response replaces the list rather than appending to it.
        if (isLoadView) {
            page = 1;
            getData();
        }
    }

    private void getData() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            int[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
            if (watchFaceCodeArr != null) {
                // The last entry of the saved codes is taken as the current face; 0 means there is
                // none, and then only the list is loaded.
                int cur_watch_face_id = watchFaceCodeArr[watchFaceCodeArr.length - 1];
                if (cur_watch_face_id != 0) {
                    // The title is the high byte's hex followed by the low byte's hex, with no
                    // separator.
                    getDetail(HexUtil.toHexString(cur_watch_face_id >> 8) + HexUtil.toHexString(cur_watch_face_id & 0xff));
                }
            }
        }
        getOwnerList();
    }

    private void initShow() {
        // The preview is a centred square two thirds of idImg's width; for example, an idImg 300px
        // wide gives a 200px preview.
        int width = (int) (idImg.getWidth() / 1.5f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(layoutParams);
    }

    private void getDetail(String title) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("title", title);
        // The signature is computed over the map built so far, so it must be added after every
        // other parameter.
        map.put("sign", SignUtils.getSign(map, true));
        // A null result or any error leaves the preview unchanged.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(map), dialDetailBean -> {
            if (dialDetailBean == null) {
                return;
            }
            Glide.with(this).setDefaultRequestOptions(options).load(dialDetailBean.getThumb()).into(previewImg);
        }, throwable -> {
        });
    }

    private void getOwnerList() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("feature", HexUtil.toHexString(BleUtils.getDeviceFeature()));
        map.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
        map.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
        map.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
        map.put("page", String.valueOf(page));
        map.put("limit", "10");
        map.put("sign", SignUtils.getSign(map, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(map), myDialListBean -> {
            emptyView.hide();
            // Ends the current load-more so the adapter accepts the next trigger.
            adapter.getLoadMoreModule().loadMoreComplete();
            lastPage = myDialListBean.getLast_page();
            if (myDialListBean.getData() != null) {
                // Page 1 replaces the list, which covers the reload from onResume, and later pages
                // append.
                if (page == 1) {
                    adapter.updateData(myDialListBean.getData());
                } else {
                    adapter.addData(myDialListBean.getData());
                }
            }
            // After 200ms the footer shows the end if page equals lastPage, or otherwise returns
            // to the loading state; a one-page result therefore ends at once.
            mHandler.postDelayed(() -> {
                if (page == lastPage) {
                    //如果是最后一页,则数据全部加载完毕
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    //不是最后一页，则回复加载状态
                    adapter.getLoadMoreModule().loadMoreToLoading();
                }
            }, 200);
        }, throwable -> {
            // A failure shows the retry view only while no list response has arrived yet, that is,
            // while the empty view is still showing; later failures are silent. Retry shows
            // loading again and requests the same page.
            if (emptyView.isShowing())
            {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), view -> {
                    emptyView.show(true);
                    getOwnerList();
                });
            }
        });
    }

    @OnClick({R.id.my_dial_to_mall})
    public void onClick(View v) {
        if (v.getId() == R.id.my_dial_to_mall) {
            // The online dial screen opens only when BleUtils.isDeviceIdle() returns true;
            // otherwise the tap does nothing here.
            if (BleUtils.isDeviceIdle())
                showActivity(OnlineDialActivity.class);
        }
    }

}
