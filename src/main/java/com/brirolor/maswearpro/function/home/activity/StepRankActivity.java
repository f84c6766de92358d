/*
 * Shows the daily step ranking: a header with the current user's avatar, nickname, rank, step
 * total and likes, above a paged list of users that can each be liked. init applies skin colours,
 * wires the adapter's load-more and like callbacks, fills the header from shared preferences, then
 * fires the daily-list and own-ranking requests. Each request builds the public query map, adds
 * its parameters, signs the map and subscribes through NetWorkManager. The page fields drive
 * paging, and the giveGood fields hold one pending like until resetGiveGood clears them.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.home.activity.adapter.StepRankAdapter;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.DailyRankingBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.LoadMoreView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ImageUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import me.panpf.sketch.SketchImageView;

/**
 *
 *  描述：排行榜
 */
public class StepRankActivity extends BaseActivity {

    /**
     * These view fields are filled by StepRankActivity_ViewBinding from the layout ids and stay
     * null before binding and after unbind.
     */
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.step_rank_avatar_img)
    SketchImageView avatarImg;
    @BindView(R.id.step_rank_username_tv)
    TextView usernameTv;
    @BindView(R.id.step_rank_ranking_tv)
    TextView rankingTv;
    @BindView(R.id.step_rank_step_num_tv)
    TextView stepNumTv;
    @BindView(R.id.step_rank_like_num_tv)
    TextView likeNumTv;
    @BindView(R.id.step_rank_recycler)
    RecyclerView rankRecycler;
    @BindView(R.id.step_rank_like_img)
    ImageView likeImg;

    private StepRankAdapter adapter;
    private QMUITipDialog qmuiTipDialog;

    /**
     * The row being liked is set by the adapter's click callback and read by giveGood and its
     * success callback. A value of -1 or null means no like is pending.
     */
    private DailyRankingBean.DataBean giveGoodDataBean;
    private int giveGoodPosition = -1;

    /**
     * page is the last page requested, counting from 1. lastPage is replaced by each daily-ranking
     * response and bounds load-more.
     */
    private int page = 1;
    private int lastPage = 1;

    private int skinType = 0; //0-黑色   1-白色
    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only affects views inflated afterwards, so this relies on beforeContent running
        // before the layout is set.
        this.skinType = AppConfig.getInstance().getSkinType();
        if (skinType==0){
            setTheme(R.style.NoTitleTheme_Dark);
        }else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_step_rank;
    }

    @Override
    protected void init() {
        setbg(skinType == 0?R.color.bg_main_tab:R.color.step_rank_bg_light);

        titleBar.setTitle(R.string.step_rank_title, skinType == 0?Color.WHITE:getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0?R.mipmap.icon_back:R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(skinType == 0?R.color.bg_main_tab:R.color.step_rank_bg_light);

        titleBar.setRightCallback(view -> {

        });

        adapter = new StepRankAdapter(R.layout.item_step_rank, new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(1));
        // Load-more is not triggered while the rows do not fill the list.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Once page reaches lastPage nothing is requested; for example, with lastPage 3 and
            // page 3 a scroll to the end does nothing.
            if(page < lastPage){
                this.page = page + 1;
                getDailyRank();
            }
        });
        adapter.setOnItemClickListener((position, dataBean) -> {
            LogUtils.e("position: "+position+"   dataBean: "+ JsonUtils.toJson(dataBean));
            // The adapter has already set its isRequesting flag, so no other like is sent until
            // resetGiveGood runs.
            this.giveGoodPosition = position;
            this.giveGoodDataBean = dataBean;
            giveGood();
        });

        rankRecycler.setLayoutManager(new LinearLayoutManager(this));
        rankRecycler.setAdapter(adapter);

        // The loading dialog is dismissed only by getMyRanking's success or failure, not by the
        // list request.
        qmuiTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        qmuiTipDialog.show();

        String headPath = (String)SpUtils.getData("key_user_head_path", "");
        if(!TextUtils.isEmpty(headPath)){
            ImageUtils.loadHead(headPath, avatarImg, R.mipmap.ico_head_def);
        }

        UserInfoBean info = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if(info!=null && !TextUtils.isEmpty(info.getNickname())){
            usernameTv.setText(info.getNickname());
        }

        getDailyRank();
        getMyRanking();
    }

    /**
     * 点赞
     */
    private void giveGood(){
        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("step_id", String.valueOf(giveGoodDataBean.getId()));

        // The sign is computed over the map before the "sign" entry is added, so it covers step_id
        // and the public parameters only.
        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);

        // Success and failure both end in resetGiveGood, which releases the adapter's request flag
        // so another row can be liked.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postGiveGood(queryMap),
                netNativeBaseBean -> {
                    giveGoodDataBean.setGive_good(1);
                    adapter.setGiveGood(giveGoodPosition);
                    resetGiveGood();
                },
                e -> resetGiveGood());
    }

    private void resetGiveGood(){
        giveGoodPosition = -1;
        giveGoodDataBean = null;
        adapter.resetRequesting();
    }

    /**
     *  获取我的排行
     */
    private void getMyRanking(){
        String curDate = DateUtil.yyyy_MM_dd.format(new Date());
        // The offset is taken in whole hours by integer division. For example, UTC+5:30 is
        // 19800000 ms, which gives 5, and UTC-3:30 gives -3.
        int timezone = TimeZone.getDefault().getOffset(System.currentTimeMillis())/3600000;

        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("day_date", curDate);
        queryMap.put("time_zone", String.valueOf(timezone));

        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getOwnerRanking(queryMap),
                ownerRankingBean -> {
                    qmuiTipDialog.dismiss();
                    rankingTv.setText(StringUtils.formatStr("第%d名", ownerRankingBean.getRownum()));
                    stepNumTv.setText(String.valueOf(ownerRankingBean.getStep_total()));
                    likeNumTv.setText(String.valueOf(ownerRankingBean.getGet_good()));
                    // The like icon changes only when the count is above zero; otherwise the
                    // layout's default image stays.
                    if(ownerRankingBean.getGet_good() > 0){
                        likeImg.setImageResource(skinType == 0?R.mipmap.icon_rank_like:R.mipmap.icon_rank_like_light);
                    }
                },
                e -> qmuiTipDialog.dismiss());
    }

    /**
     * 获取每日排行
     */
    private void getDailyRank(){
        String curDate = DateUtil.yyyy_MM_dd.format(new Date());
        int timezone = TimeZone.getDefault().getOffset(System.currentTimeMillis())/3600000;

        Map<String, String> queryMap = Constants.getPubQueryMap();
        queryMap.put("day_date", curDate);
        // Each page asks for 15 rows; page is the current page field, not a local copy.
        queryMap.put("limit", "15");
        queryMap.put("page", String.valueOf(this.page));
        queryMap.put("time_zone", String.valueOf(timezone));

        String sign = SignUtils.getSign(queryMap, true);
        queryMap.put("sign", sign);
        //调接口获取当前数据
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getDailyRanking(queryMap),
                responseBean -> {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    // The end-or-loading decision is posted 200 ms later, after addData has run.
                    // page equal to lastPage shows the end view; any other value puts load-more
                    // back into loading.
                    lastPage = responseBean.getLast_page();
                    mHandler.postDelayed(() -> {
                        if(page == lastPage){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else {
                            adapter.getLoadMoreModule().loadMoreToLoading();
                        }
                    },200);
                    adapter.addData(responseBean.getData());
                },
                e -> {page--;adapter.getLoadMoreModule().loadMoreFail();});
    }

    /**
     * This is created with the activity on the main thread, so the delayed load-more updates run
     * there.
     */
    private Handler mHandler = new Handler();
}
