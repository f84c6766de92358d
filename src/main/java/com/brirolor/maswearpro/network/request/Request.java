/*
 * A Retrofit service interface that declares the app's HTTP endpoints. Relative paths resolve
 * against the base URL of whichever Retrofit instance creates this interface. Absolute URLs, such
 * as the weather and OTA endpoints, replace that base entirely. Most methods return an Observable
 * of the parsed Response envelope. Form POSTs send their map as body fields, and GETs send it as
 * query parameters; in both cases Retrofit rejects a map with a null key or value. The raw-body
 * dial download report and the streaming download skip envelope parsing.
 */
package com.brirolor.maswearpro.network.request;

import com.brirolor.maswearpro.network.bean.BindInfoBean;
import com.brirolor.maswearpro.network.bean.DailyRankingBean;
import com.brirolor.maswearpro.network.bean.DialDetailBean;
import com.brirolor.maswearpro.network.bean.DialListBean;
import com.brirolor.maswearpro.network.bean.IpHomeBean;
import com.brirolor.maswearpro.network.bean.LevelInfoBean;
import com.brirolor.maswearpro.network.bean.LoginBean;
import com.brirolor.maswearpro.network.bean.MemberLevelBean;
import com.brirolor.maswearpro.network.bean.MyDialListBean;
import com.brirolor.maswearpro.network.bean.NetWeatherBean;
import com.brirolor.maswearpro.network.bean.OrderBean;
import com.brirolor.maswearpro.network.bean.OtaUpdateInfo;
import com.brirolor.maswearpro.network.bean.OwnerDialDetailBean;
import com.brirolor.maswearpro.network.bean.OwnerRankingBean;
import com.brirolor.maswearpro.network.bean.PayResultBean;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.network.bean.UpdateBean;
import com.brirolor.maswearpro.network.bean.UserInfoEncodeBean;
import com.brirolor.maswearpro.network.bean.VerifyCodeBean;
import com.brirolor.maswearpro.network.response.Response;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each method's annotations are checked when Retrofit first creates or invokes it, so an invalid
 * combination fails at that point rather than at compile time.
 */
public interface Request {




    @POST("login_renew/login")
    @FormUrlEncoded
    Observable<Response<LoginBean>> postLoginRenew(@FieldMap Map<String, String> map);

    /**
     * The data payload here is a list of PayResultBean, not a single object, so the caller must
     * handle an empty list.
     */
    @POST("pay_predeposit/pay_order")
    @FormUrlEncoded
    Observable<Response<List<PayResultBean>>> postPayOrder(@FieldMap Map<String, String> map);
    @GET("member/get_info")
    Observable<Response<UserInfoEncodeBean>> getUserInfo(@QueryMap Map<String, String> map);

    @POST("member/alter_info")
    @FormUrlEncoded
    Observable<Response<String>> postUserInfo(@FieldMap Map<String, String> map);

    @POST("member/get_bind_union")
    @FormUrlEncoded
    Observable<Response<BindInfoBean>> getBindUnion(@FieldMap Map<String, String> map);

    @GET("verify_code/send_mail_code")
    Observable<Response<VerifyCodeBean>> getMailCode(@QueryMap Map<String, String> map);

    @POST("bind_email/bind")
    @FormUrlEncoded
    Observable<Response<UUIDLoginBean>> postEmailBind(@FieldMap Map<String, String> map);

    @POST("bind_google/bind")
    @FormUrlEncoded
    Observable<Response<UUIDLoginBean>> postGoogleBind(@FieldMap Map<String, String> map);

    @POST("feedback/add_feedback")
    @FormUrlEncoded
    Observable<Response<String>> postFeedback(@FieldMap Map<String, String> map);

    @POST("login_account/login")
    @FormUrlEncoded
    Observable<Response<UUIDLoginBean>> postLogin(@FieldMap Map<String, String> map);

    @POST("member/edit_pass")
    @FormUrlEncoded
    Observable<Response<String>> postChangePwd(@FieldMap Map<String, String> map);

    @POST("member/forget_pass")
    @FormUrlEncoded
    Observable<Response<String>> postForgetPwd(@FieldMap Map<String, String> map);

    @POST("login_account/reg_email")
    @FormUrlEncoded
    Observable<Response<UUIDLoginBean>> postRegisterEmail(@FieldMap Map<String, String> map);

    @POST("login_google/login")
    @FormUrlEncoded
    Observable<Response<UUIDLoginBean>> postLoginGoogle(@FieldMap Map<String, String> map);

    @POST("log_app/push_log")
    @FormUrlEncoded
    Observable<Response<String>> postAppLog(@FieldMap Map<String, String> map);

    @POST("log_device/push_log")
    @FormUrlEncoded
    Observable<Response<String>> postPushLog(@FieldMap Map<String, String> map);

    @POST("member_delete/apply")
    @FormUrlEncoded
    Observable<Response<String>> postMemberDelete(@FieldMap Map<String, String> map);

    @GET("dial/get_list")
    Observable<Response<DialListBean>> getDialList(@QueryMap Map<String, String> map);
    @GET("dial/get_detail")
    Observable<Response<DialDetailBean>> getDialDetail(@QueryMap Map<String, String> map);
    /**
     * This absolute URL replaces the base URL, yet the reply is still parsed into the same
     * Response envelope, so that host must return the same envelope shape.
     */
    @GET("http://aaa.get-weather.com/api2/weather/get_by_coor")
    Observable<Response<NetWeatherBean>> getWeatherByCoor(@QueryMap Map<String, String> map);

    /**
     * Returns the raw ResponseBody without parsing; whoever consumes it must close the body to
     * release the connection.
     */
    @FormUrlEncoded
    @POST("census/add_dial_down")
    Observable<ResponseBody> postDialDown(@FieldMap Map<String, String> map);
    @GET("order/get_onwer_dials")
    Observable<Response<MyDialListBean>> getOwnerList(@QueryMap Map<String, String> map);
    @GET("order/get_owner_detail")
    Observable<Response<OwnerDialDetailBean>> getOwnerDetail(@QueryMap Map<String, String> map);

    @GET("member_level/get_level_list")
    Observable<Response<List<LevelInfoBean>>> getLevelList(@QueryMap Map<String, String> map);
    @GET("member_level/get_member_level")
    Observable<Response<MemberLevelBean>> getMemberLevel(@QueryMap Map<String, String> map);
    /**
     * Despite its post prefix, this is a GET, so the level data travels in the query string.
     */
    @GET("member_level/push_level_data")
    Observable<Response<String>> postLevelData(@QueryMap Map<String, String> map);
    @Streaming
    @GET
    Flowable<ResponseBody> download(@Url String url);

    @FormUrlEncoded
    @POST("census/add_member_life")
    Observable<Response<String>> postAddMemberLife(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("health_step/give_ranking_good")
    Observable<Response<String>> postGiveGood(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("health_step/add_daily_step")
    Observable<Response<String>> postDailyStep(@FieldMap Map<String, String> map);
    @GET("health_step/get_daily_ranking")
    Observable<Response<DailyRankingBean>> getDailyRanking(@QueryMap Map<String, String> map);
    @GET("health_step/get_onwer_ranking")
    Observable<Response<OwnerRankingBean>> getOwnerRanking(@QueryMap Map<String, String> map);
    /**
     * Creates an order and returns its OrderBean, which carries the order identifiers, status and
     * pay_fee.
     */
    @FormUrlEncoded
	@POST("order/create_order_by_now")
    Observable<Response<OrderBean>> postCreateOrder(@FieldMap Map<String, String> map);
	/**
	 * This deletion uses GET, so its parameters go in the query string and not in a form body.
	 */
	@GET("order/del_owner")
    Observable<Response<String>> getDeleteDial(@QueryMap Map<String, String> map);
	
	//登录相关
	@FormUrlEncoded
    @POST("login_anonymous/login")
    Observable<Response<UUIDLoginBean>> postUUIDLogin(@FieldMap Map<String, String> map);
	
	/**
	 * Looks up the IP home for the query parameters given and returns it as an IpHomeBean.
	 */
	@GET("ip_addr/get_ip_home")
    Observable<Response<IpHomeBean>> getIpHome(@QueryMap Map<String, String> map);
	
	/**
	 * Returns an UpdateBean for the query parameters given. The OTA endpoint below is separate and
	 * uses its own absolute host.
	 */
	@GET("app_version/get_update_v2")
    Observable<Response<UpdateBean>> getUpdate(@QueryMap Map<String, String> map);

    /**
     * OTA升级
     */
    @GET("https://ota.fw-server.example/api/ota/get_update")
    Observable<Response<OtaUpdateInfo>> getOtaUpdateInfo(@QueryMap Map<String, String> map);
}
