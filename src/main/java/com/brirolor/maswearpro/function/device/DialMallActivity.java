/*
 * Shows the watch face currently set on the device and the user's own dials in a horizontal list,
 * under a header laid out below the status bar. init builds the views, the adapter and a loading
 * dialog. Each onResume reads the stored watch face setting to fetch one dial's preview and alias,
 * then reloads the owned list into the adapter. A delete goes from the adapter's delete callback
 * through a confirm dialog to deleteDial, which removes the item and refreshes the count on
 * success, while the edit text toggles the adapter's edit mode.
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.function.device.adapter.MyDialRecyclerAdapter;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.DialDetailBean;
import com.brirolor.maswearpro.network.bean.MyDialListBean;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.PhoneDeviceUtil;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialMallActivity extends BaseActivity {

    /**
     * Created once in init with an empty list; getOwnerList replaces its data, deleteDial removes
     * items, and its data size drives the count text.
     */
    private MyDialRecyclerAdapter adapter;
    /**
     * Blocking loading dialog shown while a delete request runs; it is created near the end of
     * init but only used from callbacks that fire after init returns.
     */
    private QMUITipDialog mTipDialog;

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.dial_mall_title)
    LinearLayout titleLl;
    @BindView(R.id.dial_mall_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.dial_mall_id_img)
    ImageView idImg;
    @BindView(R.id.dial_mall_preview_img)
    ImageView previewImg;
    @BindView(R.id.dial_mall_my_num_tv)
    TextView dialNumTv;
    @BindView(R.id.dial_mall_my_edit_tv)
    TextView editTv;
    @BindView(R.id.dial_mall_empty_view)
    QMUIEmptyView emptyView;
    @BindView(R.id.dial_mall_current_dial_tv)
    TextView dialAliasTv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dial_mall;
    }

    @Override
    protected void onCreateMap(Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        setDisableStatusBar(true);
    }

    @Override
    protected void init() {
        // The light status bar flag exists from API 23 (M); with LAYOUT_FULLSCREEN the content
        // draws under the status bar, which is why the header below is pushed down by the status
        // bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = this.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The header row is 45dp tall and gets a top margin equal to the status bar height, so it
        // sits just below the bar.
        int statusBar = QMUIDisplayHelper.dp2px(this, 45);
        RelativeLayout.LayoutParams statusLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, statusBar);
        statusLp.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        titleLl.setLayoutParams(statusLp);

        titleBar.setTitle(R.string.text_dial_mall, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);

        // Image sizes scale with screen width against a 1080px base and with the factor ra, then
        // go through dp2px. For a 1080px-wide screen and ra 1 the id image is 190 by 330 before
        // conversion; for a 1440px screen it is about 253 by 440.
        float ra=Utils.fitWithScreenHeight(this);
        double idSize = (QMUIDisplayHelper.getScreenWidth(this) / 1080.0) * 330;
        int width = (int) ((QMUIDisplayHelper.getScreenWidth(this) / 1080.0) * 190*ra);
        width = QMUIDisplayHelper.dp2px(this, width);
        int idWidth = QMUIDisplayHelper.dp2px(this, (int) (idSize*ra));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, idWidth);
        idImg.setLayoutParams(layoutParams);

        // The preview is a square of side 130, scaled the same way and centred in its parent.
        int previewW = (int) ((QMUIDisplayHelper.getScreenWidth(this) / 1080.0) * 130*ra);
        previewW = QMUIDisplayHelper.dp2px(this, previewW);
        RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(previewW, previewW);
        p1.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewImg.setLayoutParams(p1);

        List<MyDialListBean.DataBean> list = new ArrayList<>();
        adapter = new MyDialRecyclerAdapter(R.layout.item_my_dial, list);
        adapter.setOnClickListener(new MyDialRecyclerAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, MyDialListBean.DataBean dataBean) {
                // The order id is what the detail screen receives, passed as a string.
                showActivity(OwnerDialDetailActivity.class, String.valueOf(dataBean.getOrder_id()));
            }

            @Override
            public void onDeleteClick(View view, MyDialListBean.DataBean dataBean) {
                // Deletion needs confirmation in a dialog that cannot be cancelled by back or an
                // outside touch; only the confirm action calls deleteDial and shows the loading
                // dialog.
                QMUIDialog dialog=new QMUIDialog.MessageDialogBuilder(DialMallActivity.this)
                        .setTitle(R.string.hint_text)
                        .setMessage(R.string.dial_delete_msg)
                        .addAction(R.string.cancenl, (dialog1, index) -> dialog1.dismiss()) .addAction(R.string.text_confirm, (dialog1, index) -> {
                    dialog1.dismiss();
                    deleteDial(dataBean);
                    // The request's callbacks dismiss this dialog on both success and failure.
                    mTipDialog.show();
                })
                        .create();
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.setCancelable(false);

        // Shows the loading state until the first getOwnerList result; getOwnerList checks
        // isShowing to decide whether a failure turns this view into a retry prompt.
        emptyView.show(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail or online screens refreshes both
        // the current dial and the owned list. A null bean or a null code array skips the detail
        // fetch.
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        if (watchFaceBean != null) {
            int[] watchFaceCodeArr = watchFaceBean.getWatchFaceCodeArr();
            if (watchFaceCodeArr != null) {
                // Only the last code in the array is looked up, and zero means no request. The id
                // is split into id >> 8 and its low byte id & 0xFF, and each is converted by
                // HexUtil.toHexString and joined; for 0x0A3F the two parts are 0x0A and 0x3F.
                int id = watchFaceCodeArr[watchFaceCodeArr.length - 1];
                if (id != 0) {
                    getDetail(HexUtil.toHexString(id >> 8) + HexUtil.toHexString(id & 0xFF));
                }
            }
        }
        // Called whether or not a detail lookup happened.
        getOwnerList();
    }

    /**
     * Fetches one dial by the joined hex code sent as the title parameter, loads its thumbnail
     * into the preview, and shows the Chinese alias when the system language contains zh,
     * otherwise the English alias. Errors are ignored, which leaves the previous preview and text
     * in place.
     */
    private void getDetail(String deviceDialId) {
        Map<String, String> publicParameters = Constants.getPubQueryMap();
        publicParameters.put("title", deviceDialId);
        // The sign is computed over the map after every other parameter is in place, so it must
        // stay the last put; a parameter added after it would not be part of the signature input.
        publicParameters.put("sign", SignUtils.getSign(publicParameters, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDialDetail(publicParameters), (DialDetailBean dialDetailBean) -> {
            Glide.with(this).load(dialDetailBean.getThumb()).into(previewImg);
            if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                dialAliasTv.setText(dialDetailBean.getAlias());
            } else {
                dialAliasTv.setText(dialDetailBean.getAlias_en());
            }
        }, throwable -> {
        });
    }

    private void getOwnerList() {
        Map<String, String> publicParameters = Constants.getPubQueryMap();
        publicParameters.put("feature", "1F");
        publicParameters.put("platform", "1");
        publicParameters.put("rid", "1");
        publicParameters.put("shape", "1");
        publicParameters.put("sign", SignUtils.getSign(publicParameters, true));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerList(publicParameters), (MyDialListBean myDialListBean) -> {
            // Any success hides the empty view, even when data is null; a null list leaves the
            // adapter and the count unchanged.
            emptyView.hide();
            if (myDialListBean.getData() != null) {
                adapter.updateData(myDialListBean.getData());
                // The count text shows the number of returned items over 8, for example (3/8).
                dialNumTv.setText("(" + myDialListBean.getData().size() + "/8)");
            }
        }, throwable -> {
            // A failure becomes a retry prompt only while the empty view is still visible, that
            // is, before any success; after the list has loaded once, later failures are silent.
            // Retry returns to the loading state and calls getOwnerList again.
            if (emptyView.isShowing()) {
                emptyView.show(false, getString(R.string.load_more_fail), null, getString(R.string.text_click_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyView.show(true);
                        getOwnerList();
                    }
                });
            }
        });
    }

    /**
     * Deletes by order id. On success the item leaves the adapter and the count is recomputed from
     * the remaining data; on failure an ApiException code of 1002 picks one message and any other
     * code picks the other.
     */
    private void deleteDial(final MyDialListBean.DataBean dataBean) {
        Map<String, String> publicParameters = Constants.getPubQueryMap();
        publicParameters.put("od_id", String.valueOf(dataBean.getOrder_id()));
        publicParameters.put("sign", SignUtils.getSign(publicParameters, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDeleteDial(publicParameters), result -> {
            mTipDialog.dismiss();
            adapter.remove(dataBean);
            dialNumTv.setText("(" + adapter.getData().size() + "/8)");
            ToastTool.showNormalLong(this, R.string.dial_delete_success);
        }, throwable -> {
            mTipDialog.dismiss();
            if (((ApiException) throwable).getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, R.string.net_conn_error);
            }
        });
    }

    @OnClick({R.id.dial_mall_my_edit_tv, R.id.dial_mall_online_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dial_mall_my_edit_tv:
                // With an empty list edit mode can't be entered, but it can still be left.
                if (adapter.getData().size() == 0 && !adapter.isEdit()) {
                    return;
                }
                // The label is set from the state before toggling: entering edit mode shows
                // cancel, and leaving it shows edit.
                editTv.setText(adapter.isEdit() ? R.string.text_edit : R.string.text_cancel);
                adapter.setEdit(!adapter.isEdit());
                break;
            case R.id.dial_mall_online_ll:
                showActivity(OnlineDialActivity.class);
                break;
        }
    }
}
